/*
 * One video in a row, copying the title, URLs, duration and photo from a ContentView. The raw
 * content type is mapped through ContentType.getType. photo is shared by reference with the source
 * view.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

import tr.com.jalrefen.androidsdk.model.content.ContentType;

public class VideoRowItem implements  Serializable {
    public String title;
    public String sourceUrl;
    public String url;
    public String duration;
    public Photo photo;
    public ContentType contentType;
    public VideoRowItem(ContentView video)
    {
        this.title = video.title;
        this.sourceUrl = video.sourceUrl;
        this.url = video.url;
        this.duration = video.duration;
        this.photo = video.photo;
        this.contentType = ContentType.getType(video.contentType);
    }
}
