/*
 * Supplies IEconomyRepository by passing an IEconomyApi, fetched from its provider, to the
 * RepositoryModule held since construction. get() and the static provideEconomyRepository both end
 * in the same module call and null check.
 */
package jalrefen.mobil.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jalrefen.mobil.data.apis.IEconomyApi;
import jalrefen.mobil.data.repositories.IEconomyRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideEconomyRepositoryFactory implements Factory<IEconomyRepository> {
  private final RepositoryModule module;

  private final Provider<IEconomyApi> economyApiProvider;

  public RepositoryModule_ProvideEconomyRepositoryFactory(RepositoryModule module,
      Provider<IEconomyApi> economyApiProvider) {
    this.module = module;
    this.economyApiProvider = economyApiProvider;
  }

  @Override
  public IEconomyRepository get() {
    // The API is resolved from its provider at every call, so each invocation can hand the module
    // a different IEconomyApi instance, depending on that provider's scope.
    return provideEconomyRepository(module, economyApiProvider.get());
  }

  public static RepositoryModule_ProvideEconomyRepositoryFactory create(RepositoryModule module,
      Provider<IEconomyApi> economyApiProvider) {
    return new RepositoryModule_ProvideEconomyRepositoryFactory(module, economyApiProvider);
  }

  public static IEconomyRepository provideEconomyRepository(RepositoryModule instance,
      IEconomyApi economyApi) {
    // Turns a null result from the module into a NullPointerException instead of returning it to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideEconomyRepository(economyApi));
  }
}
