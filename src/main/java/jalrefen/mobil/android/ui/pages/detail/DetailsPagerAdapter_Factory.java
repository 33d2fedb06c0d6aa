/*
 * Builds DetailsPagerAdapter instances for Dagger from a FragmentActivity, a list of Content and
 * an OnAuthorDetailPageScrolled listener, each from its own Provider. The constructor or create()
 * stores the providers. Each get() reads them and passes the values, in constructor order, to
 * newInstance, which constructs the adapter.
 */
package jalrefen.mobil.android.ui.pages.detail;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import jalrefen.listeners.OnAuthorDetailPageScrolled;
import jalrefen.mobil.data.response.dataclasses.Content;

import java.util.List;

import javax.inject.Provider;

public final class DetailsPagerAdapter_Factory implements Factory<DetailsPagerAdapter> {
  private final Provider<FragmentActivity> fragmentActivityProvider;

  private final Provider<List<Content>> detailListProvider;

  private final Provider<OnAuthorDetailPageScrolled> pageScrolledListenerProvider;

  public DetailsPagerAdapter_Factory(Provider<FragmentActivity> fragmentActivityProvider,
      Provider<List<Content>> detailListProvider,
      Provider<OnAuthorDetailPageScrolled> pageScrolledListenerProvider) {
    this.fragmentActivityProvider = fragmentActivityProvider;
    this.detailListProvider = detailListProvider;
    this.pageScrolledListenerProvider = pageScrolledListenerProvider;
  }

  @Override
  public DetailsPagerAdapter get() {
    // The providers are read on every call, so each adapter receives whatever activity, list and
    // listener they supply at that time. Sharing between adapters follows from the providers'
    // scoping alone.
    return newInstance(fragmentActivityProvider.get(), detailListProvider.get(), pageScrolledListenerProvider.get());
  }

  public static DetailsPagerAdapter_Factory create(
      Provider<FragmentActivity> fragmentActivityProvider,
      Provider<List<Content>> detailListProvider,
      Provider<OnAuthorDetailPageScrolled> pageScrolledListenerProvider) {
    return new DetailsPagerAdapter_Factory(fragmentActivityProvider, detailListProvider, pageScrolledListenerProvider);
  }

  /**
   * Builds the adapter straight from explicit arguments; get() goes through this same method.
   */
  public static DetailsPagerAdapter newInstance(FragmentActivity fragmentActivity,
      List<Content> detailList, OnAuthorDetailPageScrolled pageScrolledListener) {
    return new DetailsPagerAdapter(fragmentActivity, detailList, pageScrolledListener);
  }
}
