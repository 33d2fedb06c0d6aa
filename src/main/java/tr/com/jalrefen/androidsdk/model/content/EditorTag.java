/*
 * Holds an editor's name, photo, location, twitter field and email. Only getters exist, so callers
 * can read these values but cannot change them on the object.
 */
package tr.com.jalrefen.androidsdk.model.content;

import java.io.Serializable;

import tr.com.jalrefen.androidsdk.response.content.Photo;

/**
 * The editor credited on a content, with contact details.
 */
public class EditorTag implements Serializable {

    private String name;
    private Photo photo;
    private String location;
    private String twitter;
    private String email;

    public String getName() {
        return name;
    }

    public Photo getPhoto() {
        return photo;
    }

    public String getLocation() {
        return location;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getEmail() {
        return email;
    }
}
