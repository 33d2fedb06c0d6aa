/*
 * Feed entry built from a FeedControl by copying its ixName, name and props.
 */
package tr.com.jalrefen.androidsdk.model.content;

import tr.com.jalrefen.androidsdk.response.content.ContentProperty;
import tr.com.jalrefen.androidsdk.response.content.FeedControl;

public class TitleSwitchControlFeed implements Feed {
    public String ixName;
    public String name;
    public ContentProperty props;

    /**
     * Copies references at construction, so later changes to the feed's fields are not seen here;
     * a null feed throws NullPointerException.
     */
    public TitleSwitchControlFeed(FeedControl feed) {
        this.ixName = feed.ixName;
        this.name = feed.name;
        this.props = feed.props;
    }
}
