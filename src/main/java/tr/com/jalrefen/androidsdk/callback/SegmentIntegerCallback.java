/*
 * Delivers a SegmentIntegerResponse on success or an ErrorResponse on failure, and implementers
 * must supply both methods.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.SegmentIntegerResponse;

public interface SegmentIntegerCallback {

    void onSuccess(SegmentIntegerResponse segmentIntegerResponse);

    void onFailure(ErrorResponse errorResponse);
}
