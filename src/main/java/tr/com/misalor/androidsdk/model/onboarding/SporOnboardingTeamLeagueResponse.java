/*
 * Extends BaseIdTitleModel with the TeamLeague entries that the team-league lookup returns.
 */
package tr.com.misalor.androidsdk.model.onboarding;

import java.util.ArrayList;

import tr.com.misalor.androidsdk.model.common.BaseIdTitleModel;

public class SporOnboardingTeamLeagueResponse extends BaseIdTitleModel {
    public ArrayList<TeamLeague> data;
}
