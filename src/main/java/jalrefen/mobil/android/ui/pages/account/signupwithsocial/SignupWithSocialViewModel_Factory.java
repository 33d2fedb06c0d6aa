/*
 * Supplies SignupWithSocialViewModel objects, each built from the IVoltranRepository that the
 * stored provider yields at the moment get() is called. create() just wraps the provider.
 * newInstance is the static path that passes a repository straight to the constructor.
 */
package jalrefen.mobil.android.ui.pages.account.signupwithsocial;

import dagger.internal.Factory;

import jalrefen.mobil.data.repositories.IVoltranRepository;

import javax.inject.Provider;

public final class SignupWithSocialViewModel_Factory implements Factory<SignupWithSocialViewModel> {
  private final Provider<IVoltranRepository> voltranRepositoryProvider;

  public SignupWithSocialViewModel_Factory(
      Provider<IVoltranRepository> voltranRepositoryProvider) {
    this.voltranRepositoryProvider = voltranRepositoryProvider;
  }

  @Override
  public SignupWithSocialViewModel get() {
    // A new view model is constructed on every call; whether the repository is shared between them
    // depends on the provider.
    return newInstance(voltranRepositoryProvider.get());
  }

  public static SignupWithSocialViewModel_Factory create(
      Provider<IVoltranRepository> voltranRepositoryProvider) {
    return new SignupWithSocialViewModel_Factory(voltranRepositoryProvider);
  }

  public static SignupWithSocialViewModel newInstance(IVoltranRepository voltranRepository) {
    return new SignupWithSocialViewModel(voltranRepository);
  }
}
