/*
 * Delivers a LeagueSummaryResponse on success, or a failure with no error details.
 */
package tr.com.misalor.androidsdk.callback;

import tr.com.misalor.androidsdk.model.leagues.LeagueSummaryResponse;

public interface SporLeagueSummaryCallback {

    void onSuccess(LeagueSummaryResponse response);

    void onFail();

}
