/*
 * Single entry in a team-league response, adding a name to BaseIdTitleModel.
 */
package tr.com.misalor.androidsdk.model.onboarding;

import tr.com.misalor.androidsdk.model.common.BaseIdTitleModel;

public class TeamLeague extends BaseIdTitleModel {
    public String name;
}
