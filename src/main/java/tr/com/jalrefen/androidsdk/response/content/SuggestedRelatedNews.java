package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

/**
 * A related news link inside an article body.
 */
public class SuggestedRelatedNews implements Serializable {

    private String title;
    public String url;
    public String contentType;

    public String getTitle() {
        return title;
    }
}
