/*
 * Creates UserAgreementFragment objects for Dagger. Three Boolean providers are stored at
 * construction and read on every get call. Their values pass through newInstance to the fragment's
 * constructor in a fixed order, and each call returns a new fragment.
 */
package jalrefen.mobil.android.ui.pages.settings.useragreement;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAgreementFragment_Factory implements Factory<UserAgreementFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  public UserAgreementFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
  }

  @Override
  public UserAgreementFragment get() {
    // Each provider is read once per call. A null Boolean fails on unboxing before any fragment
    // exists.
    return newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
  }

  public static UserAgreementFragment_Factory create(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    // The static create method only wraps the providers. Reading is deferred until get.
    return new UserAgreementFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider);
  }

  public static UserAgreementFragment newInstance(boolean isShowActionBar,
      boolean isBottomNavigation, boolean isUseInsideViewPager) {
    // The three flags are matched to the constructor by position, so the argument order must not
    // change.
    return new UserAgreementFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
