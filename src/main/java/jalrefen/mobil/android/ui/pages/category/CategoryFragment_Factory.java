/*
 * Builds CategoryFragment instances in two steps: the three Boolean flags go to the constructor,
 * then a FirebaseAnalyticsHelper is written into the instance's field through
 * CategoryFragment_MembersInjector. All four providers are stored once and read again on each
 * get().
 */
package jalrefen.mobil.android.ui.pages.category;

import dagger.internal.Factory;

import jalrefen.mobil.core.helpers.FirebaseAnalyticsHelper;

import javax.inject.Provider;

public final class CategoryFragment_Factory implements Factory<CategoryFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public CategoryFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  @Override
  public CategoryFragment get() {
    // The flags are passed in constructor order: action bar, bottom navigation, view pager.
    CategoryFragment instance = newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
    // Field injection has to come after construction because it needs a built instance; returning
    // before this step would leave firebaseAnalyticsHelper unset.
    CategoryFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
    return instance;
  }

  public static CategoryFragment_Factory create(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new CategoryFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider, firebaseAnalyticsHelperProvider);
  }

  public static CategoryFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    // A fragment built here has no analytics helper; a caller using newInstance directly must
    // inject that field itself.
    return new CategoryFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
