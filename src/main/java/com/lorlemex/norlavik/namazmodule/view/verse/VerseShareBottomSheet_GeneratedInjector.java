package com.lorlemex.norlavik.namazmodule.view.verse;

/**
 * Field injection entry point for an already-created VerseShareBottomSheet.
 */
public interface VerseShareBottomSheet_GeneratedInjector {
  void injectVerseShareBottomSheet(VerseShareBottomSheet verseShareBottomSheet);
}
