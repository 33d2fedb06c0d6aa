/*
 * On success passes a list of Feed entries together with a DataLayer, and on failure passes an
 * ErrorResponse instead.
 */
package tr.com.misalor.androidsdk.callback;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;

public interface SportAuthorsCallback {

    void onSuccess(ArrayList<Feed> authors, DataLayer dataLayer);

    void onFailure(ErrorResponse error);
}
