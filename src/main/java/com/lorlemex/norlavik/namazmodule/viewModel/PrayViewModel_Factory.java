/*
 * Builds PrayViewModel instances. The provider is asked for an ApiInterface on every get(), and
 * newInstance passes it to the constructor, producing a new view model.
 */
package com.lorlemex.norlavik.namazmodule.viewModel;

import com.lorlemex.norlavik.namazmodule.networkModule.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrayViewModel_Factory implements Factory<PrayViewModel> {
  private final Provider<ApiInterface> repositoryProvider;

  public PrayViewModel_Factory(Provider<ApiInterface> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PrayViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PrayViewModel_Factory create(Provider<ApiInterface> repositoryProvider) {
    return new PrayViewModel_Factory(repositoryProvider);
  }

  /**
   * A static path that avoids the provider and constructs the view model from a supplied
   * ApiInterface.
   */
  public static PrayViewModel newInstance(ApiInterface repository) {
    return new PrayViewModel(repository);
  }
}
