/*
 * Creates ContractViewModel objects for Dagger. The constructor keeps a Provider of
 * IVoltranRepository, and get() takes a repository from it and hands it to newInstance, which
 * calls the view model's one-argument constructor.
 */
package jalrefen.mobil.android.ui.pages.account.contract;

import dagger.internal.Factory;

import jalrefen.mobil.data.repositories.IVoltranRepository;

import javax.inject.Provider;

public final class ContractViewModel_Factory implements Factory<ContractViewModel> {
  private final Provider<IVoltranRepository> voltranRepositoryProvider;

  public ContractViewModel_Factory(Provider<IVoltranRepository> voltranRepositoryProvider) {
    this.voltranRepositoryProvider = voltranRepositoryProvider;
  }

  @Override
  public ContractViewModel get() {
    // The provider is queried on each call, so whether view models share one repository depends on
    // that provider's scope.
    return newInstance(voltranRepositoryProvider.get());
  }

  public static ContractViewModel_Factory create(
      Provider<IVoltranRepository> voltranRepositoryProvider) {
    return new ContractViewModel_Factory(voltranRepositoryProvider);
  }

  public static ContractViewModel newInstance(IVoltranRepository voltranRepository) {
    return new ContractViewModel(voltranRepository);
  }
}
