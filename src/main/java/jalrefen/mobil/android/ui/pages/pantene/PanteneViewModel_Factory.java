/*
 * Produces PanteneViewModel objects from a single IVoltranRepository provider. get resolves the
 * repository and passes it to newInstance, the one place the view model constructor is called.
 */
package jalrefen.mobil.android.ui.pages.pantene;

import dagger.internal.Factory;

import jalrefen.mobil.data.repositories.IVoltranRepository;

import javax.inject.Provider;

public final class PanteneViewModel_Factory implements Factory<PanteneViewModel> {
  private final Provider<IVoltranRepository> voltranRepositoryProvider;

  public PanteneViewModel_Factory(Provider<IVoltranRepository> voltranRepositoryProvider) {
    this.voltranRepositoryProvider = voltranRepositoryProvider;
  }

  @Override
  public PanteneViewModel get() {
    // The provider is read on every get, so whether view models share a repository is decided by
    // that binding's scope.
    return newInstance(voltranRepositoryProvider.get());
  }

  public static PanteneViewModel_Factory create(
      Provider<IVoltranRepository> voltranRepositoryProvider) {
    return new PanteneViewModel_Factory(voltranRepositoryProvider);
  }

  public static PanteneViewModel newInstance(IVoltranRepository voltranRepository) {
    return new PanteneViewModel(voltranRepository);
  }
}
