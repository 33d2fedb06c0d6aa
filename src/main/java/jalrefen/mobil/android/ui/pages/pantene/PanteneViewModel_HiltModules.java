/*
 * Registers PanteneViewModel in two Dagger multibinding maps under one lazily resolved class key.
 * BindsModule maps the key to the view model as a ViewModel, and KeyModule maps the same key to
 * true.
 */
package jalrefen.mobil.android.ui.pages.pantene;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PanteneViewModel_HiltModules {
  private PanteneViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PanteneViewModel.class)
    public abstract ViewModel binds(PanteneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PanteneViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
