package com.lorlemex.norlavik.namazmodule.view.prayerTime;

/**
 * Field injection entry point for an already-created MounthlyCalendarFragment.
 */
public interface MounthlyCalendarFragment_GeneratedInjector {
  void injectMounthlyCalendarFragment(MounthlyCalendarFragment mounthlyCalendarFragment);
}
