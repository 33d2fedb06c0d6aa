/*
 * Wraps PrayViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>. get() boxes the
 * primitive boolean it returns.
 */
package com.lorlemex.norlavik.namazmodule.viewModel;

import dagger.internal.Factory;

public final class PrayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrayViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory is created once, when this holder class first loads on a create() call.
   */
  private static final class InstanceHolder {
    private static final PrayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
