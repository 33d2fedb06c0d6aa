/*
 * Feed entry holding the list of ContentView items for a mini slider.
 */
package tr.com.jalrefen.androidsdk.model.content;

import java.util.ArrayList;
import java.util.List;

import tr.com.jalrefen.androidsdk.response.content.ContentView;

public class MiniSliderFeed implements Feed {
    /**
     * The list passed in is kept by reference, so later changes to it show up here.
     */
    public MiniSliderFeed(ArrayList<ContentView> data) {
        this.data = data;
    }
    public List<ContentView> data;
}
