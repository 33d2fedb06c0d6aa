/*
 * Declares the method Hilt calls to inject members into an EtiketFragment.
 */
package jalrefen.mobil.android.ui.pages.etiket;

public interface EtiketFragment_GeneratedInjector {
  void injectEtiketFragment(EtiketFragment etiketFragment);
}
