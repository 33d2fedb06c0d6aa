/*
 * Declares the one method a component implements to inject members into a given
 * ArticleDetailFragment.
 */
package jalrefen.mobil.android.ui.pages.detail.article;

public interface ArticleDetailFragment_GeneratedInjector {
  void injectArticleDetailFragment(ArticleDetailFragment articleDetailFragment);
}
