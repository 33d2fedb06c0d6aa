/*
 * Wraps a public list of Author entries; the list is null until it is assigned.
 */
package tr.com.jalrefen.androidsdk.response.authors;

import java.io.Serializable;
import java.util.ArrayList;

public class FavoriteAuthorResponse implements Serializable {

    public ArrayList<Author> authors;

}
