/*
 * Supplies IEGazeteRepository by delegating to the RepositoryModule instance fixed at construction
 * and giving it an IEGazeteApi drawn from a provider. get() fetches the API each time and goes
 * through the static provideEGazeteRepository, so direct static calls and factory calls share one
 * null check.
 */
package jalrefen.mobil.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jalrefen.mobil.data.apis.IEGazeteApi;
import jalrefen.mobil.data.repositories.IEGazeteRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideEGazeteRepositoryFactory implements Factory<IEGazeteRepository> {
  private final RepositoryModule module;

  private final Provider<IEGazeteApi> eGazeteApiProvider;

  public RepositoryModule_ProvideEGazeteRepositoryFactory(RepositoryModule module,
      Provider<IEGazeteApi> eGazeteApiProvider) {
    this.module = module;
    this.eGazeteApiProvider = eGazeteApiProvider;
  }

  @Override
  public IEGazeteRepository get() {
    // The module is asked again on each call, so whether repositories are shared depends on the
    // module method and on any scoping around this factory.
    return provideEGazeteRepository(module, eGazeteApiProvider.get());
  }

  public static RepositoryModule_ProvideEGazeteRepositoryFactory create(RepositoryModule module,
      Provider<IEGazeteApi> eGazeteApiProvider) {
    return new RepositoryModule_ProvideEGazeteRepositoryFactory(module, eGazeteApiProvider);
  }

  public static IEGazeteRepository provideEGazeteRepository(RepositoryModule instance,
      IEGazeteApi eGazeteApi) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEGazeteRepository(eGazeteApi));
  }
}
