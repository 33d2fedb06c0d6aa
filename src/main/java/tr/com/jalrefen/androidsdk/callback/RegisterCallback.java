/*
 * Delivers a RegisterResponse on success; errors arrive through onError, not onFailure, with an
 * ErrorResponse.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.RegisterResponse;

public interface RegisterCallback {

    void onSuccess(RegisterResponse registerResponse);

    void onError(ErrorResponse errorResponse);
}
