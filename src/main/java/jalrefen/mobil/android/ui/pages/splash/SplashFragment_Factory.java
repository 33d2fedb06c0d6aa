/*
 * Creates SplashFragment objects for Dagger from three Boolean providers that are stored at
 * construction. Each get() call reads all three providers and hands the values to newInstance,
 * which passes them to the fragment's three-flag constructor in the same order. create wraps given
 * providers in a new factory, while newInstance builds a fragment straight from plain booleans
 * with no providers involved.
 */
package jalrefen.mobil.android.ui.pages.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashFragment_Factory implements Factory<SplashFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  public SplashFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
  }

  @Override
  public SplashFragment get() {
    // Each provider's Boolean is unboxed here, so a provider that yields null throws
    // NullPointerException before any fragment is built.
    return newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
  }

  public static SplashFragment_Factory create(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider) {
    return new SplashFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider);
  }

  public static SplashFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new SplashFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
