/*
 * Card feed for one related item built from a ContentView. The constructor maps the raw content
 * type through ContentType.getType and stores the view's url as detailUrl. getAsContent and
 * getAsContentList wrap that URL in new Content objects for code that works with Content.
 * isGalllery reports whether the item is a photo gallery.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;
import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentType;
import tr.com.jalrefen.androidsdk.model.content.Feed;

public class RelatedNewsCardFeed implements Feed,  Serializable {
    public ContentType contentType;
    public Photo photo;
    public String title;
    public String galleryHeadline;
    public String detailUrl;

    public RelatedNewsCardFeed(ContentView relatedNews)
    {
        this.contentType = ContentType.getType(relatedNews.contentType);
        this.photo = relatedNews.photo;
        this.title = relatedNews.title;
        this.detailUrl = relatedNews.url;
        this.galleryHeadline = relatedNews.galleryHeadline;
    }

    /**
     * Only detailURL is filled in; the Content's type and other fields keep whatever defaults
     * Content gives them.
     */
    public Content getAsContent(){
        Content content = new Content();
        content.detailURL = this.detailUrl;
        return content;
    }

    /**
     * Returns a new one-element list whose Content carries both the URL and the content type. The
     * list is rebuilt on each call, so callers may change it freely.
     */
    public ArrayList<Content> getAsContentList(){
        ArrayList<Content> list = new ArrayList<>();
        Content content = new Content();
        content.detailURL = detailUrl;
        content.type = contentType;
        list.add(content);
        return list;
    }

    /**
     * True only when the mapped type is ContentType.PHOTO_GALLERY.
     */
    public boolean isGalllery(){
        return this.contentType == ContentType.PHOTO_GALLERY;
    }
}
