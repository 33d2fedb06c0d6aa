/*
 * Creates ApiRepository objects around a MobileApiService fetched from the provider each time
 * get() runs.
 */
package com.lorlemex.norlavik.namazmodule.networkModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRepository_Factory implements Factory<ApiRepository> {
  private final Provider<MobileApiService> mobileApiServiceProvider;

  public ApiRepository_Factory(Provider<MobileApiService> mobileApiServiceProvider) {
    this.mobileApiServiceProvider = mobileApiServiceProvider;
  }

  @Override
  public ApiRepository get() {
    return newInstance(mobileApiServiceProvider.get());
  }

  public static ApiRepository_Factory create(
      Provider<MobileApiService> mobileApiServiceProvider) {
    return new ApiRepository_Factory(mobileApiServiceProvider);
  }

  /**
   * The ApiRepository constructor is called directly rather than through a module method, so every
   * call returns a new repository holding the service given here.
   */
  public static ApiRepository newInstance(MobileApiService mobileApiService) {
    return new ApiRepository(mobileApiService);
  }
}
