package com.lorlemex.norlavik.namazmodule.view.hadis;

/**
 * Field injection entry point for an already-created HadisShareBottomSheet.
 */
public interface HadisShareBottomSheet_GeneratedInjector {
  void injectHadisShareBottomSheet(HadisShareBottomSheet hadisShareBottomSheet);
}
