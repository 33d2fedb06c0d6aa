/*
 * Bundles what a string-selection screen needs: an id and index for the selection, title and
 * button texts, the items, and the index that starts selected. Being Serializable, it can travel
 * through Java serialization. That also requires the items and the List implementation to be
 * serializable.
 */
package jalrefen.mobil.android.jalrefen.features.stringselector;

import java.io.Serializable;
import java.util.List;

public class JalrefenStringSelectableModel implements Serializable {


    public String selectableId;
    public int selectableIndex;
    public String titleText, saveText, cancelText;
    public List<JalrefenStringSelectableItem> selectableItemList;
    /**
     * The 0 initializer is always overwritten, since the only constructor assigns this field.
     */
    public int initialSelectionIndex = 0;

    public JalrefenStringSelectableModel(String selectableId, int selectableIndex, String titleText, String saveText, String cancelText, List<JalrefenStringSelectableItem> selectableItemList, int initialSelectionIndex) {
        this.selectableId = selectableId;
        this.selectableIndex = selectableIndex;
        this.titleText = titleText;
        this.saveText = saveText;
        this.cancelText = cancelText;
        this.selectableItemList = selectableItemList;
        this.initialSelectionIndex = initialSelectionIndex;
    }
}
