/*
 * Holds an author's id, full name, title and photo, with getters only, so callers can read the
 * values but not change them. Being Serializable lets it travel inside Serializable responses.
 */
package tr.com.jalrefen.androidsdk.model.content;

import java.io.Serializable;

import tr.com.jalrefen.androidsdk.response.content.Photo;

/**
 * The author of a column or a sport author's profile.
 */
public class AuthorInfo implements Serializable {

    private String uniqueId;
    private String fullName;
    private String title;
    private Photo photo;

    public String getUniqueId() {
        return uniqueId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getTitle() {
        return title;
    }

    public Photo getPhoto() {
        return photo;
    }
}
