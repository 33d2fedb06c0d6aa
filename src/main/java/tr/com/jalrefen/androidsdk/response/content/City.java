package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

/**
 * A city of the weather and prayer-times boxes. locationBoxOrder (1 to 3) places it in a box; 0
 * leaves it out.
 */
public class City implements Serializable {

    public int id;
    public String name;
    private int locationBoxOrder;

    public String getName() {
        return name;
    }

    public int getLocationBoxOrder() {
        return locationBoxOrder;
    }
}
