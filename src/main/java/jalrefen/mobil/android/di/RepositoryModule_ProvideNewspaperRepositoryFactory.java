/*
 * Supplies INewspaperRepository by handing a NewspaperDao from its provider to the
 * RepositoryModule stored at construction. The static provideNewspaperRepository performs the
 * actual module call, and get() only adds the provider lookup.
 */
package jalrefen.mobil.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jalrefen.mobil.data.dao.NewspaperDao;
import jalrefen.mobil.data.repositories.INewspaperRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideNewspaperRepositoryFactory implements Factory<INewspaperRepository> {
  private final RepositoryModule module;

  private final Provider<NewspaperDao> daoProvider;

  public RepositoryModule_ProvideNewspaperRepositoryFactory(RepositoryModule module,
      Provider<NewspaperDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public INewspaperRepository get() {
    // The DAO is looked up on each get(), so every call reaches the module with whatever instance
    // the provider returns at that moment.
    return provideNewspaperRepository(module, daoProvider.get());
  }

  public static RepositoryModule_ProvideNewspaperRepositoryFactory create(RepositoryModule module,
      Provider<NewspaperDao> daoProvider) {
    return new RepositoryModule_ProvideNewspaperRepositoryFactory(module, daoProvider);
  }

  public static INewspaperRepository provideNewspaperRepository(RepositoryModule instance,
      NewspaperDao dao) {
    // A null from the module method throws NullPointerException here, so INewspaperRepository
    // consumers never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideNewspaperRepository(dao));
  }
}
