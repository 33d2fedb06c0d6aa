/*
 * Wrapper whose data field holds the SearchAuthorsContent result.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

public class SearchAuthorsResponse implements Serializable {
    public SearchAuthorsContent data;
}
