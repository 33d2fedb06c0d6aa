/*
 * Holds two Dagger modules that put ChangeEmailViewModel into map bindings keyed by its class: one
 * binds the instance as a ViewModel, the other contributes the value true under that key.
 */
package jalrefen.mobil.android.ui.pages.settings.changeemail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChangeEmailViewModel_HiltModules {
  private ChangeEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        ChangeEmailViewModel.class
    )
    public abstract ViewModel binds(ChangeEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the entry under this class key carries nothing else.
     */
    @Provides
    @IntoMap
    @LazyClassKey(
        ChangeEmailViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}
