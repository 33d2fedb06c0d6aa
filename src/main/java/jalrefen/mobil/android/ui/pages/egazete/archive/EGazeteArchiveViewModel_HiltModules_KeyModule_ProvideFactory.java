/*
 * Wraps KeyModule.provide() as a Factory<Boolean> and returns one shared stateless instance from
 * create().
 */
package jalrefen.mobil.android.ui.pages.egazete.archive;

import dagger.internal.Factory;

public final class EGazeteArchiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EGazeteArchiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Gives back the single cached object; the holder idiom delays building it until create() is
    // first called.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The result is always true, and get() boxes it into a Boolean.
    return EGazeteArchiveViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EGazeteArchiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EGazeteArchiveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
