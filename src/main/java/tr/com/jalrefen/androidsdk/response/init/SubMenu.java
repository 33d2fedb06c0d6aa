/*
 * Serializable menu entry with private fields behind getters and setters: display name, url,
 * ixName, home page order, flags and per-platform ad unit prefixes. Every accessor simply reads or
 * writes its field with no checks or defaults.
 */
package tr.com.jalrefen.androidsdk.response.init;

import java.io.Serializable;

public class SubMenu implements Serializable {

    private String name;
    private String url;
    private String ixName;

    /**
     * Boxed Integer, so an entry without an order returns null from getHomePageOrder.
     */
    private Integer homePageOrder;

    /**
     * Boxed Booleans; callers must handle null before unboxing.
     */
    private Boolean isNew;
    private Boolean sendLocation;
    private String iosAdUnitPrefix;
    private String androidAdUnitPrefix;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The isNew field is exposed as getNew and setNew.
     */
    public Boolean getNew() {
        return isNew;
    }

    public void setNew(Boolean aNew) {
        isNew = aNew;
    }

    public Boolean getSendLocation() {
        return sendLocation;
    }

    public void setSendLocation(Boolean sendLocation) {
        this.sendLocation = sendLocation;
    }

    public Integer getHomePageOrder() {
        return homePageOrder;
    }

    public void setHomePageOrder(Integer homePageOrder) {
        this.homePageOrder = homePageOrder;
    }

    public String getIosAdUnitPrefix() {
        return iosAdUnitPrefix;
    }

    /**
     * Stored as given; no setter validates or trims values.
     */
    public void setIosAdUnitPrefix(String iosAdUnitPrefix) {
        this.iosAdUnitPrefix = iosAdUnitPrefix;
    }

    public String getAndroidAdUnitPrefix() {
        return androidAdUnitPrefix;
    }

    public void setAndroidAdUnitPrefix(String androidAdUnitPrefix) {
        this.androidAdUnitPrefix = androidAdUnitPrefix;
    }
}
