/*
 * Builds NewsDetailFragment objects from three boolean flags, each held behind its own Provider.
 * create wraps the providers in a factory, get reads each flag and delegates to newInstance, and
 * newInstance calls the fragment constructor directly, so it needs no providers at all.
 */
package jalrefen.mobil.android.ui.pages.newsdetail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailFragment_Factory implements Factory<NewsDetailFragment> {
  /**
   * Storing providers instead of values means each get call reads the flags again; the fields are
   * set once in the constructor and never reassigned.
   */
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
    // Arguments go in constructor order: action bar, bottom navigation, view pager. A provider
    // returning a null Boolean would throw NullPointerException when unboxed here.
    return newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
  }

  public static NewsDetailFragment_Factory create(
      Provider<Boolean> isShowActionBarProvider, Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    return new NewsDetailFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider);
  }

  public static NewsDetailFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new NewsDetailFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
