/*
 * Supplies Dagger with the economy Retrofit instance: each get() asks the OkHttpClient provider
 * for a client and hands it to NetworkModule.provideEconomyRetrofit, while the static create and
 * provide methods expose the same steps without an existing factory.
 */
package jalrefen.mobil.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideEconomyRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideEconomyRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // A fresh provider lookup happens per call, so client reuse follows the provider's scope.
    return provideEconomyRetrofit(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideEconomyRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideEconomyRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideEconomyRetrofit(NetworkModule instance, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws if provideEconomyRetrofit returns null, keeping null out of
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideEconomyRetrofit(okHttpClient));
  }
}
