package com.lorlemex.norlavik.namazmodule.view.home;

/**
 * Field injection entry point for an already-created KibleHomeFragment.
 */
public interface KibleHomeFragment_GeneratedInjector {
  void injectKibleHomeFragment(KibleHomeFragment kibleHomeFragment);
}
