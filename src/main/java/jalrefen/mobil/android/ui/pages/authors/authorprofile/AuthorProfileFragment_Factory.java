/*
 * Builds AuthorProfileFragment instances from three Boolean providers, one for each constructor
 * flag. The providers are stored and read only inside get(), so each call reads their current
 * values and constructs a new fragment. newInstance takes plain booleans for callers that already
 * have them.
 */
package jalrefen.mobil.android.ui.pages.authors.authorprofile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorProfileFragment_Factory implements Factory<AuthorProfileFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  public AuthorProfileFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
  }

  @Override
  public AuthorProfileFragment get() {
    // The flags are passed in constructor order: action bar, bottom navigation, view pager.
    return newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
  }

  public static AuthorProfileFragment_Factory create(
      Provider<Boolean> isShowActionBarProvider, Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    return new AuthorProfileFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider);
  }

  public static AuthorProfileFragment newInstance(boolean isShowActionBar,
      boolean isBottomNavigation, boolean isUseInsideViewPager) {
    return new AuthorProfileFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
