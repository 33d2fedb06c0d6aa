/*
 * Feed entry that wraps a single Content item.
 */
package tr.com.jalrefen.androidsdk.model.content;

import java.io.Serializable;

public class ContentFeed implements Feed, Serializable {
    public Content content;
}
