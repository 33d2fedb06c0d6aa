/*
 * Builds AuthorAllListNewFragment instances for the Dagger graph from three Boolean providers, one
 * for each constructor flag. The providers are stored at construction and read only when get()
 * runs, so each get() reads their current values and returns a new fragment. newInstance is the
 * direct path when the flags are already known.
 */
package jalrefen.mobil.android.ui.pages.authors.authorlist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorAllListNewFragment_Factory implements Factory<AuthorAllListNewFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  public AuthorAllListNewFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
  }

  @Override
  public AuthorAllListNewFragment get() {
    // Each provider is read once per call, in constructor order: action bar, bottom navigation,
    // view pager.
    return newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
  }

  public static AuthorAllListNewFragment_Factory create(
      Provider<Boolean> isShowActionBarProvider, Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    // Each call builds a new factory; the same providers are shared with it, not copied.
    return new AuthorAllListNewFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider);
  }

  public static AuthorAllListNewFragment newInstance(boolean isShowActionBar,
      boolean isBottomNavigation, boolean isUseInsideViewPager) {
    return new AuthorAllListNewFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
