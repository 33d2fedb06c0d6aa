/*
 * Registers EGazeteDetailViewModel in Hilt's view model maps under its class key. BindsModule puts
 * the instance into a map of ViewModel, and KeyModule puts a true flag under the same key. The two
 * entries must use matching keys for the view model to be found.
 */
package jalrefen.mobil.android.ui.pages.egazete.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EGazeteDetailViewModel_HiltModules {
  private EGazeteDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EGazeteDetailViewModel.class)
    public abstract ViewModel binds(EGazeteDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EGazeteDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
