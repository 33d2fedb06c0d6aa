/*
 * Row of videos built from a FeedControl's content views, one VideoRowItem each, in their original
 * order.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;
import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.Feed;

public class VideoRowFeed implements Feed,  Serializable {
    public ArrayList<VideoRowItem> data = new ArrayList<>();

    public VideoRowFeed(FeedControl videoRowUnit)
    {
        // A null or empty contentViews list leaves data as an empty list, not null, so callers can
        // iterate it without a check.
        if (videoRowUnit.contentViews == null || videoRowUnit.contentViews.isEmpty())
            return;

        for (ContentView video : videoRowUnit.contentViews){
            data.add(new VideoRowItem(video));
        }
    }
}
