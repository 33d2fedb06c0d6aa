/*
 * Creates CategoryViewModel instances, each built around an IJalrefenRepository taken from the
 * stored provider.
 */
package jalrefen.mobil.android.ui.pages.category;

import dagger.internal.Factory;

import jalrefen.mobil.data.repositories.IJalrefenRepository;

import javax.inject.Provider;

public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<IJalrefenRepository> repoProvider;

  public CategoryViewModel_Factory(Provider<IJalrefenRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CategoryViewModel get() {
    // The repository is fetched on every get(), so sharing across view models depends on the
    // provider's scope.
    return newInstance(repoProvider.get());
  }

  public static CategoryViewModel_Factory create(Provider<IJalrefenRepository> repoProvider) {
    return new CategoryViewModel_Factory(repoProvider);
  }

  public static CategoryViewModel newInstance(IJalrefenRepository repo) {
    return new CategoryViewModel(repo);
  }
}
