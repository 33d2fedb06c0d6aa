/*
 * Declares the one method through which an ExtraFragment receives its injected members.
 */
package jalrefen.mobil.android.ui.pages.extra;

public interface ExtraFragment_GeneratedInjector {
  void injectExtraFragment(ExtraFragment extraFragment);
}
