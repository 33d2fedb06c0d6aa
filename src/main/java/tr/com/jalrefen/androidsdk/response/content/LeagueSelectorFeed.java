/*
 * Feed that turns a list of league ContentViews into selector items, one per league, in the list's
 * order.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;
import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.Feed;

public class LeagueSelectorFeed implements Feed,  Serializable {
    public ArrayList<LeagueSelectorItem> data = new ArrayList<>();

    /**
     * The list must not be null; the for-each loop would throw NullPointerException. An empty list
     * leaves data empty.
     */
    public LeagueSelectorFeed(ArrayList<ContentView> leagues)
    {
        for (ContentView league : leagues){
            data.add(new LeagueSelectorItem(league));
        }
    }
}
