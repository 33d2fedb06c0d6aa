/*
 * Builds AccountSettingFragment objects from three Boolean providers: the constructor and create
 * just keep the providers, and every get call reads all three and forwards the values through
 * newInstance to the fragment's constructor.
 */
package jalrefen.mobil.android.ui.pages.settings.accountsetting;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountSettingFragment_Factory implements Factory<AccountSettingFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  public AccountSettingFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
  }

  @Override
  public AccountSettingFragment get() {
    // Each call reads the providers again in argument order; if any returns null, unboxing to
    // boolean throws NullPointerException before the fragment is built.
    return newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
  }

  public static AccountSettingFragment_Factory create(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    return new AccountSettingFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider);
  }

  // Builds the fragment straight from plain booleans, with no providers involved.
  public static AccountSettingFragment newInstance(boolean isShowActionBar,
      boolean isBottomNavigation, boolean isUseInsideViewPager) {
    return new AccountSettingFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
