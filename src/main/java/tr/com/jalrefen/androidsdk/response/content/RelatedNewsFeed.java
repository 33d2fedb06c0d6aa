/*
 * Related-news section: a title, a link to all news, and its card feeds. cards starts as null
 * until assigned.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;
import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.Feed;

public class RelatedNewsFeed  implements Feed,  Serializable {
    public String title;
    public String allNewsUrl;
    public ArrayList<RelatedNewsCardFeed> cards;
}
