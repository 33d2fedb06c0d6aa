/*
 * Creates AuthorListViewModel instances, each built around an IJalrefenRepository taken from the
 * stored provider.
 */
package jalrefen.mobil.android.ui.pages.authors.authorlist;

import dagger.internal.Factory;

import jalrefen.mobil.data.repositories.IJalrefenRepository;

import javax.inject.Provider;

public final class AuthorListViewModel_Factory implements Factory<AuthorListViewModel> {
  private final Provider<IJalrefenRepository> repoProvider;

  public AuthorListViewModel_Factory(Provider<IJalrefenRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AuthorListViewModel get() {
    // The repository provider is read on every get(), so whether view models share one repository
    // depends on how that provider is scoped.
    return newInstance(repoProvider.get());
  }

  public static AuthorListViewModel_Factory create(Provider<IJalrefenRepository> repoProvider) {
    return new AuthorListViewModel_Factory(repoProvider);
  }

  public static AuthorListViewModel newInstance(IJalrefenRepository repo) {
    return new AuthorListViewModel(repo);
  }
}
