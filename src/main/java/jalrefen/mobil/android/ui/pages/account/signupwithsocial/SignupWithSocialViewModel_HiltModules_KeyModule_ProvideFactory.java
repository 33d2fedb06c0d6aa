/*
 * Exposes KeyModule.provide() as a Factory<Boolean>, so get() always returns true, and create()
 * always returns the same single instance.
 */
package jalrefen.mobil.android.ui.pages.account.signupwithsocial;

import dagger.internal.Factory;

public final class SignupWithSocialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SignupWithSocialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SignupWithSocialViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holding INSTANCE in a nested class defers its creation until create() first runs.
   */
  private static final class InstanceHolder {
    private static final SignupWithSocialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignupWithSocialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
