/*
 * Adds EGazeteArchiveViewModel to two Dagger maps keyed by its class: one binding holds the
 * instance as a ViewModel, the other marks the key with true.
 */
package jalrefen.mobil.android.ui.pages.egazete.archive;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EGazeteArchiveViewModel_HiltModules {
  /**
   * Cannot be instantiated; the class exists only to group the nested BindsModule and KeyModule.
   */
  private EGazeteArchiveViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into the map under its own class key, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EGazeteArchiveViewModel.class)
    public abstract ViewModel binds(EGazeteArchiveViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EGazeteArchiveViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
