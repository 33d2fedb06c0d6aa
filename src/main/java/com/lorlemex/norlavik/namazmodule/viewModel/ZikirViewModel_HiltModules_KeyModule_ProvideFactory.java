/*
 * Turns ZikirViewModel_HiltModules.KeyModule.provide() into a Factory<Boolean>, whose get() boxes
 * the returned boolean.
 */
package com.lorlemex.norlavik.namazmodule.viewModel;

import dagger.internal.Factory;

public final class ZikirViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ZikirViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ZikirViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds this single instance once, when the holder first loads on a create() call.
   */
  private static final class InstanceHolder {
    private static final ZikirViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZikirViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
