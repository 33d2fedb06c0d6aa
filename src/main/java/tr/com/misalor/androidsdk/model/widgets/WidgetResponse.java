/*
 * Widget payload whose data field carries HTML-escaped markup, alongside an id, title, share URL
 * and DataLayer.
 */
package tr.com.misalor.androidsdk.model.widgets;

import org.apache.commons.lang3.StringEscapeUtils;

import tr.com.jalrefen.androidsdk.response.content.DataLayer;

public class WidgetResponse {

    public String id;
    public String title;
    public String shareUrl;
    public String data;

    public DataLayer dataLayer;

    /**
     * Reverses HTML 3.2 entity escaping, e.g. &lt;div&gt; becomes <div>; a null data yields null.
     */
    public String decodeData() {
        //noinspection deprecation
        return StringEscapeUtils.unescapeHtml3(data);
    }
}
