package tr.com.jalrefen.androidsdk.response.init;

import java.io.Serializable;

/**
 * A message shown once at start, with a link.
 */
public class Message implements Serializable {

    private String messageTitle;
    private String url;

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getUrl() {
        return url;
    }
}
