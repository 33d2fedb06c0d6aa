/*
 * Hands Dagger a Retrofit instance by pulling an OkHttpClient from its provider on each get() and
 * passing it to NetworkModule.provideEGazeteRetrofit; the static create and provide methods let
 * generated code build the factory or run the provision without one.
 */
package jalrefen.mobil.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideEGazeteRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideEGazeteRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is requested on every call, so sharing depends on the provider's scope.
    return provideEGazeteRetrofit(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideEGazeteRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideEGazeteRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideEGazeteRetrofit(NetworkModule instance, OkHttpClient okHttpClient) {
    // A null return from the module method makes checkNotNullFromProvides throw instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideEGazeteRetrofit(okHttpClient));
  }
}
