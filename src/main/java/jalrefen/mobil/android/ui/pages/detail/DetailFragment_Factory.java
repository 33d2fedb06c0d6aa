/*
 * Builds DetailFragment instances for Dagger from three boolean flags, each with its own Provider.
 * The constructor or create() keeps the providers. Each get() reads them and forwards the values,
 * in constructor order, to newInstance, which calls DetailFragment's three-argument constructor.
 */
package jalrefen.mobil.android.ui.pages.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailFragment_Factory implements Factory<DetailFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  public DetailFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
  }

  @Override
  public DetailFragment get() {
    // The values are fetched per call, not cached. A null Boolean from any provider fails on
    // unboxing before the fragment is built.
    return newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
  }

  public static DetailFragment_Factory create(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider) {
    return new DetailFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider);
  }

  public static DetailFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new DetailFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
