/*
 * Delivers the response as a raw JSON String rather than model objects, or an ErrorResponse on
 * failure.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;

public interface AuthorsOfflineCallback {

    void onSuccess(String jsonResponse);

    void onFailure(ErrorResponse errorResponse);
}
