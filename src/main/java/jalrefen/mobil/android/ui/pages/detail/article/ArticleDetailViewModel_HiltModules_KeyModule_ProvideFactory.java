/*
 * Exposes the constant from ArticleDetailViewModel_HiltModules.KeyModule as a Factory<Boolean>.
 * get() and the static provide() both return that module's value. create() returns one shared
 * factory from InstanceHolder.
 */
package jalrefen.mobil.android.ui.pages.detail.article;

import dagger.internal.Factory;

public final class ArticleDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArticleDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArticleDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only on first access to INSTANCE. The JVM's
   * class-initialization rules then build the single shared factory once, even under concurrent
   * calls to create().
   */
  private static final class InstanceHolder {
    private static final ArticleDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArticleDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
