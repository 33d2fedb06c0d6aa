/*
 * Creates KibleHomeViewModel objects. On each get(), the stored provider supplies an ApiInterface,
 * and newInstance hands it to the constructor, producing a fresh view model each time.
 */
package com.lorlemex.norlavik.namazmodule.viewModel;

import com.lorlemex.norlavik.namazmodule.networkModule.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KibleHomeViewModel_Factory implements Factory<KibleHomeViewModel> {
  private final Provider<ApiInterface> repositoryProvider;

  public KibleHomeViewModel_Factory(Provider<ApiInterface> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public KibleHomeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static KibleHomeViewModel_Factory create(Provider<ApiInterface> repositoryProvider) {
    return new KibleHomeViewModel_Factory(repositoryProvider);
  }

  /**
   * This static method needs no provider. It builds the view model from an ApiInterface the caller
   * passes in.
   */
  public static KibleHomeViewModel newInstance(ApiInterface repository) {
    return new KibleHomeViewModel(repository);
  }
}
