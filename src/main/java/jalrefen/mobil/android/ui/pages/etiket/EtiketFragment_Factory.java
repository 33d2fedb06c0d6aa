/*
 * Builds EtiketFragment instances for Dagger from three Boolean providers. The providers are
 * stored once, and each get call reads all three again and forwards the unboxed flags through
 * newInstance, which can also be called directly with plain booleans.
 */
package jalrefen.mobil.android.ui.pages.etiket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EtiketFragment_Factory implements Factory<EtiketFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  public EtiketFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
  }

  @Override
  public EtiketFragment get() {
    // The order is action bar, bottom navigation, then view pager, matching the EtiketFragment
    // constructor. A null from any provider fails during unboxing with a NullPointerException.
    return newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
  }

  public static EtiketFragment_Factory create(
      Provider<Boolean> isShowActionBarProvider, Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    return new EtiketFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider);
  }

  public static EtiketFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new EtiketFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
