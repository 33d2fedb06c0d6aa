package jalrefen.mobil.android.ui.pages.account.contract;

/**
 * Enables injection in {@link ContractFragment}.
 */
public interface ContractFragment_GeneratedInjector {
  /**
   * Takes an already existing fragment and returns nothing, so injection works in place.
   */
  void injectContractFragment(ContractFragment contractFragment);
}
