/*
 * Serializable article model shared by many feed types, filled through public fields. The only
 * logic is setDetails, which strips unusable body nodes before storing the list.
 */
package tr.com.jalrefen.androidsdk.model.content;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tr.com.jalrefen.androidsdk.response.content.ContentProperty;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.content.Files;
import tr.com.jalrefen.androidsdk.response.content.HtmlNode;
import tr.com.jalrefen.androidsdk.response.content.Photo;
import tr.com.jalrefen.androidsdk.response.content.SpotNode;

public class Content implements Serializable, Feed {
    public String id;
    public String uniqueId;
    public String name;
    public String title;
    public String description;
    public String smartDate;
    public String date;
    public String createdDate;
    public String modifiedDate;
    public ArrayList<String> tags;
    public Photo photo;
    public Photo externalphoto;
    public String adUnitPath;
    public String categoryName;
    public String detailURL;
    public String shareURL;
    public String editor;
    public String galleryHeadline;
    public String videoURL;
    public ArrayList<Files> files;
    public boolean spotVideo;
    public int authorId;
    public List<ContentProperty> properties;
    public int sizeWithoutAd;
    public SpotNode spotNode;
    public String duration;
    public int commentCount;
    public ArrayList<HtmlNode> details;
    public int cardType;
    public ContentType type;
    public String snapshot;
    public DataLayer dataLayer;
    public AuthorInfo authorInfo;
    /**
     * Starts at -1 rather than the int default of 0, so code reading it can tell an unset index
     * from position 0.
     */
    public int specialTextStartIndex = -1;
    public boolean showSponsor;
    public boolean commentAllowed;
    public String sponsorText;
    public ArrayList<EditorTag> editorTags;
    public boolean notfamilysafe;
    public boolean isBrandAndStories;
    public String trackingName;
    public boolean isExternal;
    public String androidAdUnitPrefix;
    public boolean isAdvertorial;
    public String adTypeName;
    public List<String> nativeStyles;

    public void setDetails(ArrayList<HtmlNode> details) {
        // A null list is stored as null with no filtering.
        if (details != null) {
            // Drop related galleries without photos or link, and empty text nodes
            List<HtmlNode> relatedItemsToDelete = new ArrayList<>();
            for (HtmlNode item : details) {
                // A related gallery is dropped when it has no photos or its url is null or empty;
                // null items are skipped by both checks and stay in the list.
                if (item != null && "RelatedPhotoGallery".equals(item.getType()) && (item.getPhotos() == null || item.getPhotos().size() < 1 || item.getUrl() == null || item.getUrl().equals(""))) {
                    relatedItemsToDelete.add(item);
                }
                // Type is matched ignoring case, so "Text" and "TEXT" count; text that is null or
                // "" is removed.
                if (item != null && item.getType() != null && item.getType().toLowerCase().equals("text")
                        && TextUtils.isEmpty(item.getText())) {
                    relatedItemsToDelete.add(item);
                }
            }

            // removeAll takes out every matching element, so for [gallery with 0 photos, text "",
            // text "hi"] only text "hi" remains.
            if (relatedItemsToDelete.size() > 0) {
                details.removeAll(relatedItemsToDelete);
            }
        }
        // The caller's list is changed in place and then kept by reference, not copied.
        this.details = details;
    }
}
