/*
 * Two outcomes: onSuccess gets a MatchesListResponse, and onFail carries no details.
 */
package tr.com.misalor.androidsdk.callback;

import tr.com.misalor.androidsdk.model.common.MatchesListResponse;

public interface MatchesListCallback {

    void onSuccess(MatchesListResponse response);
    void onFail();

}
