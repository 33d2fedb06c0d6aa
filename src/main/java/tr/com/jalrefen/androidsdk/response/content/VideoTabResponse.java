/*
 * Video tab response holding the list of FeedControl units and a DataLayer.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.util.ArrayList;

public class VideoTabResponse {
    public ArrayList<FeedControl> data;
    public DataLayer dataLayer;
}
