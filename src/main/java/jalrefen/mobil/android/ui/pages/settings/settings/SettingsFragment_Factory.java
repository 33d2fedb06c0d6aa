/*
 * Produces SettingsFragment objects for Dagger from three Boolean providers. get reads each
 * provider once per call and hands the unboxed values to newInstance, which calls the constructor
 * directly. Because nothing is cached, each call yields a separate fragment.
 */
package jalrefen.mobil.android.ui.pages.settings.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsFragment_Factory implements Factory<SettingsFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  public SettingsFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
  }

  @Override
  public SettingsFragment get() {
    // If any provider returns null, unboxing throws NullPointerException here.
    return newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
  }

  public static SettingsFragment_Factory create(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    return new SettingsFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider);
  }

  /**
   * newInstance takes plain booleans, so it can build a fragment without any providers. The
   * argument order must follow the constructor's.
   */
  public static SettingsFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new SettingsFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
