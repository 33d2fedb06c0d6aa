/*
 * Feed entry for a sport summary section, identified only by its ixName.
 */
package tr.com.jalrefen.androidsdk.model.content;

import java.io.Serializable;

public class SportSummaryFeed implements Feed, Serializable {
    private String ixName;

    /**
     * There is no getter, so ixName is only set here.
     */
    public SportSummaryFeed(String ixName) {
        this.ixName = ixName;
    }
}
