package com.lorlemex.norlavik.namazmodule.view.zikir;

/**
 * Field injection entry point for an already-created ZikirListBottomSheet.
 */
public interface ZikirListBottomSheet_GeneratedInjector {
  void injectZikirListBottomSheet(ZikirListBottomSheet zikirListBottomSheet);
}
