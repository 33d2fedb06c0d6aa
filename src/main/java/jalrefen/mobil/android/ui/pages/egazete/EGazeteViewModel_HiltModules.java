/*
 * Registers EGazeteViewModel in two class-keyed Dagger map bindings: one maps the key to the view
 * model as a ViewModel, the other maps the same key to true.
 */
package jalrefen.mobil.android.ui.pages.egazete;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EGazeteViewModel_HiltModules {
  /**
   * Private and empty, so the outer class only serves as a holder for the nested modules.
   */
  private EGazeteViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets a lookup by the EGazeteViewModel class key yield this instance typed as its ViewModel
     * supertype.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EGazeteViewModel.class)
    public abstract ViewModel binds(EGazeteViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EGazeteViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
