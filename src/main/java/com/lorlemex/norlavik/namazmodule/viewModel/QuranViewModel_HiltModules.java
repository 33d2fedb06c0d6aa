/*
 * Enters QuranViewModel into two Dagger multibound maps keyed by its class, one holding the bound
 * ViewModel and one holding true.
 */
package com.lorlemex.norlavik.namazmodule.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class QuranViewModel_HiltModules {
  private QuranViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QuranViewModel.class)
    public abstract ViewModel binds(QuranViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QuranViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
