/*
 * Builds DetailsPagerAdapter2 instances for Dagger from a FragmentManager, a list of Content and
 * an OnAuthorDetailPageScrolled listener, each from its own Provider. The constructor or create()
 * keeps the providers. Each get() reads all three and hands them, in constructor order, to
 * newInstance, which builds the adapter.
 */
package jalrefen.mobil.android.ui.pages.detail;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import jalrefen.listeners.OnAuthorDetailPageScrolled;
import jalrefen.mobil.data.response.dataclasses.Content;

import java.util.List;

import javax.inject.Provider;

public final class DetailsPagerAdapter2_Factory implements Factory<DetailsPagerAdapter2> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<List<Content>> detailListProvider;

  private final Provider<OnAuthorDetailPageScrolled> pageScrolledListenerProvider;

  public DetailsPagerAdapter2_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<List<Content>> detailListProvider,
      Provider<OnAuthorDetailPageScrolled> pageScrolledListenerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.detailListProvider = detailListProvider;
    this.pageScrolledListenerProvider = pageScrolledListenerProvider;
  }

  @Override
  public DetailsPagerAdapter2 get() {
    // Each call fetches a FragmentManager, list and listener from the providers. Whether two
    // adapters share the same list or listener depends only on how those providers are scoped.
    return newInstance(fragmentManagerProvider.get(), detailListProvider.get(), pageScrolledListenerProvider.get());
  }

  public static DetailsPagerAdapter2_Factory create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<List<Content>> detailListProvider,
      Provider<OnAuthorDetailPageScrolled> pageScrolledListenerProvider) {
    return new DetailsPagerAdapter2_Factory(fragmentManagerProvider, detailListProvider, pageScrolledListenerProvider);
  }

  /**
   * Builds the adapter with arguments given directly, with no providers involved. get() builds its
   * adapters through this method.
   */
  public static DetailsPagerAdapter2 newInstance(FragmentManager fragmentManager,
      List<Content> detailList, OnAuthorDetailPageScrolled pageScrolledListener) {
    return new DetailsPagerAdapter2(fragmentManager, detailList, pageScrolledListener);
  }
}
