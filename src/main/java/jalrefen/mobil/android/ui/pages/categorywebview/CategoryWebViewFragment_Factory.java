/*
 * Builds CategoryWebViewFragment instances for Dagger from three boolean settings, each with its
 * own Provider. The constructor or create() stores the providers. Each get() reads all three and
 * passes them in a fixed order (action bar, bottom navigation, view pager) to newInstance, which
 * calls the fragment's three-argument constructor.
 */
package jalrefen.mobil.android.ui.pages.categorywebview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryWebViewFragment_Factory implements Factory<CategoryWebViewFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  public CategoryWebViewFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider, Provider<Boolean> isUseInsideViewPagerProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
  }

  @Override
  public CategoryWebViewFragment get() {
    // All three providers are read again on every call, so each fragment gets the values current
    // at that moment. A provider that returns null throws a NullPointerException when its Boolean
    // is unboxed into newInstance's boolean parameters.
    return newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
  }

  public static CategoryWebViewFragment_Factory create(
      Provider<Boolean> isShowActionBarProvider, Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    return new CategoryWebViewFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider);
  }

  public static CategoryWebViewFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation, boolean isUseInsideViewPager) {
    return new CategoryWebViewFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
