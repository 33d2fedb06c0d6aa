package com.lorlemex.norlavik.namazmodule.view.home;

import com.lorlemex.norlavik.namazmodule.view.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. Its superclass is
 * itself an entry point, so only the injection of this class is added.
 */
public abstract class Hilt_KibleHomeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_KibleHomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((KibleHomeFragment_GeneratedInjector) this.generatedComponent()).injectKibleHomeFragment(UnsafeCasts.<KibleHomeFragment>unsafeCast(this));
    }
  }
}
