/*
 * Delivers a SuperContentInit on success or an ErrorResponse on failure, and implementers must
 * supply both methods.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.init.SuperContentInit;

public interface InitCallback {

    void onSuccess(SuperContentInit superContentInit);

    void onFailure(ErrorResponse errorResponse);
}
