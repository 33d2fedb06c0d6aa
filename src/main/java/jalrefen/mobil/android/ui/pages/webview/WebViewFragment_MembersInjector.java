/*
 * Supplies a WebViewFragment's injected members, and the single member it sets is the base-class
 * GTMHelper field.
 */
package jalrefen.mobil.android.ui.pages.webview;

import dagger.MembersInjector;

import jalrefen.mobil.android.helper.GTMHelper;
import jalrefen.mobil.android.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<GTMHelper> gtmHelperProvider;

  public WebViewFragment_MembersInjector(Provider<GTMHelper> gtmHelperProvider) {
    this.gtmHelperProvider = gtmHelperProvider;
  }

  public static MembersInjector<WebViewFragment> create(Provider<GTMHelper> gtmHelperProvider) {
    return new WebViewFragment_MembersInjector(gtmHelperProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // The provider is asked on every injectMembers call, not once in the constructor, so the
    // provider's own scoping decides whether fragments share one helper.
    BaseFragment_MembersInjector.injectGtmHelper(instance, gtmHelperProvider.get());
  }
}
