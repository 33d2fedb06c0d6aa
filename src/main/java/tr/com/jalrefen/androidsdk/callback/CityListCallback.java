/*
 * Delivers a CityListResponse on success or an ErrorResponse on failure, and implementers must
 * supply both methods.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.content.CityListResponse;

public interface CityListCallback {

    void onSuccess(CityListResponse cityListResponse);

    void onFailure(ErrorResponse errorResponse);
}
