// Stand-in for the Obsalio push SDK's popup: a push shown over the app instead of as a notification, with the action
// that presents it, when it expires, whether it may show over the home screen and whether it is shown only at once.
package com.obsalio;

import com.google.gson.JsonObject;

public class Popup {
    private final String id;
    private final String instanceId;
    private final JsonObject action;
    private final long expirationTime;
    private final boolean popupOnHome;
    private final boolean instantShow;

    public Popup(String id, String instanceId, JsonObject action, long expirationTime, boolean popupOnHome, boolean instantShow) {
        this.id = id;
        this.instanceId = instanceId;
        this.action = action == null ? new JsonObject() : action;
        this.expirationTime = expirationTime;
        this.popupOnHome = popupOnHome;
        this.instantShow = instantShow;
    }

    public String getId() { return id; }

    public String getInstanceId() { return instanceId; }

    public JsonObject getAction() { return action; }

    public long getExpirationTime() { return expirationTime; }

    public boolean canPopupOnHome() { return popupOnHome; }

    public boolean isInstantShow() { return instantShow; }
}
