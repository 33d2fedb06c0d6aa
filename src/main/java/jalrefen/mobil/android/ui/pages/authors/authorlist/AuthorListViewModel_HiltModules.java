/*
 * Registers AuthorListViewModel under its class key in two Dagger map multibindings: KeyModule
 * adds a true marker, and BindsModule maps the same key to the view model itself.
 */
package jalrefen.mobil.android.ui.pages.authors.authorlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AuthorListViewModel_HiltModules {
  private AuthorListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AuthorListViewModel.class)
    public static boolean provide() {
      // The value only marks presence; the class key carries the information.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AuthorListViewModel.class)
    public abstract ViewModel binds(AuthorListViewModel vm);
  }
}
