/*
 * Delivers SearchContent items typed as a List rather than an ArrayList, or an ErrorResponse on
 * failure.
 */
package tr.com.jalrefen.androidsdk.callback;

import java.util.List;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.model.search.SearchContent;

public interface SearchCallback {

    void onSuccess(List<SearchContent> listSearchContent);

    void onFailure(ErrorResponse errorResponse);
}
