/*
 * Creates ChangePasswordViewModel objects for Dagger. Each get call fetches an IVoltranRepository
 * from the stored provider and passes it to the view model's constructor.
 */
package jalrefen.mobil.android.ui.pages.settings.changepassword;

import dagger.internal.Factory;

import jalrefen.mobil.data.repositories.IVoltranRepository;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<IVoltranRepository> repoProvider;

  public ChangePasswordViewModel_Factory(Provider<IVoltranRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return newInstance(repoProvider.get());
  }

  /**
   * create only wraps the provider. No repository is fetched until get runs.
   */
  public static ChangePasswordViewModel_Factory create(Provider<IVoltranRepository> repoProvider) {
    return new ChangePasswordViewModel_Factory(repoProvider);
  }

  public static ChangePasswordViewModel newInstance(IVoltranRepository repo) {
    return new ChangePasswordViewModel(repo);
  }
}
