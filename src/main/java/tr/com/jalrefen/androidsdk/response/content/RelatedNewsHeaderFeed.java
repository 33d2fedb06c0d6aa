/*
 * Header feed holding only the title string it was constructed with.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

import tr.com.jalrefen.androidsdk.model.content.Feed;

public class RelatedNewsHeaderFeed implements Feed,  Serializable {
    public String title;

    public RelatedNewsHeaderFeed(String header){
        this.title = header;
    }
}
