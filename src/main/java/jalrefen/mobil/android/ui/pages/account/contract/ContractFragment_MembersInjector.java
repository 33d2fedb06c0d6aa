/*
 * Fills ContractFragment's inherited gtmHelper field through BaseFragment_MembersInjector, so the
 * assignment itself stays in the base fragment's package.
 */
package jalrefen.mobil.android.ui.pages.account.contract;

import dagger.MembersInjector;

import jalrefen.mobil.android.helper.GTMHelper;
import jalrefen.mobil.android.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContractFragment_MembersInjector implements MembersInjector<ContractFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public ContractFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<ContractFragment> create(Provider<GTMHelper> gtmHelperProvider) {
    return new ContractFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(ContractFragment instance) {
    // Calls the provider once per injection and hands the result to the shared static setter,
    // which writes the field.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
