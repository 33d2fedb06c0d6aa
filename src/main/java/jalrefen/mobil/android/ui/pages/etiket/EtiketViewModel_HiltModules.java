/*
 * Registers EtiketViewModel in Hilt's view model maps. BindsModule adds the instance to a map of
 * ViewModel keyed by its class, and KeyModule adds a true flag under that same LazyClassKey.
 */
package jalrefen.mobil.android.ui.pages.etiket;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EtiketViewModel_HiltModules {
  private EtiketViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EtiketViewModel.class)
    public abstract ViewModel binds(EtiketViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EtiketViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
