/*
 * Creates NotificationFragment objects from three boolean providers. create builds the factory
 * around them, get reads all three flags and forwards them to newInstance, and newInstance calls
 * the fragment constructor so callers who already hold plain booleans can skip the providers.
 */
package jalrefen.mobil.android.ui.pages.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationFragment_Factory implements Factory<NotificationFragment> {
  /**
   * Providers are kept rather than resolved values, so a flag that changes between get calls is
   * picked up by the next fragment built.
   */
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  public NotificationFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
  }

  @Override
  public NotificationFragment get() {
    // The order action bar, bottom navigation, view pager must match the constructor. A null
    // Boolean from any provider throws NullPointerException on unboxing.
    return newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
  }

  public static NotificationFragment_Factory create(
      Provider<Boolean> isShowActionBarProvider, Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    return new NotificationFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider);
  }

  public static NotificationFragment newInstance(boolean isShowActionBar,
      boolean isBottomNavigation, boolean isUseInsideViewPager) {
    return new NotificationFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
