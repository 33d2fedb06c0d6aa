/*
 * Registers DetailViewModel in two Dagger map multibindings under the same lazy class key.
 * BindsModule maps the key to the DetailViewModel instance as a ViewModel, and KeyModule maps it
 * to a boolean. The outer class cannot be instantiated and only groups the two modules.
 */
package jalrefen.mobil.android.ui.pages.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DetailViewModel_HiltModules {
  private DetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DetailViewModel.class)
    public abstract ViewModel binds(DetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DetailViewModel.class)
    public static boolean provide() {
      // The constant true carries no data beyond the entry existing under the DetailViewModel key.
      return true;
    }
  }
}
