/*
 * Builds PanteneFragment objects from three boolean providers. create wraps the providers in a
 * factory, get reads all three and delegates to newInstance, and newInstance calls the fragment
 * constructor directly for callers that hold plain booleans.
 */
package jalrefen.mobil.android.ui.pages.pantene;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PanteneFragment_Factory implements Factory<PanteneFragment> {
  /**
   * Providers are held instead of values, so every fragment built reads the flags at the moment
   * get runs.
   */
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  public PanteneFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
  }

  @Override
  public PanteneFragment get() {
    // Values pass in constructor order: action bar, bottom navigation, view pager. A null Boolean
    // from a provider would throw NullPointerException on unboxing.
    return newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
  }

  public static PanteneFragment_Factory create(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    return new PanteneFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider);
  }

  public static PanteneFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new PanteneFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
