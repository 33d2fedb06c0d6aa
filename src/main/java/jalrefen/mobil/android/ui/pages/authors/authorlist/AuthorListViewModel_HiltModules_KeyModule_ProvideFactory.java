/*
 * Exposes KeyModule.provide() as a Factory<Boolean>; create() returns one shared instance that the
 * holder class builds lazily on first access.
 */
package jalrefen.mobil.android.ui.pages.authors.authorlist;

import dagger.internal.Factory;

public final class AuthorListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true into a Boolean.
    return provide();
  }

  public static AuthorListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AuthorListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AuthorListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthorListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
