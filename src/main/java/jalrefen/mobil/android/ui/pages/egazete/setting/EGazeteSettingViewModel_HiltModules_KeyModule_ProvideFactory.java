/*
 * Wraps KeyModule's true flag in a Dagger Factory. create hands out the one instance held by
 * InstanceHolder, which is built lazily when that holder class is first used. get boxes the value
 * returned by provide.
 */
package jalrefen.mobil.android.ui.pages.egazete.setting;

import dagger.internal.Factory;

public final class EGazeteSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EGazeteSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EGazeteSettingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EGazeteSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EGazeteSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
