/*
 * Declares one method that takes a CategoryFragment so its members can be injected.
 */
package jalrefen.mobil.android.ui.pages.category;

public interface CategoryFragment_GeneratedInjector {
  void injectCategoryFragment(CategoryFragment categoryFragment);
}
