/*
 * Declares the method Hilt calls to inject members into an EGazeteDetailFragment.
 */
package jalrefen.mobil.android.ui.pages.egazete.detail;

public interface EGazeteDetailFragment_GeneratedInjector {
  void injectEGazeteDetailFragment(EGazeteDetailFragment eGazeteDetailFragment);
}
