/*
 * Supplies IEconomyApi by passing a Retrofit from retrofitProvider to ApiModule.provideEconomyApi.
 * The static create() builds the factory, and the static provideEconomyApi lets generated
 * components call the module without a factory instance.
 */
package jalrefen.mobil.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jalrefen.mobil.data.apis.IEconomyApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideEconomyApiFactory implements Factory<IEconomyApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideEconomyApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IEconomyApi get() {
    // Nothing is cached, so the module runs again on every call.
    return provideEconomyApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideEconomyApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideEconomyApiFactory(module, retrofitProvider);
  }

  public static IEconomyApi provideEconomyApi(ApiModule instance, Retrofit retrofit) {
    // A null result throws NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideEconomyApi(retrofit));
  }
}
