/*
 * Wraps KeyModule.provide as a shared Factory<Boolean> whose get always returns true.
 */
package jalrefen.mobil.android.ui.pages.extra;

import dagger.internal.Factory;

public final class ExtraViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExtraViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExtraViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded only when create first runs, so the single instance is built
   * lazily, and JVM class initialization builds it once.
   */
  private static final class InstanceHolder {
    private static final ExtraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExtraViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
