/*
 * Holds one author's names, page link, tracking name, unique id, numeric id and photo as private
 * fields, each behind a getter and setter. It is Serializable, and ContentView.from reads every
 * one of these getters to build an author profile view.
 */
package tr.com.jalrefen.androidsdk.response.authors;

import java.io.Serializable;

import tr.com.jalrefen.androidsdk.response.content.Photo;

public class Author implements Serializable {

    private String firstName;
    private String lastName;
    private String authorPage;
    private String trackingName;
    private String uniqueId;
    /**
     * An int, so it reads 0 until setAuthorId is called.
     */
    private int authorId;
    private Photo photo;

    public String getFirstName() {
        return this.firstName;
    }
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
    public String getLastName() {
        return this.lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }


    public String getAuthorPage() {
        return this.authorPage;
    }
    public void setAuthorPage(String authorPage) {
        this.authorPage = authorPage;
    }


    /**
     * The accessors are named gettrackingName and settrackingName, with a lowercase t, and
     * ContentView.from calls the getter by that exact name.
     */
    public String gettrackingName() {
        return this.trackingName;
    }
    public void settrackingName(String trackingName) {
        this.trackingName = trackingName;
    }
    
    
    public Photo getPhoto() {
        return this.photo;
    }
    public void setPhoto(Photo photo) {
        this.photo = photo;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getAuthorId() {
        return authorId;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }
}
