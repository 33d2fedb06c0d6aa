/*
 * Sport authors section in a feed: it holds the section's name, properties and ad unit path, plus
 * a list of nested feed entries that starts empty.
 */
package tr.com.jalrefen.androidsdk.model.content;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tr.com.jalrefen.androidsdk.response.content.ContentProperty;

public class SportAuthorsFeed implements Feed, Serializable {

    private String ixName;
    private String name;
    /**
     * Nested entries of any Feed kind; the constructor makes this an empty list, so it is never
     * null unless setControls passes null.
     */
    private ArrayList<Feed> controls;
    private List<ContentProperty> properties;
    private String adUnitPath;

    /**
     * properties and adUnitPath are kept as given and may be null.
     */
    public SportAuthorsFeed(String ixName, String name,List<ContentProperty> properties, String adUnitPath) {
        this.ixName = ixName;
        this.name = name;
        this.controls = new ArrayList<>();
        this.properties = properties;
        this.adUnitPath = adUnitPath;
    }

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

    /**
     * Returns the live list itself, so callers add controls by changing it directly.
     */
    public ArrayList<Feed> getControls() {
        return controls;
    }

    public void setControls(ArrayList<Feed> controls) {
        this.controls = controls;
    }

    public List<ContentProperty> getProperties() {
        return properties;
    }

    /**
     * Takes an ArrayList while the field and getter use List, so a plain List must be copied into
     * an ArrayList before it can be set.
     */
    public void setProperties(ArrayList<ContentProperty> properties) {
        this.properties = properties;
    }

    public String getAdUnitPath() {
        return adUnitPath;
    }

    public void setAdUnitPath(String adUnitPath) {
        this.adUnitPath = adUnitPath;
    }
}
