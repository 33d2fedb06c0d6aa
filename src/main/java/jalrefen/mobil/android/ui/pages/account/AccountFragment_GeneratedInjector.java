/*
 * Declares one method that injects dependencies into a given AccountFragment.
 */
package jalrefen.mobil.android.ui.pages.account;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
