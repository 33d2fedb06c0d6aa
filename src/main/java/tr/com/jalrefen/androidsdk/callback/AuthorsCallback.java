/*
 * Reports a result that carries both a list of content items and a separate list of Author
 * objects, plus a DataLayer, or an ErrorResponse on failure.
 */
package tr.com.jalrefen.androidsdk.callback;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.response.authors.Author;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;

public interface AuthorsCallback {

    void onSuccess(ArrayList<Content> contents, ArrayList<Author> authors, DataLayer dataLayer);

    void onFailure(ErrorResponse errorResponse);
}
