package com.lorlemex.norlavik.namazmodule.view.zikir;

/**
 * Field injection entry point for an already-created ZikirSettingBottomSheet.
 */
public interface ZikirSettingBottomSheet_GeneratedInjector {
  void injectZikirSettingBottomSheet(ZikirSettingBottomSheet zikirSettingBottomSheet);
}
