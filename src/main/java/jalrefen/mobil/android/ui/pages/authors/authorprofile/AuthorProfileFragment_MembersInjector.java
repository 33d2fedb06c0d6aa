/*
 * Sets AuthorProfileFragment's inherited gtmHelper field by reusing BaseFragment_MembersInjector's
 * static setter with a helper drawn from the provider.
 */
package jalrefen.mobil.android.ui.pages.authors.authorprofile;

import dagger.MembersInjector;

import jalrefen.mobil.android.helper.GTMHelper;
import jalrefen.mobil.android.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthorProfileFragment_MembersInjector implements MembersInjector<AuthorProfileFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public AuthorProfileFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<AuthorProfileFragment> create(
      Provider<GTMHelper> gtmHelperProvider) {
    return new AuthorProfileFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(AuthorProfileFragment instance) {
    // The provider is asked once per call, and until then the fragment holds no GTMHelper.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
