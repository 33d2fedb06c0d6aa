package com.lorlemex.norlavik.namazmodule.view.names;

/**
 * Field injection entry point for an already-created NamesShareBottomSheet.
 */
public interface NamesShareBottomSheet_GeneratedInjector {
  void injectNamesShareBottomSheet(NamesShareBottomSheet namesShareBottomSheet);
}
