/*
 * Delivers a RamadanContent on success or an ErrorResponse on failure, and implementers must
 * supply both methods.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.content.RamadanContent;

public interface RamadanCallback {

    void onSuccess(RamadanContent ramadanContent);

    void onFailure(ErrorResponse errorResponse);
}
