/*
 * Supplies IEGazeteApi to the dependency graph. get() takes a Retrofit from the injected provider
 * and passes it to ApiModule.provideEGazeteAPi. create() and the static method let callers build
 * the factory or call the module directly.
 */
package jalrefen.mobil.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jalrefen.mobil.data.apis.IEGazeteApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideEGazeteAPiFactory implements Factory<IEGazeteApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideEGazeteAPiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IEGazeteApi get() {
    // Nothing is stored, so each call asks the module for a new result.
    return provideEGazeteAPi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideEGazeteAPiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideEGazeteAPiFactory(module, retrofitProvider);
  }

  public static IEGazeteApi provideEGazeteAPi(ApiModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideEGazeteAPi(retrofit));
  }
}
