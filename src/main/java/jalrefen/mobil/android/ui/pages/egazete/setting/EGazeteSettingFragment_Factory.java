/*
 * Builds EGazeteSettingFragment instances for Dagger from three Boolean providers kept in fields.
 * Each get call reads the action bar, bottom navigation and view pager flags again, in that order,
 * and hands them to newInstance, so a change in what a provider returns shows up in later
 * fragments.
 */
package jalrefen.mobil.android.ui.pages.egazete.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EGazeteSettingFragment_Factory implements Factory<EGazeteSettingFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  public EGazeteSettingFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
  }

  @Override
  public EGazeteSettingFragment get() {
    // Each Boolean is unboxed into a boolean parameter, so a provider that returns null makes this
    // call throw a NullPointerException instead of building a fragment.
    return newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
  }

  public static EGazeteSettingFragment_Factory create(
      Provider<Boolean> isShowActionBarProvider, Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    return new EGazeteSettingFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider);
  }

  public static EGazeteSettingFragment newInstance(boolean isShowActionBar,
      boolean isBottomNavigation, boolean isUseInsideViewPager) {
    return new EGazeteSettingFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
