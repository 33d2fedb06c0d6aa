/*
 * Adds HadisViewModel to Hilt's ViewModel maps. BindsModule maps the class key to the injected
 * instance, and KeyModule adds a true entry under that key so the factory knows the class.
 */
package com.lorlemex.norlavik.namazmodule.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HadisViewModel_HiltModules {
  private HadisViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HadisViewModel.class)
    public abstract ViewModel binds(HadisViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HadisViewModel.class)
    public static boolean provide() {
      // Only the presence of the key counts, not this value.
      return true;
    }
  }
}
