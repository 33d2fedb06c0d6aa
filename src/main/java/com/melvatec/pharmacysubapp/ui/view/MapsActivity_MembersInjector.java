/*
 * Sets MapsActivity's logger from a SubAppLogger provider: injectMembers fetches one from
 * loggerProvider on each call and passes it to setLogger.
 */
package com.melvatec.pharmacysubapp.ui.view;

import com.lorlemex.norlavik.subapplogmodule.SubAppLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapsActivity_MembersInjector implements MembersInjector<MapsActivity> {
  private final Provider<SubAppLogger> loggerProvider;

  public MapsActivity_MembersInjector(Provider<SubAppLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<MapsActivity> create(Provider<SubAppLogger> loggerProvider) {
    return new MapsActivity_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(MapsActivity instance) {
    // Each injection calls get, so whether instances are shared depends on the provider.
    injectSetLogger(instance, loggerProvider.get());
  }

  public static void injectSetLogger(MapsActivity instance, SubAppLogger logger) {
    instance.setLogger(logger);
  }
}
