/*
 * Sets a SubAppLogger on an existing VideoFragment. Each injectMembers call gets a logger from the
 * stored provider and passes it to the fragment's setLogger.
 */
package com.lorlemex.norlavik.namazmodule.view.component;

import com.lorlemex.norlavik.subapplogmodule.SubAppLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoFragment_MembersInjector implements MembersInjector<VideoFragment> {
  private final Provider<SubAppLogger> loggerProvider;

  public VideoFragment_MembersInjector(Provider<SubAppLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<VideoFragment> create(Provider<SubAppLogger> loggerProvider) {
    return new VideoFragment_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(VideoFragment instance) {
    injectSetLogger(instance, loggerProvider.get());
  }

  /**
   * Setter-based injection can only take place once the fragment object exists. This static method
   * is the single place where the logger reaches the instance.
   */
  public static void injectSetLogger(VideoFragment instance, SubAppLogger logger) {
    instance.setLogger(logger);
  }
}
