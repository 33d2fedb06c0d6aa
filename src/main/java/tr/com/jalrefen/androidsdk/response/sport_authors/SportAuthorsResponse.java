/*
 * Holds Meta, the sport authors as AuthorInfo entries and DataLayer. getData returns the list
 * itself, not a copy, so a caller's changes show in this response.
 */
package tr.com.jalrefen.androidsdk.response.sport_authors;

import java.io.Serializable;
import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.AuthorInfo;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.content.Meta;

/**
 * The sport authors.
 */
public class SportAuthorsResponse implements Serializable {

    private Meta meta;
    private ArrayList<AuthorInfo> data;
    private DataLayer dataLayer;

    public Meta getMeta() {
        return meta;
    }

    public ArrayList<AuthorInfo> getData() {
        return data;
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }
}
