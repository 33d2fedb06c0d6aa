/*
 * Produces EGazeteFragment instances from three boolean flags supplied by providers. get()
 * resolves the providers and hands the values to newInstance, which calls the three-argument
 * constructor, so both paths build the fragment the same way.
 */
package jalrefen.mobil.android.ui.pages.egazete;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EGazeteFragment_Factory implements Factory<EGazeteFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  public EGazeteFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
  }

  @Override
  public EGazeteFragment get() {
    // Every call reads all three providers again, in action bar, bottom navigation, view pager
    // order. Each Boolean is unboxed to a primitive, so a null value throws NullPointerException
    // here.
    return newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
  }

  public static EGazeteFragment_Factory create(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    return new EGazeteFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider);
  }

  public static EGazeteFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new EGazeteFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
