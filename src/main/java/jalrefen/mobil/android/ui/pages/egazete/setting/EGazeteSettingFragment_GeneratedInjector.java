/*
 * Declares the method Hilt calls to inject members into an EGazeteSettingFragment.
 */
package jalrefen.mobil.android.ui.pages.egazete.setting;

public interface EGazeteSettingFragment_GeneratedInjector {
  void injectEGazeteSettingFragment(EGazeteSettingFragment eGazeteSettingFragment);
}
