/*
 * Search result entry for a sport author, whose equality and hash depend only on the author's
 * unique id.
 */
package tr.com.jalrefen.androidsdk.model.content;

import java.io.Serializable;

public class SportSearchAuthorFeed implements Feed, Serializable {
    public String ixName;
    public AuthorInfo authorInfo;

    /**
     * ixName plays no part, so two entries for the same author id are equal even with different
     * ixName values; two entries with null authorInfo are also equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof SportSearchAuthorFeed)) {
            return false;
        }
        SportSearchAuthorFeed searchFeed = (SportSearchAuthorFeed) obj;
        if (authorInfo == null) {
            return searchFeed.authorInfo == null;
        } else {
            return searchFeed.authorInfo != null && authorInfo.getUniqueId().equals(searchFeed.authorInfo.getUniqueId());
        }
    }

    @Override
    public int hashCode() {
        // Returns 0 when the author or its id is missing, which matches equals treating two null
        // authorInfo entries as equal.
        if (authorInfo == null || authorInfo.getUniqueId() == null) {
            return 0;
        }
        return authorInfo.getUniqueId().hashCode();
    }
}
