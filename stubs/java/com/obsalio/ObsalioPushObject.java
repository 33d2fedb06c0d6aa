// Stand-in for the Obsalio push SDK's push object: what the "_nm" payload of a push message carries (ids, type,
// style, action, buttons and the app's own parameters), plus the read status that the inbox keeps.
package com.obsalio;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ObsalioPushObject {
    @SerializedName("pid") private String pushId;
    @SerializedName("piid") private String pushInstanceId;
    @SerializedName("pt") private int pushType;
    @SerializedName("so") private boolean showOnce;
    @SerializedName("dr") private boolean deliveryRequested;
    @SerializedName("is") private boolean instantShow;
    @SerializedName("pet") private long popupExpirationTime;
    @SerializedName("acv") private int appConfigVersion;
    @SerializedName("pa") private JsonObject pushAction;
    @SerializedName("iama") private JsonObject inAppMessageAction;
    @SerializedName("ia") private List<ObsalioInteractiveAction> interactiveActions;
    @SerializedName("ps") private ObsalioPushStyle pushStyle;
    @SerializedName("prms") private JsonObject params;
    @SerializedName("cj") private String customJson;
    @SerializedName("aid") private String actionId;
    /** Read status set through ObsalioInbox.updateStatus: 0 unread, 1 read. */
    @SerializedName("st") private int status;
    /** When the push was received, in milliseconds. */
    @SerializedName("rt") private long receivedTime;

    public String getPushId() { return pushId; }

    public String getPushInstanceId() { return pushInstanceId; }

    public int getPushType() { return pushType; }

    public boolean isShowOnce() { return showOnce; }

    public boolean isDeliveryRequested() { return deliveryRequested; }

    public boolean isInstantShow() { return instantShow; }

    public long getPopupExpirationTime() { return popupExpirationTime; }

    public int getAppConfigVersion() { return appConfigVersion; }

    public JsonObject getPushAction() {
        if (pushAction == null) pushAction = new JsonObject();
        return pushAction;
    }

    public JsonObject getInAppMessageAction() { return inAppMessageAction; }

    public List<ObsalioInteractiveAction> getInteractiveActions() {
        if (interactiveActions == null) interactiveActions = new ArrayList<>();
        return interactiveActions;
    }

    public ObsalioPushStyle getPushStyle() { return pushStyle; }

    public JsonObject getParams() { return params; }

    public String getCustomJson() { return customJson; }

    public void setCustomJson(String customJson) { this.customJson = customJson; }

    public String getActionId() { return actionId; }

    public void setActionId(String actionId) { this.actionId = actionId; }

    public int getStatus() { return status; }

    public void setStatus(int status) { this.status = status; }

    public long getReceivedTime() { return receivedTime; }

    public void setReceivedTime(long receivedTime) { this.receivedTime = receivedTime; }
}
