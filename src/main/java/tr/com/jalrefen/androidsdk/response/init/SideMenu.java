/*
 * Holds a side-menu entry and its SubMenu list, readable only through getters. Unlike Menu, getNew
 * and getSendLocation return the Boolean as stored, so callers must handle null.
 */
package tr.com.jalrefen.androidsdk.response.init;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An entry of the side menu, with its sub menus.
 */
public class SideMenu implements Serializable {

    private String ixName;
    private String name;
    private String url;
    private Boolean isNew;
    private Boolean sendLocation;
    private ArrayList<SubMenu> subMenuList;

    public String getIxName() {
        return ixName;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public Boolean getNew() {
        return isNew;
    }

    public Boolean getSendLocation() {
        return sendLocation;
    }

    /**
     * Returns the list itself, not a copy.
     */
    public ArrayList<SubMenu> getSubMenuList() {
        return subMenuList;
    }
}
