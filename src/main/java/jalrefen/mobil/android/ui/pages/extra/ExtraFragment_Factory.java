/*
 * Builds ExtraFragment objects for Dagger from three Boolean providers. The constructor or create
 * stores the providers, and each get call reads all three afresh and passes them to newInstance,
 * which calls the fragment's three-flag constructor directly.
 */
package jalrefen.mobil.android.ui.pages.extra;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtraFragment_Factory implements Factory<ExtraFragment> {
  /**
   * Each provider is read on every get call, so later fragments see whatever value the provider
   * then returns.
   */
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  public ExtraFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
  }

  @Override
  public ExtraFragment get() {
    // Arguments go in the fixed order action bar, bottom navigation, view pager. A provider
    // returning null would throw NullPointerException while unboxing, before any fragment exists.
    return newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
  }

  public static ExtraFragment_Factory create(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    return new ExtraFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider);
  }

  /**
   * Builds the fragment straight from known flags, with no provider involved.
   */
  public static ExtraFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new ExtraFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
