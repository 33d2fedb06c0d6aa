/*
 * Builds AuthorListFragment instances from three Boolean providers that map one-to-one onto the
 * fragment's constructor flags. The providers are kept and read only inside get(), so every call
 * reads them again and constructs a new fragment; newInstance skips the providers when plain
 * booleans are at hand.
 */
package jalrefen.mobil.android.ui.pages.authors.authorlist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorListFragment_Factory implements Factory<AuthorListFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  public AuthorListFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
  }

  @Override
  public AuthorListFragment get() {
    // The argument order must match the constructor: action bar, then bottom navigation, then view
    // pager.
    return newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
  }

  public static AuthorListFragment_Factory create(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider) {
    return new AuthorListFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider);
  }

  public static AuthorListFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new AuthorListFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
