package com.lorlemex.norlavik.namazmodule.view.zikir;

/**
 * Field injection entry point for an already-created ZikirShareBottomSheet.
 */
public interface ZikirShareBottomSheet_GeneratedInjector {
  void injectZikirShareBottomSheet(ZikirShareBottomSheet zikirShareBottomSheet);
}
