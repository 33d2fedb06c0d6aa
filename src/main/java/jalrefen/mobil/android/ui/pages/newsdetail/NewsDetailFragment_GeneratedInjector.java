/*
 * Declares one method that injects dependencies into a supplied NewsDetailFragment.
 */
package jalrefen.mobil.android.ui.pages.newsdetail;

public interface NewsDetailFragment_GeneratedInjector {
  void injectNewsDetailFragment(NewsDetailFragment newsDetailFragment);
}
