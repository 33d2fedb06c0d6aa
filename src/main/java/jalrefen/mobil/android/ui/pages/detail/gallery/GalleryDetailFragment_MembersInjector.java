/*
 * Sets the analytics helper on a GalleryDetailFragment after it has been constructed, through
 * Dagger's MembersInjector interface.
 */
package jalrefen.mobil.android.ui.pages.detail.gallery;

import dagger.MembersInjector;

import jalrefen.mobil.core.helpers.FirebaseAnalyticsHelper;

import javax.inject.Provider;

public final class GalleryDetailFragment_MembersInjector implements MembersInjector<GalleryDetailFragment> {
  /**
   * Queried on every injectMembers call, so sharing of the helper between fragments follows the
   * scope of the binding behind this provider.
   */
  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public GalleryDetailFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<GalleryDetailFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new GalleryDetailFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(GalleryDetailFragment instance) {
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  public static void injectFirebaseAnalyticsHelper(GalleryDetailFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Direct assignment with no null check, which requires the fragment field to be reachable from
    // this package rather than private.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
