/*
 * Creates ArticleDetailViewModel instances for Dagger, giving each new view model the
 * IJalrefenRepository that repoProvider supplies at that moment. create() and the constructor only
 * store the provider; newInstance builds the view model from a repository given directly.
 */
package jalrefen.mobil.android.ui.pages.detail.article;

import dagger.internal.Factory;

import jalrefen.mobil.data.repositories.IJalrefenRepository;

import javax.inject.Provider;

public final class ArticleDetailViewModel_Factory implements Factory<ArticleDetailViewModel> {
  private final Provider<IJalrefenRepository> repoProvider;

  public ArticleDetailViewModel_Factory(Provider<IJalrefenRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ArticleDetailViewModel get() {
    // The repository is fetched on every call. Whether view models share one repository therefore
    // depends on how repoProvider is scoped.
    return newInstance(repoProvider.get());
  }

  public static ArticleDetailViewModel_Factory create(Provider<IJalrefenRepository> repoProvider) {
    return new ArticleDetailViewModel_Factory(repoProvider);
  }

  public static ArticleDetailViewModel newInstance(IJalrefenRepository repo) {
    return new ArticleDetailViewModel(repo);
  }
}
