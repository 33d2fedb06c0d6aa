/*
 * Declares the one method that injects members into a given SplashFragment.
 */
package jalrefen.mobil.android.ui.pages.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
