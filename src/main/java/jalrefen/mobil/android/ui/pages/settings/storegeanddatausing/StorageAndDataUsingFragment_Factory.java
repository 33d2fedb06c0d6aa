/*
 * Builds StorageAndDataUsingFragment objects for Dagger. The three Boolean providers passed in at
 * construction are kept for the factory's lifetime. Each get call reads them and forwards the
 * values, in order, to the fragment's constructor through newInstance, so every call returns a
 * fresh fragment.
 */
package jalrefen.mobil.android.ui.pages.settings.storegeanddatausing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageAndDataUsingFragment_Factory implements Factory<StorageAndDataUsingFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  public StorageAndDataUsingFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
  }

  @Override
  public StorageAndDataUsingFragment get() {
    // Unboxing happens before the constructor runs. A null from any provider therefore aborts with
    // NullPointerException and creates no fragment.
    return newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
  }

  public static StorageAndDataUsingFragment_Factory create(
      Provider<Boolean> isShowActionBarProvider, Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    // This only stores the providers and does not read them.
    return new StorageAndDataUsingFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider);
  }

  public static StorageAndDataUsingFragment newInstance(boolean isShowActionBar,
      boolean isBottomNavigation, boolean isUseInsideViewPager) {
    // All three constructor parameters are boolean and bound by position, so reordering the
    // arguments would compile but set the wrong flags.
    return new StorageAndDataUsingFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
