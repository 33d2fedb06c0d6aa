/*
 * Sets the injected members of a SplashFragment: injectMembers takes a GTMHelper from the provider
 * kept since construction and passes it, with the fragment, to the BaseFragment setter, so the
 * field lives in the shared base class.
 */
package jalrefen.mobil.android.ui.pages.splash;

import dagger.MembersInjector;

import jalrefen.mobil.android.helper.GTMHelper;
import jalrefen.mobil.android.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public SplashFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<SplashFragment> create(Provider<GTMHelper> gtmHelperProvider) {
    return new SplashFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
