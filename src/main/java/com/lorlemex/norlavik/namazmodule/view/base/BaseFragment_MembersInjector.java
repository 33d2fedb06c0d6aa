/*
 * Injects a SubAppLogger into an already built BaseFragment. injectMembers fetches a logger from
 * the provider and passes it to the fragment through setLogger rather than through a constructor.
 */
package com.lorlemex.norlavik.namazmodule.view.base;

import com.lorlemex.norlavik.subapplogmodule.SubAppLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<SubAppLogger> loggerProvider;

  public BaseFragment_MembersInjector(Provider<SubAppLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<SubAppLogger> loggerProvider) {
    return new BaseFragment_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectSetLogger(instance, loggerProvider.get());
  }

  /**
   * injectMembers calls this with the provider's logger. It can also be called on its own to set a
   * given logger on an instance, without a provider.
   */
  public static void injectSetLogger(BaseFragment instance, SubAppLogger logger) {
    instance.setLogger(logger);
  }
}
