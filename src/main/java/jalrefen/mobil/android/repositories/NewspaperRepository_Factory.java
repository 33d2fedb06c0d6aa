/*
 * Creates NewspaperRepository directly through its constructor, taking the NewspaperDao from a
 * provider at each get().
 */
package jalrefen.mobil.android.repositories;

import dagger.internal.Factory;

import jalrefen.mobil.data.dao.NewspaperDao;

import javax.inject.Provider;

public final class NewspaperRepository_Factory implements Factory<NewspaperRepository> {
  private final Provider<NewspaperDao> daoProvider;

  public NewspaperRepository_Factory(Provider<NewspaperDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public NewspaperRepository get() {
    return newInstance(daoProvider.get());
  }

  public static NewspaperRepository_Factory create(Provider<NewspaperDao> daoProvider) {
    return new NewspaperRepository_Factory(daoProvider);
  }

  /**
   * The static form lets a caller that already has a DAO build the repository without a factory.
   * The constructor cannot return null, so no check follows.
   */
  public static NewspaperRepository newInstance(NewspaperDao dao) {
    return new NewspaperRepository(dao);
  }
}
