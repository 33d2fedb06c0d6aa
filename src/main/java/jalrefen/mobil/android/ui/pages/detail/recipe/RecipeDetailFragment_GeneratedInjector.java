/*
 * Declares one method that injects dependencies into an existing RecipeDetailFragment.
 */
package jalrefen.mobil.android.ui.pages.detail.recipe;

public interface RecipeDetailFragment_GeneratedInjector {
  void injectRecipeDetailFragment(RecipeDetailFragment recipeDetailFragment);
}
