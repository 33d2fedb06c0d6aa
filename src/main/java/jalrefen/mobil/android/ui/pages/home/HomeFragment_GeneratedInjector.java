/*
 * Declares the one method through which a HomeFragment receives its injected members.
 */
package jalrefen.mobil.android.ui.pages.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
