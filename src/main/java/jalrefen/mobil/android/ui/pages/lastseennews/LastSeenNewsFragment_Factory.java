/*
 * Builds LastSeenNewsFragment objects for Dagger from three Boolean providers. The providers are
 * stored once, and every get call reads all three again and passes them to newInstance, which
 * calls the fragment's three-flag constructor. No other members are set here, so the fragment is
 * complete once the constructor returns.
 */
package jalrefen.mobil.android.ui.pages.lastseennews;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastSeenNewsFragment_Factory implements Factory<LastSeenNewsFragment> {
  /**
   * Because providers are read on each call, two fragments can receive different flag values.
   */
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  public LastSeenNewsFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
  }

  @Override
  public LastSeenNewsFragment get() {
    // The order is action bar, bottom navigation, view pager. A null from any provider throws
    // NullPointerException during unboxing.
    return newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
  }

  public static LastSeenNewsFragment_Factory create(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    return new LastSeenNewsFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider);
  }

  /**
   * Direct construction path for callers that already hold the three flags.
   */
  public static LastSeenNewsFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new LastSeenNewsFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
