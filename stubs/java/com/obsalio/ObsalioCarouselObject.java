// Stand-in for the Obsalio push SDK's carousel item of a push (title, text, image and link of one slide).
package com.obsalio;

import com.google.gson.annotations.SerializedName;

public class ObsalioCarouselObject {
    @SerializedName("t") private String title;
    @SerializedName("d") private String description;
    @SerializedName("i") private String imageUrl;
    @SerializedName("l") private String link;

    public String getTitle() { return title; }

    public String getDescription() { return description; }

    public String getImageUrl() { return imageUrl; }

    public String getLink() { return link; }
}
