/*
 * Creates SignUpViewModel objects for Dagger. The constructor keeps a Provider of
 * IVoltranRepository, and get() takes a repository from it and hands it to newInstance, which
 * calls the view model's one-argument constructor.
 */
package jalrefen.mobil.android.ui.pages.account.signup;

import dagger.internal.Factory;

import jalrefen.mobil.data.repositories.IVoltranRepository;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<IVoltranRepository> voltranRepositoryProvider;

  public SignUpViewModel_Factory(Provider<IVoltranRepository> voltranRepositoryProvider) {
    this.voltranRepositoryProvider = voltranRepositoryProvider;
  }

  @Override
  public SignUpViewModel get() {
    // The provider is queried on each call, so whether view models share one repository depends on
    // its scope.
    return newInstance(voltranRepositoryProvider.get());
  }

  public static SignUpViewModel_Factory create(
      Provider<IVoltranRepository> voltranRepositoryProvider) {
    return new SignUpViewModel_Factory(voltranRepositoryProvider);
  }

  public static SignUpViewModel newInstance(IVoltranRepository voltranRepository) {
    return new SignUpViewModel(voltranRepository);
  }
}
