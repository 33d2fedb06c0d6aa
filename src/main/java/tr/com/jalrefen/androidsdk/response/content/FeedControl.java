/*
 * Models one feed block that counts as a Feed. It carries card layout fields, three lists of
 * ContentView, properties, ad settings, and economy and embed fields. Its helpers look up
 * properties by ixName and pick views from contentViews only; controls and contents are not
 * searched.
 */
package tr.com.jalrefen.androidsdk.response.content;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import tr.com.jalrefen.androidsdk.model.content.Feed;

public class FeedControl implements Feed
{
    public int id;
    public int cardType;
    public double contentCount;
    public String name;
    public String title;
    public String subtitle;
    public String url;
    public ArrayList<ContentView> controls;
    public ArrayList<ContentView> contents;
    public ArrayList<ContentView> contentViews;
    public List<String> nativeStyles;
    public boolean showToolTip;
    public String toolTipText;
    public String ixName;
    public List<ContentProperty> properties;
    public String adUnitPath;
    public String androidAdUnitPrefix;
    public String adType;
    public ContentProperty props;

    public double percentageChange;
    public double price;
    public ArrayList<EconomyObjects> data;
    public String currency;

    public String src;
    public String width;
    public String heigth;

    /**
     * Finds the first property whose ixName matches and asks it whether value is selected, so
     * value is matched against that property's SelectValue ixName. Only that first match is
     * checked. Empty arguments, no properties or no match give false.
     */
    public boolean isPropertyValueSelected(String ixName, String value)
    {
        if (properties != null && !properties.isEmpty() && !TextUtils.isEmpty(ixName) && !TextUtils.isEmpty(value)) {
            for (ContentProperty contentProperty : properties) {
                if (contentProperty != null && ixName.equals(contentProperty.ixName)) {
                    return contentProperty.isValueSelected(value);
                }
            }
        }
        return false;
    }

    /**
     * Returns null when contentViews is null or empty.
     */
    public ContentView getFirstContent()
    {
        if (contentViews != null && !contentViews.isEmpty()) {
            return contentViews.get(0);
        }

        return null;
    }

    /**
     * Returns the first non-null view whose hasSpotVideo is true, or null when none has one.
     */
    public ContentView getFirstContentViewWithSpotNode()
    {
        if (contentViews != null && !contentViews.isEmpty()) {
            for (ContentView contentView : contentViews) {
                if (contentView != null && contentView.hasSpotVideo())
                {
                    return contentView;
                }
            }
        }

        return null;
    }

    /**
     * Returns the value of the first property with this ixName. A null result can mean no match,
     * no properties or an empty ixName, but it can also be a stored null value.
     */
    public String getPropertyValue(String ixName)
    {
        if (properties != null && !properties.isEmpty() && !TextUtils.isEmpty(ixName)) {
            for (ContentProperty contentProperty : properties) {
                if (contentProperty != null && ixName.equals(contentProperty.ixName)) {
                    return contentProperty.value;
                }
            }
        }

        return null;
    }
}
