package tr.com.jalrefen.androidsdk.response.init;

import java.io.Serializable;

/**
 * The server's current time as text; login requests are signed with it.
 */
public class Date implements Serializable {

    private String date;

    public String getDate() {
        return date;
    }
}
