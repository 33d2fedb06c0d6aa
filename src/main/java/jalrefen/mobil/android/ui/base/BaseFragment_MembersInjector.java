/*
 * Sets the gtmHelper field on BaseFragment instances for Dagger, and exposes a static setter that
 * the injectors of BaseFragment subclasses reuse to fill the same inherited field.
 */
package jalrefen.mobil.android.ui.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import jalrefen.mobil.android.helper.GTMHelper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseFragment<VB>> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public BaseFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<BaseFragment<VB>> create(
      Provider<GTMHelper> gtmHelperProvider) {
    return new BaseFragment_MembersInjector<VB>(gtmHelperProvider);
  }

  @Override
  public void injectMembers(BaseFragment<VB> instance) {
    // Takes one GTMHelper from the provider for each fragment passed in.
    injectGtmHelper(instance, gtmHelperProvider.get());
  }

  public static <VB extends ViewBinding> void injectGtmHelper(BaseFragment<VB> instance,
      GTMHelper gtmHelper) {
    // The field is assigned after the fragment already exists, so it stays unset until
    // injectMembers runs.
    instance.gtmHelper = gtmHelper;
  }
}
