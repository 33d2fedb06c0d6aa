// Stand-in for the Obsalio push SDK's notification button: its id, label, the action it performs and the custom JSON
// it hands on.
package com.obsalio;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class ObsalioInteractiveAction {
    @SerializedName("id") private String id;
    @SerializedName("t") private String title;
    @SerializedName("cj") private String customJson;
    @SerializedName("a") private JsonObject action;

    public String getId() { return id; }

    public String getActionTitle() { return title; }

    public JsonObject getAction() {
        if (action == null) action = new JsonObject();
        return action;
    }

    public String getCustomJson() { return customJson; }
}
