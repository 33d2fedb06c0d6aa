/*
 * Holds the author list for the all-authors search fragment; the caller's list reference is stored
 * as is, so later changes to it show through.
 */
package jalrefen.mobil.android.jalrefen.datatransferobjects;

import com.prisator.utils.helpers.DataTransferObject;

import java.util.List;

import tr.com.jalrefen.androidsdk.response.authors.Author;

public class SearchAllAuthorsFragmentData extends DataTransferObject {

    public List<Author> authors;

    public SearchAllAuthorsFragmentData(List<Author> authors) {
        this.authors = authors;
    }
}
