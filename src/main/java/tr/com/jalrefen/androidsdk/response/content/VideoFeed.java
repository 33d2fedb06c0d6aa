/*
 * Video feed copying id, title, source URL, URL, duration, photo and share URL from a ContentView
 * when constructed. The Photo object is shared with the source view rather than copied.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

import tr.com.jalrefen.androidsdk.model.content.Feed;

public class VideoFeed implements Feed,  Serializable {
    public String id;
    public String title;
    public String sourceUrl;
    public String url;
    public String duration;
    public Photo photo;
    public String shareUrl;

    public VideoFeed(ContentView video)
    {
        this.id = video.id;
        this.title = video.title;
        this.sourceUrl = video.sourceUrl;
        this.url = video.url;
        this.duration = video.duration;
        this.photo = video.photo;
        this.shareUrl = video.shareUrl;
    }
}
