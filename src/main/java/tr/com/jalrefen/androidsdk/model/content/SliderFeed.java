/*
 * Serializable feed entry holding the Content items of a slider.
 */
package tr.com.jalrefen.androidsdk.model.content;

import java.io.Serializable;
import java.util.ArrayList;

public class SliderFeed implements Feed, Serializable {
    /**
     * The given list is stored as is, without copying.
     */
    public SliderFeed(ArrayList<Content> data) {
        this.data = data;
    }
    public ArrayList<Content> data;
}
