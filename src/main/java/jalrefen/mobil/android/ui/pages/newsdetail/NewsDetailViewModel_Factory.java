/*
 * Supplies NewsDetailViewModel objects from two repository providers. get fetches one
 * IJalrefenRepository and one IEconomyRepository and passes them to newInstance, which is the
 * single place the constructor is called, for both factory-based and direct callers.
 */
package jalrefen.mobil.android.ui.pages.newsdetail;

import dagger.internal.Factory;

import jalrefen.mobil.data.repositories.IEconomyRepository;
import jalrefen.mobil.data.repositories.IJalrefenRepository;

import javax.inject.Provider;

public final class NewsDetailViewModel_Factory implements Factory<NewsDetailViewModel> {
  private final Provider<IJalrefenRepository> repoProvider;

  private final Provider<IEconomyRepository> repoEconomyProvider;

  public NewsDetailViewModel_Factory(Provider<IJalrefenRepository> repoProvider,
      Provider<IEconomyRepository> repoEconomyProvider) {
    this.repoProvider = repoProvider;
    this.repoEconomyProvider = repoEconomyProvider;
  }

  @Override
  public NewsDetailViewModel get() {
    // Both providers are queried on every get, so whether view models share a repository depends
    // on how those bindings are scoped, not on this factory.
    return newInstance(repoProvider.get(), repoEconomyProvider.get());
  }

  public static NewsDetailViewModel_Factory create(Provider<IJalrefenRepository> repoProvider,
      Provider<IEconomyRepository> repoEconomyProvider) {
    return new NewsDetailViewModel_Factory(repoProvider, repoEconomyProvider);
  }

  public static NewsDetailViewModel newInstance(IJalrefenRepository repo,
      IEconomyRepository repoEconomy) {
    return new NewsDetailViewModel(repo, repoEconomy);
  }
}
