/*
 * Declares the method that injects dependencies into an existing SearchFragment.
 */
package jalrefen.mobil.android.ui.pages.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment fragment);
}
