/*
 * Delivers a NotificationsResponse on success; errors arrive through onError, not onFailure,
 * carrying an ErrorResponse.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.notification.NotificationsResponse;

public interface NotificationsCallback {

    void onSuccess(NotificationsResponse notificationsResponse);

    void onError(ErrorResponse errorResponse);
}
