/*
 * Builds ProfileFragment objects from three Boolean providers: the constructor and create only
 * store the providers, and get reads all three on each call and hands the values to newInstance,
 * which calls the fragment's constructor.
 */
package jalrefen.mobil.android.ui.pages.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFragment_Factory implements Factory<ProfileFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  public ProfileFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
  }

  @Override
  public ProfileFragment get() {
    // Providers are read left to right on every call; a null Boolean from any of them throws
    // NullPointerException when unboxed for newInstance.
    return newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
  }

  public static ProfileFragment_Factory create(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    return new ProfileFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider);
  }

  // Lets callers build the fragment from plain booleans without any providers.
  public static ProfileFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new ProfileFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
