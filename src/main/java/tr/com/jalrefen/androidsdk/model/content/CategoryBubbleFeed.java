/*
 * Category bubble entry in a feed: its kind, title texts, optional tooltip and a target url.
 */
package tr.com.jalrefen.androidsdk.model.content;

import java.io.Serializable;

public class CategoryBubbleFeed implements Feed, Serializable {

    public CategoryBubbleFeedType type;
    public String title;
    public String subtitle;
    /**
     * When false, toolTipText is presumably not shown, though nothing here enforces that.
     */
    public boolean showToolTip;
    public String toolTipText;
    public String url;

}
