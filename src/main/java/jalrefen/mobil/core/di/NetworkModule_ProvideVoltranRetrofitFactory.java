package jalrefen.mobil.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the Voltran Retrofit for Dagger: get() takes an OkHttpClient from its provider and
 * delegates to NetworkModule.provideVoltranRetrofit, and the static create and provide methods
 * offer the same construction and provision paths to generated code without an instance.
 */
public final class NetworkModule_ProvideVoltranRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideVoltranRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call asks the provider again, so whether the client is shared depends on its scope.
    return provideVoltranRetrofit(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideVoltranRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideVoltranRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideVoltranRetrofit(NetworkModule instance, OkHttpClient okHttpClient) {
    // The module's result is checked, so a null Retrofit causes an exception here rather than
    // later.
    return Preconditions.checkNotNullFromProvides(instance.provideVoltranRetrofit(okHttpClient));
  }
}
