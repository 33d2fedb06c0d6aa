/*
 * Registers EGazeteSettingViewModel with Hilt under its class key. BindsModule contributes the
 * instance to a map of ViewModel, and KeyModule contributes a true flag under the same
 * LazyClassKey, so both map entries must keep the same key.
 */
package jalrefen.mobil.android.ui.pages.egazete.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EGazeteSettingViewModel_HiltModules {
  private EGazeteSettingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EGazeteSettingViewModel.class)
    public abstract ViewModel binds(EGazeteSettingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EGazeteSettingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
