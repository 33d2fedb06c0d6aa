/*
 * Declares the method that injects dependencies into an existing ChangeEmailFragment.
 */
package jalrefen.mobil.android.ui.pages.settings.changeemail;

public interface ChangeEmailFragment_GeneratedInjector {
  void injectChangeEmailFragment(ChangeEmailFragment fragment);
}
