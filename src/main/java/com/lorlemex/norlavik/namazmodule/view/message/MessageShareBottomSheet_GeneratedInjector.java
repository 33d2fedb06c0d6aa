package com.lorlemex.norlavik.namazmodule.view.message;

/**
 * Field injection entry point for an already-created MessageShareBottomSheet.
 */
public interface MessageShareBottomSheet_GeneratedInjector {
  void injectMessageShareBottomSheet(MessageShareBottomSheet messageShareBottomSheet);
}
