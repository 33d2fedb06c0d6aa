/*
 * Delivers a CreateCommentResponse on success; errors arrive through onError, not onFailure, with
 * an ErrorResponse.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.comment.CreateCommentResponse;

public interface CreateCommentCallback {

    void onSuccess(CreateCommentResponse createCommentResponse);

    void onError(ErrorResponse error);
}
