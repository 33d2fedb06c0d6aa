/*
 * Creates PasswordViewModel objects for Dagger. The constructor keeps a Provider of
 * IVoltranRepository, and get() takes a repository from it and hands it to newInstance, which
 * calls the view model's one-argument constructor.
 */
package jalrefen.mobil.android.ui.pages.account.password;

import dagger.internal.Factory;

import jalrefen.mobil.data.repositories.IVoltranRepository;

import javax.inject.Provider;

public final class PasswordViewModel_Factory implements Factory<PasswordViewModel> {
  private final Provider<IVoltranRepository> voltranRepositoryProvider;

  public PasswordViewModel_Factory(Provider<IVoltranRepository> voltranRepositoryProvider) {
    this.voltranRepositoryProvider = voltranRepositoryProvider;
  }

  @Override
  public PasswordViewModel get() {
    // The provider is queried on each call, so whether view models share one repository depends on
    // that provider's scope.
    return newInstance(voltranRepositoryProvider.get());
  }

  public static PasswordViewModel_Factory create(
      Provider<IVoltranRepository> voltranRepositoryProvider) {
    return new PasswordViewModel_Factory(voltranRepositoryProvider);
  }

  public static PasswordViewModel newInstance(IVoltranRepository voltranRepository) {
    return new PasswordViewModel(voltranRepository);
  }
}
