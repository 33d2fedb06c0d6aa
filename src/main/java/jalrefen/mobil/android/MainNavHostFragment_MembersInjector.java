/*
 * Dagger members injector for MainNavHostFragment. Each injectMembers call pulls a
 * MainFragmentFactory from the provider and writes it into the fragment's fragmentFactory field.
 */
package jalrefen.mobil.android;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fragment factory of MainNavHostFragment.
 */
public final class MainNavHostFragment_MembersInjector implements MembersInjector<MainNavHostFragment> {
  private final Provider<MainFragmentFactory> fragmentFactoryProvider;

  public MainNavHostFragment_MembersInjector(Provider<MainFragmentFactory> fragmentFactoryProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  public static MembersInjector<MainNavHostFragment> create(
      Provider<MainFragmentFactory> fragmentFactoryProvider) {
    return new MainNavHostFragment_MembersInjector(fragmentFactoryProvider);
  }

  @Override
  public void injectMembers(MainNavHostFragment instance) {
    // Calls get() once per injection; whether it returns the same instance depends on the
    // provider's binding.
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  public static void injectFragmentFactory(MainNavHostFragment instance,
      MainFragmentFactory fragmentFactory) {
    // A direct field write, so fragmentFactory must not be private, and it is only set after
    // construction.
    instance.fragmentFactory = fragmentFactory;
  }
}
