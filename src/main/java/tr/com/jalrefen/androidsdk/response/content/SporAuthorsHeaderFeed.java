/*
 * Header feed with only a public title; it has no constructor and does not implement Serializable.
 */
package tr.com.jalrefen.androidsdk.response.content;

import tr.com.jalrefen.androidsdk.model.content.Feed;

public class SporAuthorsHeaderFeed implements Feed {
    public String title;

}
