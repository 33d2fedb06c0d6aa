/*
 * Builds ContractFragment objects for Dagger from three injected boolean flags. The constructor
 * keeps one Provider per flag, and get() reads each provider once, in the order show-action-bar,
 * bottom-navigation, inside-view-pager. It then passes the unboxed values to newInstance, which
 * calls the fragment's three-argument constructor in that same order. create is the static entry
 * point that wraps the providers.
 */
package jalrefen.mobil.android.ui.pages.account.contract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractFragment_Factory implements Factory<ContractFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  public ContractFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
  }

  @Override
  public ContractFragment get() {
    // Every call asks each provider again, so the flags follow the providers' scoping; a null
    // Boolean would throw on unboxing.
    return newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
  }

  public static ContractFragment_Factory create(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    return new ContractFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider);
  }

  public static ContractFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new ContractFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
