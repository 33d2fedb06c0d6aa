/*
 * Wraps KibleHomeViewModel_HiltModules.KeyModule.provide() in a Factory<Boolean>, boxing its
 * primitive boolean on each get().
 */
package com.lorlemex.norlavik.namazmodule.viewModel;

import dagger.internal.Factory;

public final class KibleHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KibleHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KibleHomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access through create(), so all callers share one
   * factory.
   */
  private static final class InstanceHolder {
    private static final KibleHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KibleHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
