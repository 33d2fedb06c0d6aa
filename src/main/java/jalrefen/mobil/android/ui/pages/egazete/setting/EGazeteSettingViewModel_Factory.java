/*
 * Supplies EGazeteSettingViewModel instances to Dagger from three repository providers: e-gazete,
 * Voltran and newspaper. The constructor or create stores the providers. Each get call asks every
 * provider for a repository and passes the three to newInstance in the constructor's order.
 * Callers outside Dagger can also call newInstance directly with repositories they already hold.
 */
package jalrefen.mobil.android.ui.pages.egazete.setting;

import dagger.internal.Factory;

import jalrefen.mobil.data.repositories.IEGazeteRepository;
import jalrefen.mobil.data.repositories.INewspaperRepository;
import jalrefen.mobil.data.repositories.IVoltranRepository;

import javax.inject.Provider;

public final class EGazeteSettingViewModel_Factory implements Factory<EGazeteSettingViewModel> {
  private final Provider<IEGazeteRepository> eGazeteRepoProvider;

  private final Provider<IVoltranRepository> voltranRepoProvider;

  private final Provider<INewspaperRepository> newspaperRepoProvider;

  public EGazeteSettingViewModel_Factory(Provider<IEGazeteRepository> eGazeteRepoProvider,
      Provider<IVoltranRepository> voltranRepoProvider,
      Provider<INewspaperRepository> newspaperRepoProvider) {
    this.eGazeteRepoProvider = eGazeteRepoProvider;
    this.voltranRepoProvider = voltranRepoProvider;
    this.newspaperRepoProvider = newspaperRepoProvider;
  }

  @Override
  public EGazeteSettingViewModel get() {
    // Argument order matters here: the e-gazete, Voltran and newspaper repositories must line up
    // with the EGazeteSettingViewModel constructor's parameters. Every call asks each provider
    // again, so sharing depends on the providers' scoping.
    return newInstance(eGazeteRepoProvider.get(), voltranRepoProvider.get(), newspaperRepoProvider.get());
  }

  public static EGazeteSettingViewModel_Factory create(
      Provider<IEGazeteRepository> eGazeteRepoProvider,
      Provider<IVoltranRepository> voltranRepoProvider,
      Provider<INewspaperRepository> newspaperRepoProvider) {
    return new EGazeteSettingViewModel_Factory(eGazeteRepoProvider, voltranRepoProvider, newspaperRepoProvider);
  }

  public static EGazeteSettingViewModel newInstance(IEGazeteRepository eGazeteRepo,
      IVoltranRepository voltranRepo, INewspaperRepository newspaperRepo) {
    return new EGazeteSettingViewModel(eGazeteRepo, voltranRepo, newspaperRepo);
  }
}
