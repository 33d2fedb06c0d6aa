/*
 * Holds a video detail reply: the inherited meta block, a list of FeedControl entries and one
 * DataLayer, all Serializable.
 */
package tr.com.jalrefen.androidsdk.response.content.videodetail;

import java.io.Serializable;
import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.content.FeedControl;
import tr.com.jalrefen.androidsdk.response.hurpass.BaseResponse;

public class VideoDetailResponse extends BaseResponse implements Serializable {

    public ArrayList<FeedControl> data;

    public DataLayer dataLayer;
}
