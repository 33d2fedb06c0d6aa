/*
 * Registers CategoryViewModel under its class key in two Dagger map multibindings: KeyModule adds
 * a true marker, and BindsModule maps the same key to the view model.
 */
package jalrefen.mobil.android.ui.pages.category;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CategoryViewModel_HiltModules {
  private CategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CategoryViewModel.class)
    public static boolean provide() {
      // The value only marks presence; the class key holds the meaning.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CategoryViewModel.class)
    public abstract ViewModel binds(CategoryViewModel vm);
  }
}
