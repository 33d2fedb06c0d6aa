/*
 * Creates VideoDetailFragment objects by reading three Boolean providers and forwarding the values
 * to the fragment constructor. create() wraps the providers for the injection graph, and
 * newInstance is the static path that does the actual construction.
 */
package jalrefen.mobil.android.ui.pages.detail.video;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDetailFragment_Factory implements Factory<VideoDetailFragment> {
  private final Provider<Boolean> isShowActionBarProvider;

  private final Provider<Boolean> isBottomNavigationProvider;

  private final Provider<Boolean> isUseInsideViewPagerProvider;

  public VideoDetailFragment_Factory(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    this.isShowActionBarProvider = isShowActionBarProvider;
    this.isBottomNavigationProvider = isBottomNavigationProvider;
    this.isUseInsideViewPagerProvider = isUseInsideViewPagerProvider;
  }

  @Override
  public VideoDetailFragment get() {
    // The flags are fetched fresh on each get() and passed positionally as action bar, bottom
    // navigation, then view pager; since all three share one type, a reordering would compile but
    // swap behaviours.
    return newInstance(isShowActionBarProvider.get(), isBottomNavigationProvider.get(), isUseInsideViewPagerProvider.get());
  }

  public static VideoDetailFragment_Factory create(Provider<Boolean> isShowActionBarProvider,
      Provider<Boolean> isBottomNavigationProvider,
      Provider<Boolean> isUseInsideViewPagerProvider) {
    return new VideoDetailFragment_Factory(isShowActionBarProvider, isBottomNavigationProvider, isUseInsideViewPagerProvider);
  }

  /**
   * Unboxing happens before this call, so a null Boolean from any provider fails in get() with
   * NullPointerException and never reaches here.
   */
  public static VideoDetailFragment newInstance(boolean isShowActionBar, boolean isBottomNavigation,
      boolean isUseInsideViewPager) {
    return new VideoDetailFragment(isShowActionBar, isBottomNavigation, isUseInsideViewPager);
  }
}
