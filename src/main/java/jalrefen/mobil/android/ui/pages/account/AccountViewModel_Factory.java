/*
 * Creates AccountViewModel by passing an IVoltranRepository, taken from the provider, to its
 * constructor.
 */
package jalrefen.mobil.android.ui.pages.account;

import dagger.internal.Factory;

import jalrefen.mobil.data.repositories.IVoltranRepository;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<IVoltranRepository> voltranRepositoryProvider;

  public AccountViewModel_Factory(Provider<IVoltranRepository> voltranRepositoryProvider) {
    this.voltranRepositoryProvider = voltranRepositoryProvider;
  }

  @Override
  public AccountViewModel get() {
    // The repository is requested on every get(), and each call constructs a separate view model.
    return newInstance(voltranRepositoryProvider.get());
  }

  public static AccountViewModel_Factory create(
      Provider<IVoltranRepository> voltranRepositoryProvider) {
    return new AccountViewModel_Factory(voltranRepositoryProvider);
  }

  /**
   * It is public and static so code that already holds a repository can build the view model
   * directly.
   */
  public static AccountViewModel newInstance(IVoltranRepository voltranRepository) {
    return new AccountViewModel(voltranRepository);
  }
}
