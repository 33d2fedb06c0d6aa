/*
 * Feed entry for a live score section, identified only by its ixName.
 */
package tr.com.jalrefen.androidsdk.model.content;

import java.io.Serializable;

public class SportLiveScoreFeed implements Feed, Serializable {

    private String ixName;

    public SportLiveScoreFeed(String ixName) {
        // There is no getter, so ixName can only be read inside this class.
        this.ixName = ixName;
    }
}
