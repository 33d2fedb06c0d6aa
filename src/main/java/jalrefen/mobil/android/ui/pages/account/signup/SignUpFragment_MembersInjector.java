/*
 * Fills SignUpFragment's gtmHelper, a field declared on BaseFragment, by reusing
 * BaseFragment_MembersInjector's static setter with a GTMHelper from the provider.
 */
package jalrefen.mobil.android.ui.pages.account.signup;

import dagger.MembersInjector;

import jalrefen.mobil.android.helper.GTMHelper;
import jalrefen.mobil.android.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public SignUpFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<SignUpFragment> create(Provider<GTMHelper> gtmHelperProvider) {
    return new SignUpFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // The provider is queried on each call, and the helper is not there until this call runs.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
