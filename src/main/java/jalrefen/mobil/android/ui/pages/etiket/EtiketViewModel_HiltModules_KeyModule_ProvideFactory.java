/*
 * Exposes KeyModule's true flag as a Dagger Factory. create always returns the single
 * InstanceHolder instance, built on first use of that holder class. get boxes the flag that
 * provide forwards.
 */
package jalrefen.mobil.android.ui.pages.etiket;

import dagger.internal.Factory;

public final class EtiketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EtiketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EtiketViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EtiketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EtiketViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
