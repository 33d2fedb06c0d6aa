/*
 * Constructs EGazeteViewModel objects by pulling three repository interfaces from their providers
 * and handing them to the view model's constructor. get() is the path used by the injection graph,
 * while newInstance lets callers supply repositories they already hold.
 */
package jalrefen.mobil.android.ui.pages.egazete;

import dagger.internal.Factory;

import jalrefen.mobil.data.repositories.IEGazeteRepository;
import jalrefen.mobil.data.repositories.INewspaperRepository;
import jalrefen.mobil.data.repositories.IVoltranRepository;

import javax.inject.Provider;

public final class EGazeteViewModel_Factory implements Factory<EGazeteViewModel> {
  private final Provider<IEGazeteRepository> eGazeteRepoProvider;

  private final Provider<IVoltranRepository> voltranRepoProvider;

  private final Provider<INewspaperRepository> newspaperRepoProvider;

  public EGazeteViewModel_Factory(Provider<IEGazeteRepository> eGazeteRepoProvider,
      Provider<IVoltranRepository> voltranRepoProvider,
      Provider<INewspaperRepository> newspaperRepoProvider) {
    this.eGazeteRepoProvider = eGazeteRepoProvider;
    this.voltranRepoProvider = voltranRepoProvider;
    this.newspaperRepoProvider = newspaperRepoProvider;
  }

  @Override
  public EGazeteViewModel get() {
    // All three repositories are fetched on every get(), so whether a new view model shares
    // repositories with earlier ones depends on how those providers are scoped.
    return newInstance(eGazeteRepoProvider.get(), voltranRepoProvider.get(), newspaperRepoProvider.get());
  }

  public static EGazeteViewModel_Factory create(Provider<IEGazeteRepository> eGazeteRepoProvider,
      Provider<IVoltranRepository> voltranRepoProvider,
      Provider<INewspaperRepository> newspaperRepoProvider) {
    return new EGazeteViewModel_Factory(eGazeteRepoProvider, voltranRepoProvider, newspaperRepoProvider);
  }

  public static EGazeteViewModel newInstance(IEGazeteRepository eGazeteRepo,
      IVoltranRepository voltranRepo, INewspaperRepository newspaperRepo) {
    // Arguments are forwarded unchanged in eGazete, voltran, newspaper order, with no null checks
    // at this level.
    return new EGazeteViewModel(eGazeteRepo, voltranRepo, newspaperRepo);
  }
}
