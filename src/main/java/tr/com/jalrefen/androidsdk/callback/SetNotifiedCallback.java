/*
 * Delivers a SetNotifiedResponse on success; errors arrive through onError, not onFailure,
 * carrying an ErrorResponse.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.notification.SetNotifiedResponse;

public interface SetNotifiedCallback {

    void onSuccess(SetNotifiedResponse setNotifiedResponse);

    void onError(ErrorResponse errorResponse);
}
