/*
 * Supplies ExtraViewModel objects to Dagger. The factory keeps only the repository provider and no
 * view model, so each get call asks it for an IJalrefenRepository and hands that to newInstance.
 */
package jalrefen.mobil.android.ui.pages.extra;

import dagger.internal.Factory;

import jalrefen.mobil.data.repositories.IJalrefenRepository;

import javax.inject.Provider;

public final class ExtraViewModel_Factory implements Factory<ExtraViewModel> {
  private final Provider<IJalrefenRepository> repoProvider;

  public ExtraViewModel_Factory(Provider<IJalrefenRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ExtraViewModel get() {
    // Every call builds a distinct view model.
    return newInstance(repoProvider.get());
  }

  public static ExtraViewModel_Factory create(Provider<IJalrefenRepository> repoProvider) {
    return new ExtraViewModel_Factory(repoProvider);
  }

  public static ExtraViewModel newInstance(IJalrefenRepository repo) {
    return new ExtraViewModel(repo);
  }
}
