/*
 * Declares one method that takes a UserAgreementFragment in order to inject it.
 */
package jalrefen.mobil.android.ui.pages.settings.useragreement;

public interface UserAgreementFragment_GeneratedInjector {
  void injectUserAgreementFragment(UserAgreementFragment userAgreementFragment);
}
