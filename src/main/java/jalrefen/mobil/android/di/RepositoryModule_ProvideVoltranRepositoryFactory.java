/*
 * Supplies IVoltranRepository by feeding an IVoltranApi from its provider into the
 * RepositoryModule held since construction. get() fetches the API and routes through the static
 * provideVoltranRepository, which callers with an API in hand can also use directly.
 */
package jalrefen.mobil.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jalrefen.mobil.data.apis.IVoltranApi;
import jalrefen.mobil.data.repositories.IVoltranRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideVoltranRepositoryFactory implements Factory<IVoltranRepository> {
  private final RepositoryModule module;

  private final Provider<IVoltranApi> voltranApiProvider;

  public RepositoryModule_ProvideVoltranRepositoryFactory(RepositoryModule module,
      Provider<IVoltranApi> voltranApiProvider) {
    this.module = module;
    this.voltranApiProvider = voltranApiProvider;
  }

  @Override
  public IVoltranRepository get() {
    // Each call resolves the API again and asks the module again, so sharing of repositories
    // depends on the module method and on any scoping around this factory.
    return provideVoltranRepository(module, voltranApiProvider.get());
  }

  public static RepositoryModule_ProvideVoltranRepositoryFactory create(RepositoryModule module,
      Provider<IVoltranApi> voltranApiProvider) {
    return new RepositoryModule_ProvideVoltranRepositoryFactory(module, voltranApiProvider);
  }

  public static IVoltranRepository provideVoltranRepository(RepositoryModule instance,
      IVoltranApi voltranApi) {
    // checkNotNullFromProvides rejects a null module result by throwing NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVoltranRepository(voltranApi));
  }
}
