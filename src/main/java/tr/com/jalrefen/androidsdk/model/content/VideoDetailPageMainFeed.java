/*
 * Feed entry holding the ContentView list of a video detail page.
 */
package tr.com.jalrefen.androidsdk.model.content;

import java.util.ArrayList;
import java.util.List;

import tr.com.jalrefen.androidsdk.response.content.ContentView;

public class VideoDetailPageMainFeed implements Feed {
    public List<ContentView> data;

    /**
     * The list is kept by reference, not copied.
     */
    public VideoDetailPageMainFeed(ArrayList<ContentView> data) {
        this.data = data;
    }
}
