/*
 * Supplies MainViewModel objects to Dagger. The factory holds providers for the Jalrefen and
 * newspaper repositories. Each get call reads both and passes them to newInstance, which calls the
 * two-argument constructor, so every call yields a new view model.
 */
package jalrefen.mobil.android.ui.pages.mainactivity;

import dagger.internal.Factory;

import jalrefen.mobil.data.repositories.IJalrefenRepository;
import jalrefen.mobil.data.repositories.INewspaperRepository;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<IJalrefenRepository> repoProvider;

  /**
   * Read after the Jalrefen repository provider on each get call.
   */
  private final Provider<INewspaperRepository> newspaperRepoProvider;

  public MainViewModel_Factory(Provider<IJalrefenRepository> repoProvider,
      Provider<INewspaperRepository> newspaperRepoProvider) {
    this.repoProvider = repoProvider;
    this.newspaperRepoProvider = newspaperRepoProvider;
  }

  @Override
  public MainViewModel get() {
    // Argument order must match the constructor: the general repository first, the newspaper
    // repository second.
    return newInstance(repoProvider.get(), newspaperRepoProvider.get());
  }

  public static MainViewModel_Factory create(Provider<IJalrefenRepository> repoProvider,
      Provider<INewspaperRepository> newspaperRepoProvider) {
    return new MainViewModel_Factory(repoProvider, newspaperRepoProvider);
  }

  /**
   * Lets callers build the view model from repositories they already hold, without providers.
   */
  public static MainViewModel newInstance(IJalrefenRepository repo,
      INewspaperRepository newsPaperRepo) {
    return new MainViewModel(repo, newsPaperRepo);
  }
}
