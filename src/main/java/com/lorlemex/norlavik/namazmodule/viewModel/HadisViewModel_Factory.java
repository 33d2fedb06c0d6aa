/*
 * Builds HadisViewModel instances. get() asks the provider for an ApiInterface and passes it to
 * the constructor through newInstance, so each call yields a new view model.
 */
package com.lorlemex.norlavik.namazmodule.viewModel;

import com.lorlemex.norlavik.namazmodule.networkModule.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HadisViewModel_Factory implements Factory<HadisViewModel> {
  private final Provider<ApiInterface> repositoryProvider;

  public HadisViewModel_Factory(Provider<ApiInterface> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HadisViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static HadisViewModel_Factory create(Provider<ApiInterface> repositoryProvider) {
    return new HadisViewModel_Factory(repositoryProvider);
  }

  /**
   * Skips the provider, letting a caller construct the view model from an ApiInterface it already
   * has.
   */
  public static HadisViewModel newInstance(ApiInterface repository) {
    return new HadisViewModel(repository);
  }
}
