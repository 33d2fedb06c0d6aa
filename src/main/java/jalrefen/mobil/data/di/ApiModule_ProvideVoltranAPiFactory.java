/*
 * Supplies IVoltranApi by taking a Retrofit from retrofitProvider and handing it to
 * ApiModule.provideVoltranAPi. The static create() and provideVoltranAPi give callers a factory or
 * a direct module call.
 */
package jalrefen.mobil.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jalrefen.mobil.data.apis.IVoltranApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideVoltranAPiFactory implements Factory<IVoltranApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideVoltranAPiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IVoltranApi get() {
    // No caching: every call fetches a Retrofit and runs the module method again.
    return provideVoltranAPi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideVoltranAPiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideVoltranAPiFactory(module, retrofitProvider);
  }

  public static IVoltranApi provideVoltranAPi(ApiModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException, so IVoltranApi consumers never get null.
    return Preconditions.checkNotNullFromProvides(instance.provideVoltranAPi(retrofit));
  }
}
