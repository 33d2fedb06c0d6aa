/*
 * Exposes the boolean from HadisViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>.
 * get() boxes the primitive result.
 */
package com.lorlemex.norlavik.namazmodule.viewModel;

import dagger.internal.Factory;

public final class HadisViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HadisViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HadisViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The one factory instance is created lazily, when the holder class first loads on a create()
   * call.
   */
  private static final class InstanceHolder {
    private static final HadisViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HadisViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
