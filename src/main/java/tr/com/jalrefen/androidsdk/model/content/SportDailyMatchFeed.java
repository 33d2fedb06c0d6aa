/*
 * Feed entry for a daily match section, identified only by its ixName.
 */
package tr.com.jalrefen.androidsdk.model.content;

import java.io.Serializable;

public class SportDailyMatchFeed implements Feed, Serializable {

    private String ixName;

    public SportDailyMatchFeed(String ixName) {
        // There is no getter, so ixName can only be read inside this class.
        this.ixName = ixName;
    }
}
