/*
 * Feed entry pairing an ixName with a date string, with plain getters and setters.
 */
package tr.com.jalrefen.androidsdk.model.content;

public class TimeFeed implements Feed {

    private String ixName;
    /**
     * Held as text exactly as set; nothing here parses or checks its format.
     */
    private String date;

    public String getIxName() {
        return ixName;
    }

    public void setIxName(String ixName) {
        this.ixName = ixName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
