/*
 * Declares one method that takes an AuthorProfileFragment so its members can be injected.
 */
package jalrefen.mobil.android.ui.pages.authors.authorprofile;

public interface AuthorProfileFragment_GeneratedInjector {
  void injectAuthorProfileFragment(AuthorProfileFragment authorProfileFragment);
}
