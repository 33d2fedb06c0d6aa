/*
 * Delivers a SegmentStringResponse on success or an ErrorResponse on failure, and implementers
 * must supply both methods.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.SegmentStringResponse;

public interface SegmentStringCallback {

    void onSuccess(SegmentStringResponse segmentStringResponse);

    void onFailure(ErrorResponse errorResponse);
}
