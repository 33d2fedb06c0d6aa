/*
 * Adds MessageViewModel to the Dagger ViewModel map through BindsModule and a true flag to the key
 * map through KeyModule, both keyed by MessageViewModel's class.
 */
package com.lorlemex.norlavik.namazmodule.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MessageViewModel_HiltModules {
  /**
   * Private constructors here and in the nested modules leave only the static and abstract members
   * in use.
   */
  private MessageViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MessageViewModel.class)
    public abstract ViewModel binds(MessageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MessageViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
