/*
 * Declares one method that takes a SettingsFragment in order to inject it.
 */
package jalrefen.mobil.android.ui.pages.settings.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
