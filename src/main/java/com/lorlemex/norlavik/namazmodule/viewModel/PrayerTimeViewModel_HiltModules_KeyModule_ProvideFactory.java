/*
 * Exposes PrayerTimeViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>, with get()
 * boxing the primitive boolean.
 */
package com.lorlemex.norlavik.namazmodule.viewModel;

import dagger.internal.Factory;

public final class PrayerTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrayerTimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrayerTimeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder is initialized on first access from create(), after which every caller receives
   * the same factory.
   */
  private static final class InstanceHolder {
    private static final PrayerTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrayerTimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
