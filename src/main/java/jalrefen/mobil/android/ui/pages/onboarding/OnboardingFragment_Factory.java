/*
 * Builds OnboardingFragment objects from three boolean flags held behind providers. create wraps
 * the providers, get reads each one and passes the values to newInstance, and newInstance invokes
 * the fragment constructor directly, usable without any providers.
 */
package jalrefen.mobil.android.ui.pages.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingFragment_Factory implements Factory<OnboardingFragment> {
  /**
   * The providers are fixed at construction and never reassigned, but each get call reads their
   * current values afresh.
   */
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  public OnboardingFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
  }

  @Override
  public OnboardingFragment get() {
    // Argument order action bar, bottom navigation, view pager must match the constructor.
    // Unboxing a null Boolean from a provider would throw NullPointerException.
    return newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
  }

  public static OnboardingFragment_Factory create(
      Provider<Boolean> isShowActionBarProvider, Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    return new OnboardingFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider);
  }

  public static OnboardingFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new OnboardingFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
