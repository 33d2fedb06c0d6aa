package jalrefen.mobil.android;

/**
 * Calling this performs field injection on an already constructed MainNavHostFragment.
 */
public interface MainNavHostFragment_GeneratedInjector {
  void injectMainNavHostFragment(MainNavHostFragment mainNavHostFragment);
}
