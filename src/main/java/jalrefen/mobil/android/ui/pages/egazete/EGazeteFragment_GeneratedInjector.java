/*
 * Declares one method that injects dependencies into an existing EGazeteFragment.
 */
package jalrefen.mobil.android.ui.pages.egazete;

public interface EGazeteFragment_GeneratedInjector {
  void injectEGazeteFragment(EGazeteFragment eGazeteFragment);
}
