/*
 * Exposes KeyModule.provide() as a Factory<Boolean> and shares one stateless instance for every
 * caller.
 */
package jalrefen.mobil.android.ui.pages.egazete;

import dagger.internal.Factory;

public final class EGazeteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EGazeteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object each time; InstanceHolder is not initialised, and the instance not
    // built, until create() first touches it.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Always yields true, which get() boxes into a Boolean.
    return EGazeteViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EGazeteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EGazeteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
