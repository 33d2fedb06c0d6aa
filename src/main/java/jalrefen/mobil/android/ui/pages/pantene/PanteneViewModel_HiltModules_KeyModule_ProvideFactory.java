/*
 * Exposes PanteneViewModel KeyModule's constant true as a Factory<Boolean>. create hands back one
 * shared instance held in a nested class that the JVM initializes on first use. get and provide
 * both forward to KeyModule.provide.
 */
package jalrefen.mobil.android.ui.pages.pantene;

import dagger.internal.Factory;

public final class PanteneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PanteneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PanteneViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PanteneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PanteneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
