/*
 * Registers KibleHomeViewModel in two Dagger map multibindings keyed by its class: the instance
 * itself as a ViewModel, and a constant true flag.
 */
package com.lorlemex.norlavik.namazmodule.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KibleHomeViewModel_HiltModules {
  private KibleHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KibleHomeViewModel.class)
    public abstract ViewModel binds(KibleHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KibleHomeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
