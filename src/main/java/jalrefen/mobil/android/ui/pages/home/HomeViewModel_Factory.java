/*
 * Supplies HomeViewModel objects to Dagger from two repository providers. get reads both providers
 * on each call and passes the results to newInstance, which calls the two-argument constructor
 * directly. No view model is kept, so each call builds a new one.
 */
package jalrefen.mobil.android.ui.pages.home;

import dagger.internal.Factory;

import jalrefen.mobil.data.repositories.IEconomyRepository;
import jalrefen.mobil.data.repositories.IJalrefenRepository;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<IJalrefenRepository> repoProvider;

  private final Provider<IEconomyRepository> repoEconomyProvider;

  public HomeViewModel_Factory(Provider<IJalrefenRepository> repoProvider,
      Provider<IEconomyRepository> repoEconomyProvider) {
    this.repoProvider = repoProvider;
    this.repoEconomyProvider = repoEconomyProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are read in constructor order, the Jalrefen repository first and then the economy
    // repository.
    return newInstance(repoProvider.get(), repoEconomyProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<IJalrefenRepository> repoProvider,
      Provider<IEconomyRepository> repoEconomyProvider) {
    return new HomeViewModel_Factory(repoProvider, repoEconomyProvider);
  }

  /**
   * Builds the view model from repositories the caller already holds, with no provider.
   */
  public static HomeViewModel newInstance(IJalrefenRepository repo, IEconomyRepository repoEconomy) {
    return new HomeViewModel(repo, repoEconomy);
  }
}
