/*
 * Creates QuranViewModel instances. get() takes an ApiInterface from the provider and passes it
 * through newInstance, so each call constructs a new view model.
 */
package com.lorlemex.norlavik.namazmodule.viewModel;

import com.lorlemex.norlavik.namazmodule.networkModule.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuranViewModel_Factory implements Factory<QuranViewModel> {
  private final Provider<ApiInterface> repositoryProvider;

  public QuranViewModel_Factory(Provider<ApiInterface> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QuranViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static QuranViewModel_Factory create(Provider<ApiInterface> repositoryProvider) {
    return new QuranViewModel_Factory(repositoryProvider);
  }

  /**
   * This static method skips the provider, letting a caller build the view model from an
   * ApiInterface it already has.
   */
  public static QuranViewModel newInstance(ApiInterface repository) {
    return new QuranViewModel(repository);
  }
}
