package com.lorlemex.norlavik.namazmodule.view.base;

/**
 * Field injection entry point for an already-created BaseFragment.
 */
public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
