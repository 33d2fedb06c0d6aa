package com.lorlemex.norlavik.namazmodule.view.base;

/**
 * Field injection entry point for an already-created NamazActivity.
 */
public interface NamazActivity_GeneratedInjector {
  void injectNamazActivity(NamazActivity namazActivity);
}
