/*
 * Footer feed taking its title from a FeedControl and its redirect URL from a separate argument.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

import tr.com.jalrefen.androidsdk.model.content.Feed;

public class RelatedNewsFooterFeed implements Feed,  Serializable{
    public String title;
    public String redirectUrl;

    public RelatedNewsFooterFeed(FeedControl feedControl, String redirectUrl){
        this.title = feedControl.title;
        this.redirectUrl = redirectUrl;
    }
}
