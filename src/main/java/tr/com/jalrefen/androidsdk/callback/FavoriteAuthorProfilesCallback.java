/*
 * Delivers a FavoriteAuthorResponse wrapping the whole result on success, or an ErrorResponse on
 * failure, and implementers supply both methods.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.authors.FavoriteAuthorResponse;

public interface FavoriteAuthorProfilesCallback {

    void onSuccess(FavoriteAuthorResponse favoriteAuthorResponse);

    void onFailure(ErrorResponse errorResponse);
}
