/*
 * Contributes MosquesViewModel to two Dagger maps keyed by its class, binding the injected
 * instance as ViewModel and providing a constant true.
 */
package com.lorlemex.norlavik.namazmodule.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MosquesViewModel_HiltModules {
  private MosquesViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MosquesViewModel.class)
    public abstract ViewModel binds(MosquesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MosquesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
