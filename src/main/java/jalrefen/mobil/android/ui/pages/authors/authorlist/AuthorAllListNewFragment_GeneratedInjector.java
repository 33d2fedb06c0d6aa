/*
 * Declares one method that takes an AuthorAllListNewFragment so its members can be injected.
 */
package jalrefen.mobil.android.ui.pages.authors.authorlist;

public interface AuthorAllListNewFragment_GeneratedInjector {
  void injectAuthorAllListNewFragment(AuthorAllListNewFragment authorAllListNewFragment);
}
