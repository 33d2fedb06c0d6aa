/*
 * Registers NewsDetailViewModel in two Dagger multibinding maps under the same lazily resolved
 * class key. BindsModule maps the key to the view model itself, seen as a ViewModel, and KeyModule
 * maps the key to true.
 */
package jalrefen.mobil.android.ui.pages.newsdetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewsDetailViewModel_HiltModules {
  private NewsDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewsDetailViewModel.class)
    public abstract ViewModel binds(NewsDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewsDetailViewModel.class)
    public static boolean provide() {
      // The value true records that the key is present.
      return true;
    }
  }
}
