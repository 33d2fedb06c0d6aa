/*
 * Sets the FirebaseAnalyticsHelper field on a CategoryFragment that is already built.
 * injectMembers takes the value from the stored provider, and the static
 * injectFirebaseAnalyticsHelper takes a supplied value; the fragment factory calls the static
 * method directly.
 */
package jalrefen.mobil.android.ui.pages.category;

import dagger.MembersInjector;

import jalrefen.mobil.core.helpers.FirebaseAnalyticsHelper;

import javax.inject.Provider;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public CategoryFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new CategoryFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // The provider is read on each call, so injecting the same instance again overwrites the field
    // with whatever the provider returns then.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  public static void injectFirebaseAnalyticsHelper(CategoryFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Writes the field directly, so the field cannot be private; it must be visible to this
    // package.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
