/*
 * Builds ZikirViewModel objects. Each get() fetches an ApiInterface from the provider and
 * constructs a new view model through newInstance.
 */
package com.lorlemex.norlavik.namazmodule.viewModel;

import com.lorlemex.norlavik.namazmodule.networkModule.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZikirViewModel_Factory implements Factory<ZikirViewModel> {
  private final Provider<ApiInterface> repositoryProvider;

  public ZikirViewModel_Factory(Provider<ApiInterface> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ZikirViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ZikirViewModel_Factory create(Provider<ApiInterface> repositoryProvider) {
    return new ZikirViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets a caller build the view model from a given ApiInterface without going through the
   * provider.
   */
  public static ZikirViewModel newInstance(ApiInterface repository) {
    return new ZikirViewModel(repository);
  }
}
