/*
 * Turns the boolean from MosquesViewModel_HiltModules.KeyModule.provide() into a Factory<Boolean>
 * whose get() boxes the result.
 */
package com.lorlemex.norlavik.namazmodule.viewModel;

import dagger.internal.Factory;

public final class MosquesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MosquesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MosquesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single factory is created lazily, when this holder class first loads during create().
   */
  private static final class InstanceHolder {
    private static final MosquesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MosquesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
