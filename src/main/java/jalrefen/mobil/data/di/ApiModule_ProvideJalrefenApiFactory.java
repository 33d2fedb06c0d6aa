/*
 * Builds an IJalrefenApi from a Retrofit instance through ApiModule.
 */
package jalrefen.mobil.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jalrefen.mobil.data.apis.IJalrefenApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Provides IJalrefenApi by passing the current Retrofit to ApiModule. Nothing is cached here, so
 * every get() calls the module again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideJalrefenApiFactory implements Factory<IJalrefenApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideJalrefenApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IJalrefenApi get() {
    // The Retrofit is fetched at call time rather than at construction, so the provider's own
    // scoping decides which instance is used.
    return provideJalrefenApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideJalrefenApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideJalrefenApiFactory(module, retrofitProvider);
  }

  public static IJalrefenApi provideJalrefenApi(ApiModule instance, Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException here
    // instead of passing null along.
    return Preconditions.checkNotNullFromProvides(instance.provideJalrefenApi(retrofit));
  }
}
