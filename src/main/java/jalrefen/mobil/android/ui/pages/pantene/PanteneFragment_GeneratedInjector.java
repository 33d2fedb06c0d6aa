/*
 * Declares one method that injects dependencies into a supplied PanteneFragment.
 */
package jalrefen.mobil.android.ui.pages.pantene;

public interface PanteneFragment_GeneratedInjector {
  void injectPanteneFragment(PanteneFragment panteneFragment);
}
