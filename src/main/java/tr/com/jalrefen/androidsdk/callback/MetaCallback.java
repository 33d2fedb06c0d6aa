/*
 * Delivers a Meta object on success or an ErrorResponse on failure.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.content.Meta;

public interface MetaCallback {

    void onSuccess(Meta meta);

    void onFailure(ErrorResponse errorResponse);
}
