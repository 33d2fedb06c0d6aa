/*
 * Delivers a UserContentInit on success or an ErrorResponse on failure, and implementers must
 * supply both methods.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.init.UserContentInit;

public interface UserInitCallback {

    void onSuccess(UserContentInit userContentInit);

    void onFailure(ErrorResponse errorResponse);
}
