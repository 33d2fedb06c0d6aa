/*
 * Declares one method that takes an AuthorListFragment so its members can be injected.
 */
package jalrefen.mobil.android.ui.pages.authors.authorlist;

public interface AuthorListFragment_GeneratedInjector {
  void injectAuthorListFragment(AuthorListFragment authorListFragment);
}
