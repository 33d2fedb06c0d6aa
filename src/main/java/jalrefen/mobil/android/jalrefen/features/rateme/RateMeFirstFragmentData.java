/*
 * Holds the RateMeTypes variant, such as RATE_ME_INITIAL or RATE_ME_STORE, for the first rate-me
 * screen.
 */
package jalrefen.mobil.android.jalrefen.features.rateme;

import com.prisator.utils.helpers.DataTransferObject;

public class RateMeFirstFragmentData extends DataTransferObject {

    public RateMeTypes rateMeType;

    public RateMeFirstFragmentData(RateMeTypes rateMeTypes) {
        this.rateMeType = rateMeTypes;
    }
}
