/*
 * Presents KeyModule.provide() as a Factory<Boolean> whose get() returns true on every call;
 * create() returns one shared instance rather than a new factory.
 */
package jalrefen.mobil.android.ui.pages.applications;

import dagger.internal.Factory;

public final class ApplicationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ApplicationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ApplicationsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating INSTANCE until create() is first called.
   */
  private static final class InstanceHolder {
    private static final ApplicationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplicationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
