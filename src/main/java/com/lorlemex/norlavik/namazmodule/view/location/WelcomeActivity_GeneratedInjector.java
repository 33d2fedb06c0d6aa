package com.lorlemex.norlavik.namazmodule.view.location;

/**
 * Field injection entry point for an already-created WelcomeActivity.
 */
public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
