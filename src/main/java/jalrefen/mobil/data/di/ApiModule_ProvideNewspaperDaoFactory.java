/*
 * Turns the NewspaperDB supplied by dbProvider into a NewspaperDao through
 * ApiModule.provideNewspaperDao. create() builds the factory, and the static method calls the
 * module directly.
 */
package jalrefen.mobil.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jalrefen.mobil.data.dao.NewspaperDao;
import jalrefen.mobil.data.db.NewspaperDB;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideNewspaperDaoFactory implements Factory<NewspaperDao> {
  private final ApiModule module;

  private final Provider<NewspaperDB> dbProvider;

  public ApiModule_ProvideNewspaperDaoFactory(ApiModule module, Provider<NewspaperDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NewspaperDao get() {
    // The database is obtained only when a DAO is requested, and a new module call is made each
    // time.
    return provideNewspaperDao(module, dbProvider.get());
  }

  public static ApiModule_ProvideNewspaperDaoFactory create(ApiModule module,
      Provider<NewspaperDB> dbProvider) {
    return new ApiModule_ProvideNewspaperDaoFactory(module, dbProvider);
  }

  public static NewspaperDao provideNewspaperDao(ApiModule instance, NewspaperDB db) {
    // A null DAO from the module throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNewspaperDao(db));
  }
}
