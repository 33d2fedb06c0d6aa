/*
 * Binds NamesViewModel into Dagger's ViewModel map and provides true into a second map, with both
 * entries keyed lazily by NamesViewModel's class.
 */
package com.lorlemex.norlavik.namazmodule.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NamesViewModel_HiltModules {
  private NamesViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NamesViewModel.class)
    public abstract ViewModel binds(NamesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static, so Dagger calls it without a KeyModule instance and the private constructor is
     * enough.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NamesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
