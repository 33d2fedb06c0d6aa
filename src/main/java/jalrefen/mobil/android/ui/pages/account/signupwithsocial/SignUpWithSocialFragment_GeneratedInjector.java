/*
 * Declares the hook that injects an already existing SignUpWithSocialFragment instance.
 */
package jalrefen.mobil.android.ui.pages.account.signupwithsocial;

public interface SignUpWithSocialFragment_GeneratedInjector {
  void injectSignUpWithSocialFragment(
      SignUpWithSocialFragment signUpWithSocialFragment);
}
