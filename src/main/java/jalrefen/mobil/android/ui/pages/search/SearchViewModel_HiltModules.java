/*
 * Holds two Dagger modules that register SearchViewModel in map bindings keyed by its class: one
 * binds the instance as a ViewModel, the other puts true under the same key.
 */
package jalrefen.mobil.android.ui.pages.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: Dagger supplies the SearchViewModel itself under its class key, typed as
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        SearchViewModel.class
    )
    public abstract ViewModel binds(SearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        SearchViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}
