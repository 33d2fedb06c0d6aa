/*
 * Presents the boolean from QuranViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>.
 * get() boxes the value.
 */
package com.lorlemex.norlavik.namazmodule.viewModel;

import dagger.internal.Factory;

public final class QuranViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuranViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuranViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared factory is created lazily, when the holder first loads through create().
   */
  private static final class InstanceHolder {
    private static final QuranViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuranViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
