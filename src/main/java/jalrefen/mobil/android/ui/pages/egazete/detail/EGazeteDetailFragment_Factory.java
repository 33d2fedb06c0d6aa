/*
 * Builds EGazeteDetailFragment instances for Dagger from three Boolean providers. The constructor
 * or create stores the providers once. Each get call then reads all three again and passes the
 * unboxed values through newInstance, so every fragment receives whatever the providers return at
 * that moment.
 */
package jalrefen.mobil.android.ui.pages.egazete.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EGazeteDetailFragment_Factory implements Factory<EGazeteDetailFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  public EGazeteDetailFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
  }

  @Override
  public EGazeteDetailFragment get() {
    // The providers are read in constructor order: action bar, bottom navigation, then view pager.
    // A null Boolean from any of them throws a NullPointerException when it is unboxed into
    // newInstance's boolean parameters.
    return newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
  }

  public static EGazeteDetailFragment_Factory create(
      Provider<Boolean> isShowActionBarProvider, Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    return new EGazeteDetailFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider);
  }

  public static EGazeteDetailFragment newInstance(boolean isShowActionBar,
      boolean isBottomNavigation, boolean isUseInsideViewPager) {
    return new EGazeteDetailFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
