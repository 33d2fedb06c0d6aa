package jalrefen.mobil.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jalrefen.mobil.data.apis.IJalrefenApi;
import jalrefen.mobil.data.repositories.IJalrefenRepository;

import javax.inject.Provider;

/**
 * Delegates to the held RepositoryModule. The Jalrefen API is resolved from its provider at each
 * get(), so every call may produce a separate repository.
 */
public final class RepositoryModule_ProvideJalrefenRepositoryFactory implements Factory<IJalrefenRepository> {
  private final RepositoryModule module;

  private final Provider<IJalrefenApi> jalrefenApiProvider;

  public RepositoryModule_ProvideJalrefenRepositoryFactory(RepositoryModule module,
      Provider<IJalrefenApi> jalrefenApiProvider) {
    this.module = module;
    this.jalrefenApiProvider = jalrefenApiProvider;
  }

  @Override
  public IJalrefenRepository get() {
    return provideJalrefenRepository(module, jalrefenApiProvider.get());
  }

  public static RepositoryModule_ProvideJalrefenRepositoryFactory create(RepositoryModule module,
      Provider<IJalrefenApi> jalrefenApiProvider) {
    return new RepositoryModule_ProvideJalrefenRepositoryFactory(module, jalrefenApiProvider);
  }

  public static IJalrefenRepository provideJalrefenRepository(RepositoryModule instance,
      IJalrefenApi jalrefenApi) {
    // A null returned by the module method throws NullPointerException, so IJalrefenRepository
    // consumers never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideJalrefenRepository(jalrefenApi));
  }
}
