/*
 * Holds two Dagger modules that add AccountSettingViewModel to map bindings keyed by its class:
 * BindsModule contributes the instance as a ViewModel, KeyModule contributes true under the same
 * key.
 */
package jalrefen.mobil.android.ui.pages.settings.accountsetting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountSettingViewModel_HiltModules {
  private AccountSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        AccountSettingViewModel.class
    )
    public abstract ViewModel binds(AccountSettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the entry under this class key carries no other data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(
        AccountSettingViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}
