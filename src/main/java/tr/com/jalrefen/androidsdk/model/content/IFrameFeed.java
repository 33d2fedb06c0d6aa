package tr.com.jalrefen.androidsdk.model.content;

import java.io.Serializable;

/**
 * An embedded web page in a feed. Width and height come as text; a missing or unreadable one is 0.
 */
public class IFrameFeed implements Feed, Serializable {

    private String src;
    private int widht;
    private int height;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public int getWidht() {
        return widht;
    }

    public void setWidht(String widht) {
        this.widht = toInt(widht);
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = toInt(height);
    }

    private static int toInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
