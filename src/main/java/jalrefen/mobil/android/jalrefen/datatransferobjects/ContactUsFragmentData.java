/*
 * Carries the isFromRateMe flag to the contact-us screen; it is the only field declared here.
 */
package jalrefen.mobil.android.jalrefen.datatransferobjects;

import com.prisator.utils.helpers.DataTransferObject;

public class ContactUsFragmentData extends DataTransferObject {

	public boolean isFromRateMe;

	public ContactUsFragmentData(final boolean isFromRateMe) {
		this.isFromRateMe = isFromRateMe;
	}
}
