/*
 * Declares the method that injects dependencies into an existing AccountSettingFragment.
 */
package jalrefen.mobil.android.ui.pages.settings.accountsetting;

public interface AccountSettingFragment_GeneratedInjector {
  void injectAccountSettingFragment(AccountSettingFragment fragment);
}
