/*
 * Describes one named property with a value, display fields and a list of selectable values; it
 * counts as a Feed and is Serializable.
 */
package tr.com.jalrefen.androidsdk.response.content;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import tr.com.jalrefen.androidsdk.model.content.Feed;

public class ContentProperty implements Serializable, Feed
{
    public String ixName;
    public String value;
    public String autoPlay;
    public String iconUrl;
    public String name;
    public String title;
    public List<SelectValue> selectValues;
    public String url;
    public PropertyValue property;

    /**
     * Returns the selected flag of the first SelectValue whose ixName equals the argument. A null
     * or empty list, an empty argument or no match gives false, and later entries with the same
     * ixName are never checked.
     */
    public boolean isValueSelected(String ixName)
    {
        if (selectValues != null && !selectValues.isEmpty() && !TextUtils.isEmpty(ixName)) {
            for (SelectValue selectValue : selectValues) {
                if (selectValue != null && ixName.equals(selectValue.ixName)) {
                    return selectValue.selected;
                }
            }
        }
        return false;
    }
}
