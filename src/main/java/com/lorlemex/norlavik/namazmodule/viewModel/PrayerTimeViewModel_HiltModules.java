/*
 * Registers PrayerTimeViewModel with Dagger under a @LazyClassKey of its class, binding an
 * injected instance as ViewModel and providing true for the same key.
 */
package com.lorlemex.norlavik.namazmodule.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PrayerTimeViewModel_HiltModules {
  private PrayerTimeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PrayerTimeViewModel.class)
    public abstract ViewModel binds(PrayerTimeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * KeyModule holds no state; its static provider returns the constant true for
     * PrayerTimeViewModel's key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PrayerTimeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
