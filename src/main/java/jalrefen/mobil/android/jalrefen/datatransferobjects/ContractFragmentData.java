/*
 * Carries the chosen ContractFragment.ContractType to the contract screen; the type is final and
 * fixed when the object is constructed.
 */
package jalrefen.mobil.android.jalrefen.datatransferobjects;

import com.prisator.utils.helpers.DataTransferObject;

import jalrefen.mobil.android.jalrefen.fragments.ContractFragment;

public class ContractFragmentData extends DataTransferObject {

	public final ContractFragment.ContractType contractType;

	public ContractFragmentData(final ContractFragment.ContractType contractType) {
		super();
		this.contractType = contractType;
	}
}
