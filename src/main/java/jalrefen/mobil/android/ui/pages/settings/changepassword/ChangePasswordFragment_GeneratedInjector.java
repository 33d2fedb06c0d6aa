/*
 * Declares one method that takes a ChangePasswordFragment to inject it.
 */
package jalrefen.mobil.android.ui.pages.settings.changepassword;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
