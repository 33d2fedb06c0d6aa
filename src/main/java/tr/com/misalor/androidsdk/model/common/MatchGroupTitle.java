/*
 * Header row placed before each group's matches in the flattened list built by
 * MatchesListResponse.
 */
package tr.com.misalor.androidsdk.model.common;

import java.io.Serializable;

public class MatchGroupTitle extends BaseIdTitleModel implements Serializable {

    public MatchGroupTitle(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
