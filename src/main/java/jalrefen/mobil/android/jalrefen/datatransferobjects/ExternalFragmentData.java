/*
 * Carries one final URL, set at construction, as the data for an external fragment.
 */
package jalrefen.mobil.android.jalrefen.datatransferobjects;

import com.prisator.utils.helpers.DataTransferObject;

public class ExternalFragmentData extends DataTransferObject{

	public final String url;

	public ExternalFragmentData(final String url) {
		this.url = url;
	}
}
