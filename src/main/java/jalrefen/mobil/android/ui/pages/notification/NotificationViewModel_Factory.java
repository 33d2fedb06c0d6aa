/*
 * Produces NotificationViewModel objects from a single IJalrefenRepository provider. get resolves
 * the repository and hands it to newInstance, the only place the constructor is called.
 */
package jalrefen.mobil.android.ui.pages.notification;

import dagger.internal.Factory;

import jalrefen.mobil.data.repositories.IJalrefenRepository;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<IJalrefenRepository> repoProvider;

  public NotificationViewModel_Factory(Provider<IJalrefenRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public NotificationViewModel get() {
    // The provider is queried on every call, so sharing depends on the repository binding's scope.
    return newInstance(repoProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<IJalrefenRepository> repoProvider) {
    return new NotificationViewModel_Factory(repoProvider);
  }

  public static NotificationViewModel newInstance(IJalrefenRepository repo) {
    return new NotificationViewModel(repo);
  }
}
