// Stand-in for the Obsalio push SDK's push style: how the notification of a push looks (style code 0 big text,
// 1 big picture, 2 slider, 3 carousel, 4 product discovery, 5 banner; texts, icons, pictures, carousel items).
package com.obsalio;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ObsalioPushStyle {
    @SerializedName("s") private int pushStyle;
    @SerializedName("ctitle") private String contentTitle;
    @SerializedName("ctext") private String contentText;
    @SerializedName("bctitle") private String bigContentTitle;
    @SerializedName("bctext") private String bigContentText;
    @SerializedName("stext") private String subText;
    @SerializedName("tp") private String thumbnailPath;
    @SerializedName("lip") private String largeIconPath;
    @SerializedName("bpp") private String bigPicturePath;
    @SerializedName("co") private List<ObsalioCarouselObject> carouselObjects;

    public int getPushStyle() { return pushStyle; }

    public String getContentTitle() { return contentTitle; }

    public String getContentText() { return contentText; }

    public String getBigContentTitle() { return bigContentTitle; }

    public String getBigContentText() { return bigContentText; }

    public String getSubText() { return subText; }

    public String getThumbnailPath() { return thumbnailPath; }

    public String getLargeIconPath() { return largeIconPath; }

    public String getBigPicturePath() { return bigPicturePath; }

    public List<ObsalioCarouselObject> getCarouselObjects() { return carouselObjects; }
}
