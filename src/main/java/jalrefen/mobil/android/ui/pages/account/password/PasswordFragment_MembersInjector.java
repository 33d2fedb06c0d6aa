/*
 * Injects PasswordFragment by routing a provided GTMHelper through BaseFragment_MembersInjector's
 * static setter into the inherited gtmHelper field.
 */
package jalrefen.mobil.android.ui.pages.account.password;

import dagger.MembersInjector;

import jalrefen.mobil.android.helper.GTMHelper;
import jalrefen.mobil.android.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordFragment_MembersInjector implements MembersInjector<PasswordFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public PasswordFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<PasswordFragment> create(Provider<GTMHelper> gtmHelperProvider) {
    return new PasswordFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(PasswordFragment instance) {
    // Asks the provider once for every injectMembers call, then assigns the result through the
    // base injector.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
