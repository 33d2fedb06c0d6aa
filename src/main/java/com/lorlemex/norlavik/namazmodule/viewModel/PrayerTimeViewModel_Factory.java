/*
 * Produces PrayerTimeViewModel objects. get() draws an ApiInterface from the stored provider and
 * hands it to the constructor through newInstance, so each call gives a new view model.
 */
package com.lorlemex.norlavik.namazmodule.viewModel;

import com.lorlemex.norlavik.namazmodule.networkModule.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrayerTimeViewModel_Factory implements Factory<PrayerTimeViewModel> {
  private final Provider<ApiInterface> repositoryProvider;

  public PrayerTimeViewModel_Factory(Provider<ApiInterface> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PrayerTimeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PrayerTimeViewModel_Factory create(Provider<ApiInterface> repositoryProvider) {
    return new PrayerTimeViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly from an ApiInterface the caller passes in, without consulting
   * any provider.
   */
  public static PrayerTimeViewModel newInstance(ApiInterface repository) {
    return new PrayerTimeViewModel(repository);
  }
}
