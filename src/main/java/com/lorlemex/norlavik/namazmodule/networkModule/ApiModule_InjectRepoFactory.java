/*
 * Produces the ApiInterface from a MobileApiService taken from the injected provider. The service
 * is passed to ApiModule's injectRepo, and the result is checked to be non-null before it is
 * returned.
 */
package com.lorlemex.norlavik.namazmodule.networkModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_InjectRepoFactory implements Factory<ApiInterface> {
  private final Provider<MobileApiService> mobileApiServiceProvider;

  public ApiModule_InjectRepoFactory(Provider<MobileApiService> mobileApiServiceProvider) {
    this.mobileApiServiceProvider = mobileApiServiceProvider;
  }

  @Override
  public ApiInterface get() {
    return injectRepo(mobileApiServiceProvider.get());
  }

  public static ApiModule_InjectRepoFactory create(
      Provider<MobileApiService> mobileApiServiceProvider) {
    return new ApiModule_InjectRepoFactory(mobileApiServiceProvider);
  }

  /**
   * This static form can run without a factory instance. It calls the module method directly, and
   * a null return raises an exception instead of being passed on.
   */
  public static ApiInterface injectRepo(MobileApiService mobileApiService) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.injectRepo(mobileApiService));
  }
}
