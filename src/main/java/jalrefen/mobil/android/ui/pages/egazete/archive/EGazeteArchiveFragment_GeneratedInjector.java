/*
 * Declares one method that injects dependencies into an existing EGazeteArchiveFragment.
 */
package jalrefen.mobil.android.ui.pages.egazete.archive;

public interface EGazeteArchiveFragment_GeneratedInjector {
  void injectEGazeteArchiveFragment(EGazeteArchiveFragment eGazeteArchiveFragment);
}
