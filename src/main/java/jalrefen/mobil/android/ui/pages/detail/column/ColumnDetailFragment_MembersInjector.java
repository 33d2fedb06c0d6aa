/*
 * Fills the analytics helper field of an already constructed ColumnDetailFragment, following
 * Dagger's MembersInjector contract.
 */
package jalrefen.mobil.android.ui.pages.detail.column;

import dagger.MembersInjector;

import jalrefen.mobil.core.helpers.FirebaseAnalyticsHelper;

import javax.inject.Provider;

public final class ColumnDetailFragment_MembersInjector implements MembersInjector<ColumnDetailFragment> {
  /**
   * Read once per injectMembers call, so whether fragments share one helper or each gets a fresh
   * one depends on how this provider is scoped.
   */
  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public ColumnDetailFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<ColumnDetailFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new ColumnDetailFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(ColumnDetailFragment instance) {
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  public static void injectFirebaseAnalyticsHelper(ColumnDetailFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // A plain field write, so the fragment's field must be visible from this package; a null
    // argument is stored as is, with no check.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
