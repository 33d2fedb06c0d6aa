/*
 * Reports an author content result: onSuccess gets the contents, a maximum page number and a
 * DataLayer, while onFailure gets an ErrorResponse.
 */
package tr.com.jalrefen.androidsdk.callback;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;

public interface AuthorCallback {

    void onSuccess(ArrayList<Content> contents, int maxPage, DataLayer dataLayer);

    void onFailure(ErrorResponse errorResponse);
}
