/*
 * Holds one content response as public fields: an id, a template, editor and related content
 * lists, menus, page metadata and a main ContentView.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.response.init.Menu;
import tr.com.jalrefen.androidsdk.response.init.SideMenu;

public class Data {

    public double id;
    public Template template;
    public ArrayList<ContentView> editorContents;
    public ArrayList<ContentView> relatedContents;
    public ArrayList<Menu> menu;
    public ArrayList<SideMenu> sideMenu;
    public String title;
    public String ixName;
    public String url;
    public String contentType;
    public String modifiedDate;
    public ContentView contentView;

}
