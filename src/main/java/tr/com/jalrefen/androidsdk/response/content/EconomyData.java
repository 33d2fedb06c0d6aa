/*
 * Holds a list of EconomyObjects and a type string; it counts as a Feed and is Serializable.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;
import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.Feed;

public class EconomyData implements Feed, Serializable {

    private ArrayList<EconomyObjects>economyObjects;
    private String type;

    /**
     * Never returns null. When the field is null it first stores a new empty list, so items added
     * to the returned list stay in this object. After setEconomyObjects(null), the next call
     * creates an empty list again.
     */
    public ArrayList<EconomyObjects> getEconomyObjects() {

        if(economyObjects == null)
            economyObjects = new ArrayList<>();

        return this.economyObjects;
    }

    public void setEconomyObjects(ArrayList<EconomyObjects> economyObjects) {
        this.economyObjects = economyObjects;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
