/*
 * Builds ApplicationsFragment instances in two steps. First the constructor receives three boolean
 * flags from their providers. Then the adapter and analytics helper are written into the new
 * fragment's fields through ApplicationsFragment_MembersInjector's static methods. All five
 * providers are stored at construction and read again on every get(), so each call yields a new
 * fragment. newInstance performs only the constructor step and leaves both fields unset.
 */
package jalrefen.mobil.android.ui.pages.applications;

import dagger.internal.Factory;

import jalrefen.mobil.core.helpers.FirebaseAnalyticsHelper;
import jalrefen.ui.recyclerview.NorlavikRecyclerViewAdapter;

import javax.inject.Provider;

public final class ApplicationsFragment_Factory implements Factory<ApplicationsFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  private final Provider<NorlavikRecyclerViewAdapter> adapterProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public ApplicationsFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider,
      Provider<NorlavikRecyclerViewAdapter> adapterProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
    this.adapterProvider = adapterProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  @Override
  public ApplicationsFragment get() {
    // The flags are unboxed, so a provider that yields null throws NullPointerException before any
    // field injection happens.
    ApplicationsFragment instance = newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
    // Field injection has to follow construction because it writes into the existing instance; the
    // adapter is set before the analytics helper.
    ApplicationsFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    ApplicationsFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static ApplicationsFragment_Factory create(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider,
      Provider<NorlavikRecyclerViewAdapter> adapterProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new ApplicationsFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider, adapterProvider, firebaseAnalyticsHelperProvider);
  }

  public static ApplicationsFragment newInstance(boolean isShowActionBar,
      boolean isBottomNavigation, boolean isUseInsideViewPager) {
    return new ApplicationsFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
