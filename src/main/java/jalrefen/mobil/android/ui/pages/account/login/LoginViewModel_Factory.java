/*
 * Creates LoginViewModel objects for Dagger. The constructor keeps a Provider of
 * IVoltranRepository, and get() takes a repository from it and passes it to newInstance, which
 * calls the view model's one-argument constructor.
 */
package jalrefen.mobil.android.ui.pages.account.login;

import dagger.internal.Factory;

import jalrefen.mobil.data.repositories.IVoltranRepository;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<IVoltranRepository> voltranRepositoryProvider;

  public LoginViewModel_Factory(Provider<IVoltranRepository> voltranRepositoryProvider) {
    this.voltranRepositoryProvider = voltranRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // The provider is queried on each call, so repository sharing depends on that provider's
    // scope.
    return newInstance(voltranRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<IVoltranRepository> voltranRepositoryProvider) {
    return new LoginViewModel_Factory(voltranRepositoryProvider);
  }

  public static LoginViewModel newInstance(IVoltranRepository voltranRepository) {
    return new LoginViewModel(voltranRepository);
  }
}
