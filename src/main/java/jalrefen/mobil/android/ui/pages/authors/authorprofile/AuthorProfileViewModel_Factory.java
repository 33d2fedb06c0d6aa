/*
 * Creates AuthorProfileViewModel instances, each given an IJalrefenRepository obtained from the
 * stored provider.
 */
package jalrefen.mobil.android.ui.pages.authors.authorprofile;

import dagger.internal.Factory;

import jalrefen.mobil.data.repositories.IJalrefenRepository;

import javax.inject.Provider;

public final class AuthorProfileViewModel_Factory implements Factory<AuthorProfileViewModel> {
  private final Provider<IJalrefenRepository> repoProvider;

  public AuthorProfileViewModel_Factory(Provider<IJalrefenRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AuthorProfileViewModel get() {
    // The provider is read on every get(); whether instances share a repository depends on how it
    // is scoped.
    return newInstance(repoProvider.get());
  }

  public static AuthorProfileViewModel_Factory create(Provider<IJalrefenRepository> repoProvider) {
    return new AuthorProfileViewModel_Factory(repoProvider);
  }

  public static AuthorProfileViewModel newInstance(IJalrefenRepository repo) {
    return new AuthorProfileViewModel(repo);
  }
}
