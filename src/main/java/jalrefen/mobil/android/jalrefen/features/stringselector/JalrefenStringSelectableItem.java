package jalrefen.mobil.android.jalrefen.features.stringselector;

import java.io.Serializable;

/**
 * Serializable because JalrefenStringSelectableModel, which holds a list of these, is
 * Serializable.
 */
public class JalrefenStringSelectableItem implements Serializable {

    public int itemId;
    public String itemText;
    public boolean isSelected = false;

    public JalrefenStringSelectableItem(int itemId, String itemText, boolean isSelected) {
        this.itemId = itemId;
        this.itemText = itemText;
        this.isSelected = isSelected;
    }
}
