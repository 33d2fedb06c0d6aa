/*
 * Delivers one LiveScoreMatchResponse on success, while onFailure (not onFail here) carries no
 * details.
 */
package tr.com.misalor.androidsdk.callback;

import tr.com.misalor.androidsdk.model.livescores.LiveScoreMatchResponse;

public interface SportMatchDetailCallback {

    void onSuccess(LiveScoreMatchResponse match);

    void onFailure();

}
