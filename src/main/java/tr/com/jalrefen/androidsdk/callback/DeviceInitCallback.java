/*
 * Delivers a DeviceContentInit on success or an ErrorResponse on failure, and implementers must
 * supply both methods.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.init.DeviceContentInit;

public interface DeviceInitCallback {

    void onSuccess(DeviceContentInit deviceContentInit);

    void onFailure(ErrorResponse errorResponse);
}
