/*
 * Gives AuthorAllListNewFragment the GTMHelper its base class expects, delegating the field write
 * to BaseFragment_MembersInjector so the inherited field is set in one place.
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
public final class AuthorAllListNewFragment_MembersInjector implements MembersInjector<AuthorAllListNewFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public AuthorAllListNewFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<AuthorAllListNewFragment> create(
      Provider<GTMHelper> gtmHelperProvider) {
    return new AuthorAllListNewFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(AuthorAllListNewFragment instance) {
    // Requests a GTMHelper from the provider on every call, and the fragment's helper stays unset
    // until this runs.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
