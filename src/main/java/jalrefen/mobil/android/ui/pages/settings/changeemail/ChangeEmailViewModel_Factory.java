/*
 * Creates ChangeEmailViewModel objects from an IJalrefenRepository provider: the constructor and
 * create keep the provider, and each get call fetches a repository from it and passes it to
 * newInstance.
 */
package jalrefen.mobil.android.ui.pages.settings.changeemail;

import dagger.internal.Factory;

import jalrefen.mobil.data.repositories.IJalrefenRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeEmailViewModel_Factory implements Factory<ChangeEmailViewModel> {
  private final Provider<IJalrefenRepository> repoProvider;

  public ChangeEmailViewModel_Factory(Provider<IJalrefenRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChangeEmailViewModel get() {
    // Asks the provider anew each time, so repository sharing between view models depends on how
    // the provider is bound.
    return newInstance(repoProvider.get());
  }

  public static ChangeEmailViewModel_Factory create(Provider<IJalrefenRepository> repoProvider) {
    return new ChangeEmailViewModel_Factory(repoProvider);
  }

  public static ChangeEmailViewModel newInstance(IJalrefenRepository repo) {
    return new ChangeEmailViewModel(repo);
  }
}
