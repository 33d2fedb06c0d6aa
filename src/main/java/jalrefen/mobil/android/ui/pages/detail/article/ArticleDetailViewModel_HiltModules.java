/*
 * Registers ArticleDetailViewModel in two Dagger map multibindings under the same lazy class key.
 * BindsModule maps the key to the ArticleDetailViewModel instance as a ViewModel, and KeyModule
 * maps it to a boolean. The outer class has only a private constructor and serves to group the two
 * modules.
 */
package jalrefen.mobil.android.ui.pages.detail.article;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ArticleDetailViewModel_HiltModules {
  private ArticleDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ArticleDetailViewModel.class)
    public abstract ViewModel binds(ArticleDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ArticleDetailViewModel.class)
    public static boolean provide() {
      // The constant true carries no data beyond the entry existing under the
      // ArticleDetailViewModel key.
      return true;
    }
  }
}
