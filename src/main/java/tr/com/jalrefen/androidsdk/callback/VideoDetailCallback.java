/*
 * Matches ContentCallback's feed result without the menu and side menu lists: success gives the
 * content type, the content, its Feed list and a DataLayer, and failure gives an ErrorResponse.
 */
package tr.com.jalrefen.androidsdk.callback;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;

public interface VideoDetailCallback {

    void onSuccessFeed(String contentType, Content content, ArrayList<Feed> feed, DataLayer dataLayer);

    void onFailure(ErrorResponse errorResponse);
}
