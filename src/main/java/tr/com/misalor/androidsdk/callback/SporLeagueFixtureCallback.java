/*
 * Delivers a MatchesListResponse on success, while onFail carries no error details.
 */
package tr.com.misalor.androidsdk.callback;

import tr.com.misalor.androidsdk.model.common.MatchesListResponse;

public interface SporLeagueFixtureCallback {

    void onSuccess(MatchesListResponse matches);

    void onFail();

}
