/*
 * Declares the method that injects dependencies into an existing ProfileFragment.
 */
package jalrefen.mobil.android.ui.pages.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment fragment);
}
