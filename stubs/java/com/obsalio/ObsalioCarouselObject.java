// Stand-in for the Obsalio push SDK's carousel item of a push (id, title, text, image and action of one slide).
package com.obsalio;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class ObsalioCarouselObject {
    @SerializedName("id") private String id;
    @SerializedName("t") private String title;
    @SerializedName("d") private String description;
    @SerializedName("i") private String imageUrl;
    @SerializedName("a") private JsonObject action;

    public String getId() { return id; }

    public String getTitle() { return title; }

    public String getDescription() { return description; }

    public String getImageUrl() { return imageUrl; }

    public JsonObject getAction() {
        if (action == null) action = new JsonObject();
        return action;
    }
}
