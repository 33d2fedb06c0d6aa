/*
 * Declares the one method a component implements to inject members into a given DetailFragment.
 */
package jalrefen.mobil.android.ui.pages.detail;

public interface DetailFragment_GeneratedInjector {
  void injectDetailFragment(DetailFragment detailFragment);
}
