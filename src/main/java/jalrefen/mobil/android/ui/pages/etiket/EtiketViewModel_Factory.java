/*
 * Supplies EtiketViewModel instances to Dagger, each constructed with the IJalrefenRepository that
 * the stored provider returns at the time get is called.
 */
package jalrefen.mobil.android.ui.pages.etiket;

import dagger.internal.Factory;

import jalrefen.mobil.data.repositories.IJalrefenRepository;

import javax.inject.Provider;

public final class EtiketViewModel_Factory implements Factory<EtiketViewModel> {
  private final Provider<IJalrefenRepository> repoProvider;

  public EtiketViewModel_Factory(Provider<IJalrefenRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public EtiketViewModel get() {
    // The repository is fetched again on every call.
    return newInstance(repoProvider.get());
  }

  public static EtiketViewModel_Factory create(Provider<IJalrefenRepository> repoProvider) {
    return new EtiketViewModel_Factory(repoProvider);
  }

  public static EtiketViewModel newInstance(IJalrefenRepository repo) {
    return new EtiketViewModel(repo);
  }
}
