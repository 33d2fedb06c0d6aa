/*
 * Exposes KeyModule's true flag as a Dagger Factory. create always returns the single instance in
 * InstanceHolder, which the JVM builds on first access to that holder class. get boxes the value
 * that provide forwards.
 */
package jalrefen.mobil.android.ui.pages.egazete.detail;

import dagger.internal.Factory;

public final class EGazeteDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EGazeteDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EGazeteDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EGazeteDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EGazeteDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
