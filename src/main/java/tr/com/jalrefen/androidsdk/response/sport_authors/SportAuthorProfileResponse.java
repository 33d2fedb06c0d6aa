/*
 * Groups Meta, a Data and DataLayer. It uses the same Data class from the authors package that
 * AuthorArticles holds.
 */
package tr.com.jalrefen.androidsdk.response.sport_authors;

import java.io.Serializable;

import tr.com.jalrefen.androidsdk.response.authors.Data;

import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.content.Meta;

/**
 * An author's profile with a page of their columns.
 */
public class SportAuthorProfileResponse implements Serializable {

    private Meta meta;
    private Data data;
    private DataLayer dataLayer;

    public Meta getMeta() {
        return meta;
    }

    public Data getData() {
        return data;
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }
}
