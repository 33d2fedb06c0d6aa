/*
 * Title feed copying ixName, name and props from a FeedControl; props is shared by reference.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

import tr.com.jalrefen.androidsdk.model.content.Feed;

public class TitleFeed implements Feed,  Serializable {
    public String ixName;
    public String name;
    public ContentProperty props;

    public TitleFeed(FeedControl titleUnit)
    {
        this.ixName = titleUnit.ixName;
        this.name = titleUnit.name;
        this.props = titleUnit.props;
    }
}
