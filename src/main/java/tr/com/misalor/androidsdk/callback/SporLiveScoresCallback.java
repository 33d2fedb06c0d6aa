/*
 * Delivers a LiveScoreMatchListResponse on success, or a failure with no error details.
 */
package tr.com.misalor.androidsdk.callback;

import tr.com.misalor.androidsdk.model.livescores.LiveScoreMatchListResponse;

public interface SporLiveScoresCallback {

    void onSuccess(LiveScoreMatchListResponse response);

    void onFail();

}
