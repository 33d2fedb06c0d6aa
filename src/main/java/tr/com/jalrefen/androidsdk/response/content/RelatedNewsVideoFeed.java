/*
 * Related-video feed built from a ContentView. It keeps the title and spot node public and the
 * URL, mapped content type and duration private. getAsContentList exposes those private fields as
 * a one-element Content list.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;
import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentType;
import tr.com.jalrefen.androidsdk.model.content.Feed;

public class RelatedNewsVideoFeed implements Feed,  Serializable {
    public String title;
    public SpotNode spotNode;
    private String url;
    private ContentType contentType;
    private String duration;

    /**
     * spotNode is shared by reference with the source view, so rewriting its ad URL later also
     * changes what this feed sees.
     */
    public RelatedNewsVideoFeed(ContentView relatedVideo)
    {
        this.title = relatedVideo.title;
        this.spotNode = relatedVideo.spotNode;
        this.url = relatedVideo.url;
        this.contentType = ContentType.getType(relatedVideo.contentType);
        this.duration = relatedVideo.duration;
    }

    /**
     * Unlike RelatedNewsCardFeed, it also copies duration. Because the list is rebuilt on each
     * call, a value passed to setDuration shows up in lists built afterwards.
     */
    public ArrayList<Content> getAsContentList(){
        ArrayList<Content> list = new ArrayList<>();
        Content content = new Content();
        content.detailURL = url;
        content.type = contentType;
        content.duration = duration;
        list.add(content);
        return list;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
