/*
 * Delivers a ContractResponse on success or an ErrorResponse on failure, and implementers must
 * supply both methods.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.contract.ContractResponse;

public interface ContractCallback {

    void onSuccess(ContractResponse contractResponse);

    void onFailure(ErrorResponse errorResponse);
}
