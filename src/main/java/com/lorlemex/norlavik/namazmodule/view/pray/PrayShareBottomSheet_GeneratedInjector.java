package com.lorlemex.norlavik.namazmodule.view.pray;

/**
 * Field injection entry point for an already-created PrayShareBottomSheet.
 */
public interface PrayShareBottomSheet_GeneratedInjector {
  void injectPrayShareBottomSheet(PrayShareBottomSheet prayShareBottomSheet);
}
