/*
 * Supplies EGazeteDetailViewModel instances to Dagger, each built around the INewspaperRepository
 * that the stored provider returns when get is called.
 */
package jalrefen.mobil.android.ui.pages.egazete.detail;

import dagger.internal.Factory;

import jalrefen.mobil.data.repositories.INewspaperRepository;

import javax.inject.Provider;

public final class EGazeteDetailViewModel_Factory implements Factory<EGazeteDetailViewModel> {
  private final Provider<INewspaperRepository> newspaperRepoProvider;

  public EGazeteDetailViewModel_Factory(Provider<INewspaperRepository> newspaperRepoProvider) {
    this.newspaperRepoProvider = newspaperRepoProvider;
  }

  @Override
  public EGazeteDetailViewModel get() {
    // The provider is queried on every call, so whether view models share one repository depends
    // only on how that provider is scoped.
    return newInstance(newspaperRepoProvider.get());
  }

  public static EGazeteDetailViewModel_Factory create(
      Provider<INewspaperRepository> newspaperRepoProvider) {
    return new EGazeteDetailViewModel_Factory(newspaperRepoProvider);
  }

  public static EGazeteDetailViewModel newInstance(INewspaperRepository newspaperRepository) {
    return new EGazeteDetailViewModel(newspaperRepository);
  }
}
