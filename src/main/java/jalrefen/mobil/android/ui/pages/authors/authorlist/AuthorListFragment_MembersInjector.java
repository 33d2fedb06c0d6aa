/*
 * Injects AuthorListFragment by passing a provided GTMHelper to BaseFragment_MembersInjector,
 * which writes the gtmHelper field declared on BaseFragment.
 */
package jalrefen.mobil.android.ui.pages.authors.authorlist;

import dagger.MembersInjector;

import jalrefen.mobil.android.helper.GTMHelper;
import jalrefen.mobil.android.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthorListFragment_MembersInjector implements MembersInjector<AuthorListFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public AuthorListFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<AuthorListFragment> create(
      Provider<GTMHelper> gtmHelperProvider) {
    return new AuthorListFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(AuthorListFragment instance) {
    // Each call performs a fresh provider lookup and hands the value to the shared static setter.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
