/*
 * Builds EGazeteArchiveFragment instances from three Boolean providers for the injection graph.
 * create() stores the providers, get() resolves them, and newInstance passes the resulting
 * primitives to the fragment constructor, so the same construction path serves both graph and
 * direct callers.
 */
package jalrefen.mobil.android.ui.pages.egazete.archive;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EGazeteArchiveFragment_Factory implements Factory<EGazeteArchiveFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  public EGazeteArchiveFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
  }

  @Override
  public EGazeteArchiveFragment get() {
    // The providers are consulted on every call, in action bar, bottom navigation, view pager
    // order, matching the constructor. Unboxing each Boolean means a null from any provider throws
    // NullPointerException before the fragment exists.
    return newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
  }

  public static EGazeteArchiveFragment_Factory create(
      Provider<Boolean> isShowActionBarProvider, Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    return new EGazeteArchiveFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider);
  }

  public static EGazeteArchiveFragment newInstance(boolean isShowActionBar,
      boolean isBottomNavigation, boolean isUseInsideViewPager) {
    return new EGazeteArchiveFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
