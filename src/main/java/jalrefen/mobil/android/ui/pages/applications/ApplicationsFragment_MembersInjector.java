/*
 * Fills the adapter and firebaseAnalyticsHelper fields of an ApplicationsFragment that already
 * exists. injectMembers pulls one value from each stored provider and hands it to the matching
 * static setter, adapter first. ApplicationsFragment_Factory also calls these static setters
 * directly after it constructs the fragment.
 */
package jalrefen.mobil.android.ui.pages.applications;

import dagger.MembersInjector;

import jalrefen.mobil.core.helpers.FirebaseAnalyticsHelper;
import jalrefen.ui.recyclerview.NorlavikRecyclerViewAdapter;

import javax.inject.Provider;

public final class ApplicationsFragment_MembersInjector implements MembersInjector<ApplicationsFragment> {
  private final Provider<NorlavikRecyclerViewAdapter> adapterProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public ApplicationsFragment_MembersInjector(
      Provider<NorlavikRecyclerViewAdapter> adapterProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.adapterProvider = adapterProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<ApplicationsFragment> create(
      Provider<NorlavikRecyclerViewAdapter> adapterProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new ApplicationsFragment_MembersInjector(adapterProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(ApplicationsFragment instance) {
    // Each call asks the providers again, so repeated injection may assign different objects,
    // depending on the providers' scope.
    injectAdapter(instance, adapterProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  public static void injectAdapter(ApplicationsFragment instance,
      NorlavikRecyclerViewAdapter adapter) {
    // Plain field assignment with no null check, so a null adapter is stored as is.
    instance.adapter = adapter;
  }

  public static void injectFirebaseAnalyticsHelper(ApplicationsFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
