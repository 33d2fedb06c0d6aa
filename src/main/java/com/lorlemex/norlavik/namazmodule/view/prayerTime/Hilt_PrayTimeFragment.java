package com.lorlemex.norlavik.namazmodule.view.prayerTime;

import com.lorlemex.norlavik.namazmodule.view.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. Its superclass is
 * itself an entry point, so only the injection of this class is added.
 */
public abstract class Hilt_PrayTimeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_PrayTimeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PrayTimeFragment_GeneratedInjector) this.generatedComponent()).injectPrayTimeFragment(UnsafeCasts.<PrayTimeFragment>unsafeCast(this));
    }
  }
}
