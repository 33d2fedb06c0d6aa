/*
 * Creates WebViewFragment objects for Dagger from three Boolean providers kept from construction.
 * Each get() reads the action bar, bottom navigation and view pager flags in that order and passes
 * them through newInstance to the fragment's three-flag constructor. create wraps the providers in
 * a new factory, and newInstance lets a caller build a fragment from plain booleans.
 */
package jalrefen.mobil.android.ui.pages.webview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewFragment_Factory implements Factory<WebViewFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  public WebViewFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
  }

  @Override
  public WebViewFragment get() {
    // Providers are read afresh on every call; a null Boolean from any of them throws
    // NullPointerException while unboxing.
    return newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
  }

  public static WebViewFragment_Factory create(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider) {
    return new WebViewFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider);
  }

  public static WebViewFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new WebViewFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
