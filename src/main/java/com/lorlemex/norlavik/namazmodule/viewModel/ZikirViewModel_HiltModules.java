/*
 * Binds ZikirViewModel as a ViewModel map entry and provides a true map entry, each keyed by
 * ZikirViewModel's class through @LazyClassKey.
 */
package com.lorlemex.norlavik.namazmodule.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ZikirViewModel_HiltModules {
  private ZikirViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ZikirViewModel.class)
    public abstract ViewModel binds(ZikirViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ZikirViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
