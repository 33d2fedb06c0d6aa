/*
 * Holds a list of article views with a total row count and an AuthorInfo, each behind a getter and
 * setter.
 */
package tr.com.jalrefen.androidsdk.response.authors;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.AuthorInfo;
import tr.com.jalrefen.androidsdk.response.content.ContentView;

public class Data implements Serializable {

    /**
     * An int, so it stays 0 when no count is set.
     */
    private int totalRows;

    /**
     * With Gson, this field is filled from a JSON key named either articles or contentViews, and
     * it is written back under articles.
     */
    @SerializedName(value = "articles", alternate = "contentViews")
    private ArrayList<ContentView> articles;

    private AuthorInfo authorInfo;

    public ArrayList<ContentView> getArticles() {
        return this.articles;
    }
    public void setArticles(ArrayList<ContentView> articles) {
        this.articles = articles;
    }


    public int getTotalRows() {
        return this.totalRows;
    }
    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }


    public AuthorInfo getAuthorInfo() {
        return this.authorInfo;
    }
    public void setAuthorInfo(AuthorInfo authorInfo) {
        this.authorInfo = authorInfo;
    }

}
