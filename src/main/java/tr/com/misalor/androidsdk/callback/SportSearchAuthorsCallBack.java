/*
 * On success passes only a list of Feed entries, without a DataLayer, and failures come with an
 * ErrorResponse.
 */
package tr.com.misalor.androidsdk.callback;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.model.content.Feed;

public interface SportSearchAuthorsCallBack {

    void onSuccess(ArrayList<Feed> authors);

    void onFailure(ErrorResponse errorResponse);
}
