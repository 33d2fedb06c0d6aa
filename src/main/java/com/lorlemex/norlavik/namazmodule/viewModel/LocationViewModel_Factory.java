/*
 * Produces LocationViewModel instances. get() takes an ApiInterface from the provider and builds a
 * new view model through newInstance, so repeated calls never share a view model.
 */
package com.lorlemex.norlavik.namazmodule.viewModel;

import com.lorlemex.norlavik.namazmodule.networkModule.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<ApiInterface> repositoryProvider;

  public LocationViewModel_Factory(Provider<ApiInterface> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LocationViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LocationViewModel_Factory create(Provider<ApiInterface> repositoryProvider) {
    return new LocationViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds an ApiInterface build the view model directly, without going
   * through a provider.
   */
  public static LocationViewModel newInstance(ApiInterface repository) {
    return new LocationViewModel(repository);
  }
}
