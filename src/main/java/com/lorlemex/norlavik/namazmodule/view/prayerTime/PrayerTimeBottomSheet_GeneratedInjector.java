package com.lorlemex.norlavik.namazmodule.view.prayerTime;

/**
 * Field injection entry point for an already-created PrayerTimeBottomSheet.
 */
public interface PrayerTimeBottomSheet_GeneratedInjector {
  void injectPrayerTimeBottomSheet(PrayerTimeBottomSheet prayerTimeBottomSheet);
}
