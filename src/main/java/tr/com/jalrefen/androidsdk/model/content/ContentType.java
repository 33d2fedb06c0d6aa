/*
 * Content kinds with a two-way mapping between constants and their feed type strings.
 */
package tr.com.jalrefen.androidsdk.model.content;

import android.text.TextUtils;

import java.io.Serializable;

public enum ContentType implements Serializable {
    ADVERTORIAL,
    NEWS,
    COLUMN,
    AUTHOR_PROFILE,
    PHOTO_GALLERY,
    BRANDS_AND_STORIES,
    EXTERNAL,
    AD_NEWS,
    CATEGORY,
    FAVORITE_AUTHOR,
    NEWS_VIDEO;

    public static ContentType getType(String typeString) {
        // Null or empty input defaults to NEWS, as do "Article" and any unrecognised string, so
        // getType never returns null.
        if (TextUtils.isEmpty(typeString)) {
            return NEWS;
        }

        // Each case mirrors a branch of toString, so getType(t.toString()) gives back t for every
        // constant; for example COLUMN becomes "Author" and maps back to COLUMN.
        switch (typeString) {
            case "Advertorial":
                return ADVERTORIAL;
            case "Author":
                return COLUMN;
            case "AuthorProfile":
                return AUTHOR_PROFILE;
            case "Gallery":
                return PHOTO_GALLERY;
            case "BrandsAndStories":
                return BRANDS_AND_STORIES;
            case "External":
                return EXTERNAL;
            case "AdNews":
                return AD_NEWS;
            case "MenuItem":
                return CATEGORY;
            case "AppFollowedAuthorsItem":
                return FAVORITE_AUTHOR;
            case "Article":
                return NEWS;
            case "NewsVideo":
                return NEWS_VIDEO;
            default:
                return NEWS;
        }
    }

    @Override
    public String toString() {
        // These strings, not the constant names, are what toString gives, so code that writes a
        // type out as text produces the feed spelling, such as "Gallery" for PHOTO_GALLERY.
        switch (this) {
            case ADVERTORIAL:
                return "Advertorial";
            case COLUMN:
                return "Author";
            case AUTHOR_PROFILE:
                return "AuthorProfile";
            case PHOTO_GALLERY:
                return "Gallery";
            case BRANDS_AND_STORIES:
                return "BrandsAndStories";
            case EXTERNAL:
                return "External";
            case AD_NEWS:
                return "AdNews";
            case CATEGORY:
                return "MenuItem";
            case FAVORITE_AUTHOR:
                return "AppFollowedAuthorsItem";
            case NEWS:
                return "Article";
            case NEWS_VIDEO:
                return "NewsVideo";
            default:
                return super.toString();
        }
    }
}
