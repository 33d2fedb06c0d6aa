/*
 * Wraps a repository provider so that each get() call constructs a new ApplicationsViewModel. The
 * repository is resolved at that moment rather than when the factory is made. newInstance skips
 * the provider for callers that already hold a repository.
 */
package jalrefen.mobil.android.ui.pages.applications;

import dagger.internal.Factory;

import jalrefen.mobil.data.repositories.IJalrefenRepository;

import javax.inject.Provider;

/**
 * Creates ApplicationsViewModel with the IJalrefenRepository that the provider supplies.
 */
public final class ApplicationsViewModel_Factory implements Factory<ApplicationsViewModel> {
  private final Provider<IJalrefenRepository> repoProvider;

  public ApplicationsViewModel_Factory(Provider<IJalrefenRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ApplicationsViewModel get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Does the same as the public constructor; neither one resolves the repository.
   */
  public static ApplicationsViewModel_Factory create(
      Provider<IJalrefenRepository> repoProvider) {
    return new ApplicationsViewModel_Factory(repoProvider);
  }

  public static ApplicationsViewModel newInstance(IJalrefenRepository repo) {
    return new ApplicationsViewModel(repo);
  }
}
