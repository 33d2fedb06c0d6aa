/*
 * Builds LoginFragment objects for Dagger from three injected boolean flags. The constructor keeps
 * one Provider per flag, and get() reads each provider once, in the order show-action-bar,
 * bottom-navigation, inside-view-pager. It then passes the unboxed values to newInstance, which
 * calls the fragment's three-argument constructor in that same order. create is the static entry
 * point that wraps the providers.
 */
package jalrefen.mobil.android.ui.pages.account.login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginFragment_Factory implements Factory<LoginFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  public LoginFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
  }

  @Override
  public LoginFragment get() {
    // Every call asks each provider again; a null Boolean from any of them would throw on
    // unboxing.
    return newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
  }

  public static LoginFragment_Factory create(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    return new LoginFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider);
  }

  public static LoginFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new LoginFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
