/*
 * Creates AccountSettingViewModel objects from an IVoltranRepository provider: create and the
 * constructor store the provider, and each get call fetches a repository and passes it to
 * newInstance.
 */
package jalrefen.mobil.android.ui.pages.settings.accountsetting;

import dagger.internal.Factory;

import jalrefen.mobil.data.repositories.IVoltranRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountSettingViewModel_Factory implements Factory<AccountSettingViewModel> {
  private final Provider<IVoltranRepository> repoProvider;

  public AccountSettingViewModel_Factory(Provider<IVoltranRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AccountSettingViewModel get() {
    // The provider is asked on every get, so whether view models share one repository depends on
    // how that provider is bound.
    return newInstance(repoProvider.get());
  }

  public static AccountSettingViewModel_Factory create(
      Provider<IVoltranRepository> repoProvider) {
    return new AccountSettingViewModel_Factory(repoProvider);
  }

  public static AccountSettingViewModel newInstance(IVoltranRepository repo) {
    return new AccountSettingViewModel(repo);
  }
}
