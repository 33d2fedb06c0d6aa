/*
 * One league-selector entry, copying ixName, name and props from a ContentView; props is shared by
 * reference, not copied.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

public class LeagueSelectorItem implements Serializable {
    public String ixName;
    public String name;
    public ContentProperty props;

    public LeagueSelectorItem(ContentView leagueItem)
    {
        this.ixName = leagueItem.ixName;
        this.name = leagueItem.name;
        this.props = leagueItem.props;
    }
}
