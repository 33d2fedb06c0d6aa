/*
 * Builds HomeFragment objects for Dagger in two steps. The three Boolean flags go through the
 * constructor, and the analytics helper is then written into a field. Both steps draw fresh values
 * from the four stored providers on each get call. newInstance does only the first step, so a
 * fragment made by calling it directly has no helper until someone injects one, for example
 * through HomeFragment_MembersInjector.
 */
package jalrefen.mobil.android.ui.pages.home;

import dagger.internal.Factory;

import jalrefen.mobil.core.helpers.FirebaseAnalyticsHelper;

import javax.inject.Provider;

public final class HomeFragment_Factory implements Factory<HomeFragment> {
  /**
   * Flag provider for the constructor's first parameter; the next two fields feed the second and
   * third.
   */
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  /**
   * Used only after construction, because the helper is a field and not a constructor parameter.
   */
  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public HomeFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  @Override
  public HomeFragment get() {
    // During the constructor the helper field is still unset, so code running there cannot use it.
    HomeFragment instance = newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
    // Reuses the members injector's static setter so both injection paths write the field in the
    // same way.
    HomeFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
    return instance;
  }

  public static HomeFragment_Factory create(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new HomeFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider, firebaseAnalyticsHelperProvider);
  }

  /**
   * Returns a fragment whose analytics helper is still unset.
   */
  public static HomeFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new HomeFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
