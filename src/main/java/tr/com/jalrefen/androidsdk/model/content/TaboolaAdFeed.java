/*
 * Serializable Taboola ad slot entry holding its title, names, ad type and content properties, all
 * set through public fields.
 */
package tr.com.jalrefen.androidsdk.model.content;

import java.io.Serializable;
import java.util.List;

import tr.com.jalrefen.androidsdk.response.content.ContentProperty;

public class TaboolaAdFeed implements Feed, Serializable {
    public String title;
    public String name;
    public String ixName;
    public AdType adType;
    public List<ContentProperty> properties;
}
