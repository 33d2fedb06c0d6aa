/*
 * Creates SplashViewModel objects for Dagger from two stored repository providers. On every get()
 * call both providers are asked for a value, and newInstance passes them to the view model
 * constructor with the main repository first and the economy repository second. create serves
 * callers holding providers, while newInstance serves callers that already hold repository
 * instances.
 */
package jalrefen.mobil.android.ui.pages.splash;

import dagger.internal.Factory;

import jalrefen.mobil.data.repositories.IEconomyRepository;
import jalrefen.mobil.data.repositories.IJalrefenRepository;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<IJalrefenRepository> repoProvider;

  private final Provider<IEconomyRepository> repoEconomyProvider;

  public SplashViewModel_Factory(Provider<IJalrefenRepository> repoProvider,
      Provider<IEconomyRepository> repoEconomyProvider) {
    this.repoProvider = repoProvider;
    this.repoEconomyProvider = repoEconomyProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(repoProvider.get(), repoEconomyProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<IJalrefenRepository> repoProvider,
      Provider<IEconomyRepository> repoEconomyProvider) {
    return new SplashViewModel_Factory(repoProvider, repoEconomyProvider);
  }

  public static SplashViewModel newInstance(IJalrefenRepository repo,
      IEconomyRepository repoEconomy) {
    return new SplashViewModel(repo, repoEconomy);
  }
}
