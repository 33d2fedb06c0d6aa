/*
 * Supplies ReaderCommunicationFragment objects to Dagger. It keeps three Boolean providers and, on
 * each get, reads them in a fixed order to call the fragment's constructor. No fragment is cached,
 * so two get calls return two separate fragments, each built from the provider values read at that
 * call.
 */
package jalrefen.mobil.android.ui.pages.settings.readercommunication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderCommunicationFragment_Factory implements Factory<ReaderCommunicationFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  public ReaderCommunicationFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
  }

  @Override
  public ReaderCommunicationFragment get() {
    // The three providers are read left to right. A null from any of them fails on unboxing before
    // the constructor is called.
    return newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
  }

  public static ReaderCommunicationFragment_Factory create(
      Provider<Boolean> isShowActionBarProvider, Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    // The static create method only wraps the three providers. No provider is read until get is
    // called.
    return new ReaderCommunicationFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider);
  }

  public static ReaderCommunicationFragment newInstance(boolean isShowActionBar,
      boolean isBottomNavigation, boolean isUseInsideViewPager) {
    // The boolean arguments map to the constructor by position alone, so their order must stay as
    // declared.
    return new ReaderCommunicationFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
