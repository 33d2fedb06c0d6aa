/*
 * Builds AccountFragment from three boolean flags, each pulled from its own Provider<Boolean> when
 * get() runs.
 */
package jalrefen.mobil.android.ui.pages.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountFragment_Factory implements Factory<AccountFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  /**
   * All three arguments share the type Provider<Boolean>, so swapping two would compile but
   * silently mix up the flags. Keep the same order in the constructor, create and newInstance.
   */
  public AccountFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
  }

  @Override
  public AccountFragment get() {
    // Each Boolean is unboxed when passed to newInstance's boolean parameters, so a provider that
    // returns null throws NullPointerException here. The order is action bar, bottom navigation,
    // then view pager.
    return newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
  }

  public static AccountFragment_Factory create(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider) {
    return new AccountFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider);
  }

  public static AccountFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new AccountFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
