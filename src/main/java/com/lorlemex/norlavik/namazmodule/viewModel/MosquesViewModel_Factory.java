/*
 * Builds MosquesViewModel objects. Each get() fetches an ApiInterface from the provider and
 * constructs a new view model with it through newInstance.
 */
package com.lorlemex.norlavik.namazmodule.viewModel;

import com.lorlemex.norlavik.namazmodule.networkModule.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MosquesViewModel_Factory implements Factory<MosquesViewModel> {
  private final Provider<ApiInterface> repositoryProvider;

  public MosquesViewModel_Factory(Provider<ApiInterface> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MosquesViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MosquesViewModel_Factory create(Provider<ApiInterface> repositoryProvider) {
    return new MosquesViewModel_Factory(repositoryProvider);
  }

  /**
   * This static method bypasses the provider and constructs the view model from whatever
   * ApiInterface is given.
   */
  public static MosquesViewModel newInstance(ApiInterface repository) {
    return new MosquesViewModel(repository);
  }
}
