/*
 * Delivers a SendFeedbackResponse on success; errors arrive through onError, not onFailure,
 * carrying an ErrorResponse.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.feedback.SendFeedbackResponse;

public interface SendFeedbackCallback {

    void onSuccess(SendFeedbackResponse sendFeedbackResponse);

    void onError(ErrorResponse errorResponse);
}
