/*
 * Holds one authors response: Meta, the latest columns as ContentView items, the Author list and
 * DataLayer. The getters return the lists themselves, not copies, so a caller's edits change this
 * response.
 */
package tr.com.jalrefen.androidsdk.response.authors;

import java.io.Serializable;
import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.response.content.ContentView;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.content.Meta;

/**
 * The authors list: each author's latest column as an item, and the authors themselves.
 */
public class AuthorsResponse implements Serializable {

    private Meta meta;
    /**
     * The name is singular, but the field holds a whole list.
     */
    private ArrayList<ContentView> item;
    private ArrayList<Author> authors;
    private DataLayer dataLayer;

    public Meta getMeta() {
        return meta;
    }

    public ArrayList<ContentView> getItem() {
        return item;
    }

    public ArrayList<Author> getAuthors() {
        return authors;
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }
}
