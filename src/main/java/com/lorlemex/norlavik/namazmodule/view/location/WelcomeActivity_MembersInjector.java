/*
 * Gives an existing WelcomeActivity its SubAppLogger. injectMembers reads the logger from the
 * provider, and injectSetLogger passes it to the activity's setLogger.
 */
package com.lorlemex.norlavik.namazmodule.view.location;

import com.lorlemex.norlavik.subapplogmodule.SubAppLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<SubAppLogger> loggerProvider;

  public WelcomeActivity_MembersInjector(Provider<SubAppLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<WelcomeActivity> create(Provider<SubAppLogger> loggerProvider) {
    return new WelcomeActivity_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    injectSetLogger(instance, loggerProvider.get());
  }

  /**
   * This method is static, so a caller that already holds a logger can set it directly. Going
   * through injectMembers instead asks the provider again on every call.
   */
  public static void injectSetLogger(WelcomeActivity instance, SubAppLogger logger) {
    instance.setLogger(logger);
  }
}
