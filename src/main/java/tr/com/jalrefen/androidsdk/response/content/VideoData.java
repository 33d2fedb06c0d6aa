/*
 * Serializable video description with plain private fields and accessors: title, autostart, the
 * video URL, three image URLs and two ad-tag URLs. Nothing is parsed or checked. Values go in and
 * come out exactly as set.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

public class VideoData implements Serializable {
    private String title;
    /**
     * Kept as a string, not a boolean; any reading of its value is left to callers.
     */
    private String autostart;
    private String videoUrl;
    private String videoThumbImage;
    private String videoMediumImage;
    private String videoLargeImage;
    private String adTagUnitUrl;
    /**
     * Unlike HtmlNode and SpotNode, this class has no segment replacement, so this URL is returned
     * exactly as set.
     */
    private String adTagUnitUrlAndroid;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAutostart() {
        return autostart;
    }

    public void setAutostart(String autostart) {
        this.autostart = autostart;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoThumbImage() {
        return videoThumbImage;
    }

    public void setVideoThumbImage(String videoThumbImage) {
        this.videoThumbImage = videoThumbImage;
    }

    public String getVideoMediumImage() {
        return videoMediumImage;
    }

    public void setVideoMediumImage(String videoMediumImage) {
        this.videoMediumImage = videoMediumImage;
    }

    public String getVideoLargeImage() {
        return videoLargeImage;
    }

    public void setVideoLargeImage(String videoLargeImage) {
        this.videoLargeImage = videoLargeImage;
    }

    public String getAdTagUnitUrl() {
        return adTagUnitUrl;
    }

    public void setAdTagUnitUrl(String adTagUnitUrl) {
        this.adTagUnitUrl = adTagUnitUrl;
    }

    public String getAdTagUnitUrlAndroid() {
        return adTagUnitUrlAndroid;
    }

    public void setAdTagUnitUrlAndroid(String adTagUnitUrlAndroid) {
        this.adTagUnitUrlAndroid = adTagUnitUrlAndroid;
    }
}
