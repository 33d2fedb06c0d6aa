/*
 * Builds the NewspaperDB from an injected Context by calling ApiModule.provideNewspaper.
 */
package jalrefen.mobil.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jalrefen.mobil.data.db.NewspaperDB;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideNewspaperFactory implements Factory<NewspaperDB> {
  private final ApiModule module;

  private final Provider<Context> appProvider;

  public ApiModule_ProvideNewspaperFactory(ApiModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public NewspaperDB get() {
    // Nothing is kept here, so each call reaches the module again. Whether the same database
    // instance comes back is left to the module or to the provider wrapping this factory.
    return provideNewspaper(module, appProvider.get());
  }

  public static ApiModule_ProvideNewspaperFactory create(ApiModule module,
      Provider<Context> appProvider) {
    return new ApiModule_ProvideNewspaperFactory(module, appProvider);
  }

  public static NewspaperDB provideNewspaper(ApiModule instance, Context app) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNewspaper(app));
  }
}
