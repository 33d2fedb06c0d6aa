/*
 * A city's name together with its list of RamadanItem prayer entries.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;
import java.util.List;

public class RamadanContent implements Serializable {
    public String cityName;
    public List<RamadanItem> prayerInfos;
}
