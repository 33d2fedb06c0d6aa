/*
 * Injects SignUpWithSocialFragment by taking a GTMHelper from its provider and storing it through
 * BaseFragment_MembersInjector into the gtmHelper field inherited from BaseFragment.
 */
package jalrefen.mobil.android.ui.pages.account.signupwithsocial;

import dagger.MembersInjector;

import jalrefen.mobil.android.helper.GTMHelper;
import jalrefen.mobil.android.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUpWithSocialFragment_MembersInjector implements MembersInjector<SignUpWithSocialFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public SignUpWithSocialFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<SignUpWithSocialFragment> create(
      Provider<GTMHelper> gtmHelperProvider) {
    return new SignUpWithSocialFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(SignUpWithSocialFragment instance) {
    // One provider lookup per call, after which the shared static setter assigns the field on the
    // passed fragment.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
