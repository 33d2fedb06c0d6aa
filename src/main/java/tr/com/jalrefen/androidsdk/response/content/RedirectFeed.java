/*
 * Feed carrying a redirect URL, an image URL and the isSporArena flag, all set once by the
 * constructor. Unlike the other feeds beside it, it does not implement Serializable.
 */
package tr.com.jalrefen.androidsdk.response.content;

import tr.com.jalrefen.androidsdk.model.content.Feed;

public class RedirectFeed implements Feed {
    public boolean isSporArena;
    public String redirectUrl;
    public String imageUrl;

    public RedirectFeed(boolean isSporArena, String redirectUrl, String imageUrl)
    {
        this.isSporArena = isSporArena;
        this.redirectUrl = redirectUrl;
        this.imageUrl = imageUrl;
    }
}
