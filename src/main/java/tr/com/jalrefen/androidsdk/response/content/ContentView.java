/*
 * Models one content item as public fields that describe its kind, text, links, media, tracking
 * data and nested views. Its helper methods choose what to show and where to route based on
 * contentTypeEnum. They also build an author profile view from an Author and report whether a spot
 * video source exists. FeedControl and the author Data hold lists of these views, and a view may
 * nest its own list through contentViews.
 */
package tr.com.jalrefen.androidsdk.response.content;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tr.com.jalrefen.androidsdk.model.content.AuthorInfo;
import tr.com.jalrefen.androidsdk.model.content.ContentType;
import tr.com.jalrefen.androidsdk.model.content.EditorTag;
import tr.com.jalrefen.androidsdk.response.authors.Author;

public class ContentView implements Serializable {

    public String authorPage;

    public String ixName;

    public String uniqueId;

    public String galleryHeadline;

    public String id;

    public String title;

    public String url;

    public boolean commentEnabled;

    public String contentType;

    public String desc;

    public String path;

    public AuthorInfo authorInfo;

    public String name;

    public ArrayList<String> tags;

    public Photo photo;

    public Photo externalphoto;

    public String date;

    public ArrayList<Files> files;

    public SpotNode spotNode;

    public String createdDate;

    public String modifiedDate;

    public String smartModifiedDate;

    public String snapshot;

    public String videoUrl;

    public SponsorContent sponsorContent;

    public ArrayList<EditorTag> editorTags;

    public DataLayer dataLayer;

    public ContentType contentTypeEnum;

    public ArrayList<HtmlNode> htmlNodes;

    public int authorId;

    public int cardType;

    public String fullName;

    public String description;

    public String editor;

    public String duration;

    public int sizeWithoutAd;

    public String categoryName;

    public boolean isNew;

    public boolean sendLocation;

    public Color color;

    public boolean isExternal;

    public boolean notfamilysafe;

    /**
     * The only private field, reached through getContentViews and setContentViews.
     */
    private ArrayList<ContentView> contentViews;

    public String sourceUrl;

    public String shareUrl;

    public ContentProperty props;

    public ArrayList<ContentProperty> properties;

    public String trackingName;

    public boolean spotVideo;

    public String adUnitPath;

    public String androidAdUnitPrefix;

    public List<String> nativeStyles;

    public Social social;


    /**
     * AUTHOR_PROFILE and COLUMN show fullName, CATEGORY shows name, and any other type or a null
     * type shows title.
     */
    public String getVisibleText()
    {
        if (contentTypeEnum != null && (contentTypeEnum == ContentType.AUTHOR_PROFILE || contentTypeEnum == ContentType.COLUMN)) {
            return fullName;
        }

        if (contentTypeEnum != null && contentTypeEnum == ContentType.CATEGORY) {
            return name;
        }

        return title;
    }

    /**
     * Author profiles route by uniqueId; every other type, including a null enum, routes by url.
     */
    public String getRerouteAddress()
    {
        if (contentTypeEnum == ContentType.AUTHOR_PROFILE)
        {
            return uniqueId;
        }

        return url;
    }

    /**
     * Returns a new view even for a null author, with all fields left at their defaults. firstName
     * and lastName are copied before getFullName runs, because it reads them from the view.
     * contentType becomes empty and contentTypeEnum becomes AUTHOR_PROFILE, so getVisibleText
     * returns fullName and getRerouteAddress returns uniqueId.
     */
    public static ContentView from(Author author)
    {
        ContentView contentView = new ContentView();
        if (author != null) {
            contentView.firstName = author.getFirstName();
            contentView.lastName = author.getLastName();
            contentView.fullName = getFullName(contentView);
            contentView.photo = author.getPhoto();
            contentView.trackingName = author.gettrackingName();
            contentView.authorPage = author.getAuthorPage();
            contentView.contentType = "";
            contentView.contentTypeEnum = ContentType.AUTHOR_PROFILE;
            contentView.uniqueId = author.getUniqueId();
            contentView.authorId = author.getAuthorId();
        }

        return contentView;
    }

    /**
     * Joins the first and last name with a space, so Ada and Lovelace give Ada Lovelace. An empty
     * last name leaves a trailing space, giving "Ada ". An empty first name gives an empty string
     * even when a last name exists.
     */
    private static String getFullName(ContentView view)
    {
        if (view == null) {
            return "";
        }

        String fullName = "";
        if (!TextUtils.isEmpty(view.firstName)) {
            fullName += view.firstName + " ";
            if (!TextUtils.isEmpty(view.lastName)) {
                fullName += view.lastName;
            }
        }

        return fullName;
    }

    /**
     * Set by from, together with lastName; getFullName reads both.
     */
    public String firstName;

    public String lastName;

    public ArrayList<ContentView> getContentViews() {
        return contentViews;
    }

    public void setContentViews(ArrayList<ContentView> contentViews) {
        this.contentViews = contentViews;
    }

    /**
     * True only when spotNode exists and its sourceUrl is non-empty.
     */
    public boolean hasSpotVideo()
    {
        return spotNode != null && !TextUtils.isEmpty(spotNode.sourceUrl);
    }
}
