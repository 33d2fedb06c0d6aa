/*
 * Title-only row model whose id stays null, since only the title is set.
 */
package tr.com.misalor.androidsdk.model.common;

import java.io.Serializable;

public class MatchCategoryTitle extends BaseIdTitleModel implements Serializable {

    public MatchCategoryTitle(String title) {
        this.title = title;
    }
}
