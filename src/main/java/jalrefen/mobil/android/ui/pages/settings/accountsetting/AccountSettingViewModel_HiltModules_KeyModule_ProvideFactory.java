/*
 * Exposes KeyModule.provide as a Factory of Boolean: get boxes the true returned by provide, and
 * create hands out one shared instance.
 */
package jalrefen.mobil.android.ui.pages.settings.accountsetting;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountSettingViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initialises this holder on first access to INSTANCE, so the single factory is created
  // lazily and only once.
  private static final class InstanceHolder {
    private static final AccountSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
