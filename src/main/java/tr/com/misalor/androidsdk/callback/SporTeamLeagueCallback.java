/*
 * Delivers a SporOnboardingTeamLeagueResponse on success, or a failure carrying no error details
 * at all.
 */
package tr.com.misalor.androidsdk.callback;

import tr.com.misalor.androidsdk.model.onboarding.SporOnboardingTeamLeagueResponse;

public interface SporTeamLeagueCallback {

    void onSuccess(SporOnboardingTeamLeagueResponse response);

    void onFail();
}
