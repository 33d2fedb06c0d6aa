/*
 * Provides the boolean from NamesViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>,
 * boxing it in get().
 */
package com.lorlemex.norlavik.namazmodule.viewModel;

import dagger.internal.Factory;

public final class NamesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NamesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NamesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder loads on the first create() call, so the JVM creates this shared factory only once.
   */
  private static final class InstanceHolder {
    private static final NamesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NamesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
