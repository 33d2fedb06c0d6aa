/*
 * Creates NamesViewModel instances. get() pulls an ApiInterface from the provider and passes it
 * through newInstance to the constructor, so each call yields a new view model.
 */
package com.lorlemex.norlavik.namazmodule.viewModel;

import com.lorlemex.norlavik.namazmodule.networkModule.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NamesViewModel_Factory implements Factory<NamesViewModel> {
  private final Provider<ApiInterface> repositoryProvider;

  public NamesViewModel_Factory(Provider<ApiInterface> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NamesViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static NamesViewModel_Factory create(Provider<ApiInterface> repositoryProvider) {
    return new NamesViewModel_Factory(repositoryProvider);
  }

  /**
   * Can be called without a factory to construct the view model from an ApiInterface the caller
   * already holds.
   */
  public static NamesViewModel newInstance(ApiInterface repository) {
    return new NamesViewModel(repository);
  }
}
