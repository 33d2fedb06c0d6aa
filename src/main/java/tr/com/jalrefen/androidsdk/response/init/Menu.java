/*
 * Holds one menu category, with setters so callers can rename or edit most of its fields. isNew
 * and sendLocation are stored as Boolean objects; isNew() and isSendLocation() turn null into
 * false.
 */
package tr.com.jalrefen.androidsdk.response.init;

import java.io.Serializable;

/**
 * A category of the menu bar. customName, when set, is shown instead of name.
 */
public class Menu implements Serializable {

    private String name;
    private String ixName;
    private String url;
    private String customName;
    private Boolean isNew;
    /**
     * Public, unlike the other fields, and it has no setter.
     */
    public Boolean sendLocation;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIxName() {
        return ixName;
    }

    public void setIxName(String ixName) {
        this.ixName = ixName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public boolean isNew() {
        return isNew != null && isNew;
    }

    /**
     * Null is allowed here and makes isNew() return false.
     */
    public void setIsNew(Boolean isNew) {
        this.isNew = isNew;
    }

    public boolean isSendLocation() {
        return sendLocation != null && sendLocation;
    }
}
