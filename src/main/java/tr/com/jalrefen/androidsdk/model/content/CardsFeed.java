/*
 * A Feed that holds a title, a list of Content cards and a flag; callers fill all three through
 * the setters.
 */
package tr.com.jalrefen.androidsdk.model.content;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A titled row of content cards (daily news cards, or brands and stories).
 */
public class CardsFeed implements Feed, Serializable {

    private String title;
    /**
     * getContents returns this list itself, not a copy, so any change a caller makes shows in the
     * feed.
     */
    private ArrayList<Content> contents;
    /**
     * True when the row holds brands and stories rather than daily cards; false until
     * setBrandsAndStories sets it.
     */
    private boolean brandsAndStories;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<Content> getContents() {
        return contents;
    }

    public void setContents(ArrayList<Content> contents) {
        this.contents = contents;
    }

    public boolean isBrandsAndStories() {
        return brandsAndStories;
    }

    public void setBrandsAndStories(boolean brandsAndStories) {
        this.brandsAndStories = brandsAndStories;
    }
}
