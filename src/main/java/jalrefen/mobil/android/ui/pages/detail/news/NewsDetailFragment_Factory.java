/*
 * Builds NewsDetailFragment instances for Dagger from three boolean providers and passes their
 * values to the fragment's constructor. get() reads each provider and delegates to newInstance,
 * which callers can also use directly when the flags are already known.
 */
package jalrefen.mobil.android.ui.pages.detail.news;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailFragment_Factory implements Factory<NewsDetailFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  public NewsDetailFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
  }

  @Override
  public NewsDetailFragment get() {
    // Each provider is read on every call, in constructor order (action bar, bottom navigation,
    // view pager). The Boolean results are unboxed into newInstance's primitives, so a provider
    // returning null throws NullPointerException.
    return newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
  }

  public static NewsDetailFragment_Factory create(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    return new NewsDetailFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider);
  }

  public static NewsDetailFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new NewsDetailFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
