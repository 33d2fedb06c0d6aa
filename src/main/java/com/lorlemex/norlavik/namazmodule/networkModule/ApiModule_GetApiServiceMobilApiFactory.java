/*
 * Builds a MobileApiService for Dagger. get() first pulls an OkHttpClient from the injected
 * provider, then hands it to ApiModule's getApiServiceMobilApi, so every request for the service
 * also asks the provider for a client.
 */
package com.lorlemex.norlavik.namazmodule.networkModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_GetApiServiceMobilApiFactory implements Factory<MobileApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_GetApiServiceMobilApiFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MobileApiService get() {
    return getApiServiceMobilApi(okHttpClientProvider.get());
  }

  public static ApiModule_GetApiServiceMobilApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_GetApiServiceMobilApiFactory(okHttpClientProvider);
  }

  public static MobileApiService getApiServiceMobilApi(OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws if the module method returns null, so a caller never
    // receives a missing service.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.getApiServiceMobilApi(okHttpClient));
  }
}
