package jalrefen.mobil.android.ui.pages.account.password;

/**
 * Enables injection in {@link PasswordFragment}.
 */
public interface PasswordFragment_GeneratedInjector {
  /**
   * Takes an already existing fragment and returns nothing, so injection works in place.
   */
  void injectPasswordFragment(PasswordFragment passwordFragment);
}
