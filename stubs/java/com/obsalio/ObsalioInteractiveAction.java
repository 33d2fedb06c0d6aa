// Stand-in for the Obsalio push SDK's notification button: its id, label and the custom JSON it hands on.
package com.obsalio;

import com.google.gson.annotations.SerializedName;

public class ObsalioInteractiveAction {
    @SerializedName("id") private String id;
    @SerializedName("t") private String title;
    @SerializedName("cj") private String customJson;

    public String getId() { return id; }

    public String getTitle() { return title; }

    public String getCustomJson() { return customJson; }
}
