/*
 * Builds SignUpWithSocialFragment instances from three boolean flags, each pulled from its own
 * Provider. get() reads all three providers again on every call. It passes the values to
 * newInstance in the order action bar, bottom navigation, view pager, and newInstance calls the
 * fragment's constructor with them. create() only wraps the providers, so no fragment exists until
 * get() runs.
 */
package jalrefen.mobil.android.ui.pages.account.signupwithsocial;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpWithSocialFragment_Factory implements Factory<SignUpWithSocialFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  public SignUpWithSocialFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
  }

  @Override
  public SignUpWithSocialFragment get() {
    // Each Boolean is unboxed for newInstance, so a provider that returns null throws
    // NullPointerException here.
    return newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
  }

  public static SignUpWithSocialFragment_Factory create(
      Provider<Boolean> isShowActionBarProvider, Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    return new SignUpWithSocialFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider);
  }

  public static SignUpWithSocialFragment newInstance(boolean isShowActionBar,
      boolean isBottomNavigation, boolean isUseInsideViewPager) {
    return new SignUpWithSocialFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
