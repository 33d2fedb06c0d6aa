/*
 * Feed entry for one row of a video playlist, wrapping its ContentView and a selected flag.
 */
package tr.com.jalrefen.androidsdk.model.content;

import tr.com.jalrefen.androidsdk.response.content.ContentView;

public class VideoPlayListRowFeed implements Feed {
    public VideoPlayListRowFeed(ContentView data) {
        this.data = data;
    }
    /**
     * A boxed Boolean that starts as false but can be set to null, unlike a primitive boolean.
     */
    public Boolean isSelected = false;
    public ContentView data;
}
