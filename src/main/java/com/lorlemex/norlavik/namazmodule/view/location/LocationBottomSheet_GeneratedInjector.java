package com.lorlemex.norlavik.namazmodule.view.location;

/**
 * Field injection entry point for an already-created LocationBottomSheet.
 */
public interface LocationBottomSheet_GeneratedInjector {
  void injectLocationBottomSheet(LocationBottomSheet locationBottomSheet);
}
