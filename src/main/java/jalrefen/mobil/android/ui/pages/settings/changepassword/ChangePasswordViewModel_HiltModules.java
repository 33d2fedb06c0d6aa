/*
 * Registers ChangePasswordViewModel under its class key in two Dagger map multibindings.
 * BindsModule maps the key to the view model, and KeyModule maps it to a true flag.
 */
package jalrefen.mobil.android.ui.pages.settings.changepassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        ChangePasswordViewModel.class
    )
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        ChangePasswordViewModel.class
    )
    public static boolean provide() {
      // The true value only records that the key is present in the map.
      return true;
    }
  }
}
