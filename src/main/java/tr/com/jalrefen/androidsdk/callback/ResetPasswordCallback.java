/*
 * Delivers a ResetPasswordResponse on success; errors arrive through onError, not onFailure,
 * carrying an ErrorResponse.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.ResetPasswordResponse;

public interface ResetPasswordCallback {

    void onSuccess(ResetPasswordResponse responsePassReset);

    void onError(ErrorResponse errorResponse);
}
