/*
 * Exposes KeyModule's constant true as a Factory<Boolean>. create returns one shared instance from
 * a nested holder class, which the JVM initializes on first access. get and provide both delegate
 * to KeyModule.provide.
 */
package jalrefen.mobil.android.ui.pages.newsdetail;

import dagger.internal.Factory;

public final class NewsDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewsDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NewsDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
