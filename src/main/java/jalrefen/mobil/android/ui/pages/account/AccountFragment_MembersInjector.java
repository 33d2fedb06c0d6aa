/*
 * Injects AccountFragment by passing a GTMHelper to BaseFragment_MembersInjector's static setter,
 * which fills the gtmHelper field that BaseFragment declares.
 */
package jalrefen.mobil.android.ui.pages.account;

import dagger.MembersInjector;

import jalrefen.mobil.android.helper.GTMHelper;
import jalrefen.mobil.android.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public AccountFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<AccountFragment> create(Provider<GTMHelper> gtmHelperProvider) {
    return new AccountFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // Fetches a new value from the provider on every call, and the fragment has no helper until
    // this runs.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
