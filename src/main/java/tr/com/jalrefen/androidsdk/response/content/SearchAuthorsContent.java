/*
 * Author search result, split into two lists of AuthorInfo; either stays null if not set.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;
import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.AuthorInfo;

public class SearchAuthorsContent implements Serializable {
    public ArrayList<AuthorInfo> fanAuthors;
    public ArrayList<AuthorInfo> sporAuthors;

}
