/*
 * Adds ApplicationsViewModel under its own class key to two maps: BindsModule's binds entry maps
 * the key to the view model as a ViewModel, and KeyModule's provide entry maps the same key to
 * true. Private constructors keep all three classes from being instantiated.
 */
package jalrefen.mobil.android.ui.pages.applications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ApplicationsViewModel_HiltModules {
  private ApplicationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ApplicationsViewModel.class)
    public abstract ViewModel binds(ApplicationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ApplicationsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
