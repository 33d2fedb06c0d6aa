// Stand-in for the Obsalio push SDK's in-app message handed to the in-app message callbacks.
package com.obsalio;

public class ObsalioInAppMessage {
    private final String pushId;
    private final String pushInstanceId;

    public ObsalioInAppMessage(String pushId, String pushInstanceId) {
        this.pushId = pushId;
        this.pushInstanceId = pushInstanceId;
    }

    public String getPushId() { return pushId; }

    public String getPushInstanceId() { return pushInstanceId; }
}
