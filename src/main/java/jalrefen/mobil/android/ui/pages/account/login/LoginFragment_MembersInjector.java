/*
 * Gives LoginFragment its GTMHelper by delegating the field write to BaseFragment_MembersInjector,
 * since gtmHelper is a member declared on BaseFragment.
 */
package jalrefen.mobil.android.ui.pages.account.login;

import dagger.MembersInjector;

import jalrefen.mobil.android.helper.GTMHelper;
import jalrefen.mobil.android.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public LoginFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<GTMHelper> gtmHelperProvider) {
    return new LoginFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Each injection pulls a fresh GTMHelper from the provider, and the field stays unset until
    // this call.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
