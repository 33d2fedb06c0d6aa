package jalrefen.mobil.android.ui.pages.account.signup;

/**
 * Enables injection in {@link SignUpFragment}.
 */
public interface SignUpFragment_GeneratedInjector {
  /**
   * Takes an already existing fragment and returns nothing, so injection works in place.
   */
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
