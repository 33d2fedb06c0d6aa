/*
 * Builds ChangePasswordFragment objects for Dagger by reading three Boolean providers and passing
 * their values to the fragment's three-argument constructor. The providers are stored once, when
 * the factory is built. Each get call reads all three again, so every call returns a new fragment
 * holding the values the providers give at that moment.
 */
package jalrefen.mobil.android.ui.pages.settings.changepassword;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordFragment_Factory implements Factory<ChangePasswordFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  public ChangePasswordFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
  }

  @Override
  public ChangePasswordFragment get() {
    // The Boolean values are unboxed before newInstance runs, so a null from any provider throws
    // NullPointerException and no fragment is built.
    return newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
  }

  public static ChangePasswordFragment_Factory create(
      Provider<Boolean> isShowActionBarProvider, Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    return new ChangePasswordFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider);
  }

  /**
   * All three parameters are boolean, so swapping two of them still compiles. Keep the order
   * action bar, bottom navigation, view pager to match the constructor.
   */
  public static ChangePasswordFragment newInstance(boolean isShowActionBar,
      boolean isBottomNavigation, boolean isUseInsideViewPager) {
    return new ChangePasswordFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
