/*
 * Declares the one method through which a MainActivity receives its injected members.
 */
package jalrefen.mobil.android.ui.pages.mainactivity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
