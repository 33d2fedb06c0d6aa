/*
 * Serializable feed entry holding Content items for the V3 slider.
 */
package tr.com.jalrefen.androidsdk.model.content;

import java.io.Serializable;
import java.util.ArrayList;

public class SliderFeedV3 implements Feed, Serializable {
    /**
     * The given list is stored as is, without copying.
     */
    public SliderFeedV3(ArrayList<Content> data) {
        this.data = data;
    }
    public ArrayList<Content> data;
}
