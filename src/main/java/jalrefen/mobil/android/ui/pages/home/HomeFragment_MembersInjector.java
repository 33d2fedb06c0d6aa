/*
 * Fills the firebaseAnalyticsHelper field of a HomeFragment that already exists. injectMembers
 * takes a fresh value from the stored provider and passes it to the static
 * injectFirebaseAnalyticsHelper. HomeFragment_Factory calls that same static method right after it
 * builds a fragment.
 */
package jalrefen.mobil.android.ui.pages.home;

import dagger.MembersInjector;

import jalrefen.mobil.core.helpers.FirebaseAnalyticsHelper;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public HomeFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new HomeFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Calling this again replaces the helper with whatever the provider now returns.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  public static void injectFirebaseAnalyticsHelper(HomeFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // A plain field write: any earlier value is overwritten, and a null argument is stored as
    // null.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
