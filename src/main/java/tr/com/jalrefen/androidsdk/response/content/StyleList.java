package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

/**
 * A style over a part of a text node (bold, italic, link...); url is set for links.
 */
public class StyleList implements Serializable {

    private String type;
    private String url;
    private Occurences occurences;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public Occurences getOccurences() {
        return occurences;
    }
}
