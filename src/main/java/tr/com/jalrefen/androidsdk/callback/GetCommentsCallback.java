/*
 * Delivers a list of Comments together with an int total passed separately from the list, or an
 * ErrorResponse on failure.
 */
package tr.com.jalrefen.androidsdk.callback;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.comment.Comments;

public interface GetCommentsCallback {

    void onSuccess(ArrayList<Comments> comments, int total);

    void onFailure(ErrorResponse errorResponse);
}
