package com.lorlemex.norlavik.namazmodule.view.prayerTime;

/**
 * Field injection entry point for an already-created PrayTimeFragment.
 */
public interface PrayTimeFragment_GeneratedInjector {
  void injectPrayTimeFragment(PrayTimeFragment prayTimeFragment);
}
