/*
 * Feed entry for an astrology widget, holding its ixName and display name with plain getters and
 * setters.
 */
package tr.com.jalrefen.androidsdk.model.content;

import java.io.Serializable;

public class AstrologyWidget implements Feed, Serializable {

    public String ixName;
    public String name;

    public String getIxName() {
        return ixName;
    }

    public void setIxName(String ixName) {
        this.ixName = ixName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
