/*
 * Gives Dagger two map entries under PrayViewModel's class key: the ViewModel built from its
 * @Inject constructor and a true value.
 */
package com.lorlemex.norlavik.namazmodule.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PrayViewModel_HiltModules {
  private PrayViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract binds method is never called; Dagger reads its signature to map PrayViewModel
     * to ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PrayViewModel.class)
    public abstract ViewModel binds(PrayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PrayViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
