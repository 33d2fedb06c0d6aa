/*
 * One prayer entry: name, time, a second time string, an external URL and an id. All are kept as
 * unparsed strings.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

public class RamadanItem implements Serializable {

    public String prayerName;
    public String prayerTime;
    public String smartTime;
    public String externalUrl;
    public String prayerId;
}
