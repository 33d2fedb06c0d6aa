/*
 * Serializable feed module that pairs a list of Content items with their content properties.
 */
package tr.com.jalrefen.androidsdk.model.content;

import java.io.Serializable;
import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.response.content.ContentProperty;

public class NewsModule implements Feed, Serializable {
    public ArrayList<ContentProperty> contentProperty;
    public ArrayList<Content> data;
}
