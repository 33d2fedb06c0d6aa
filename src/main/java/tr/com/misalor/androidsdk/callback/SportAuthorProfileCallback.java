/*
 * On success delivers three results together: a list of Content articles, the AuthorInfo and a
 * DataLayer. On failure it delivers an ErrorResponse describing the failure instead.
 */
package tr.com.misalor.androidsdk.callback;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.model.content.AuthorInfo;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;

public interface SportAuthorProfileCallback {

    void onSuccess(ArrayList<Content> articles, AuthorInfo authorInfo, DataLayer dataLayer);
    void onFailure(ErrorResponse error);

}
