package jalrefen.mobil.android.ui.pages.account.login;

/**
 * Enables injection in {@link LoginFragment}.
 */
public interface LoginFragment_GeneratedInjector {
  /**
   * Takes an already existing fragment and returns nothing, so injection works in place.
   */
  void injectLoginFragment(LoginFragment loginFragment);
}
