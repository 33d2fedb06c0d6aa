package jalrefen.mobil.android.jalrefen.datatransferobjects;

import android.text.TextUtils;

import com.prisator.utils.helpers.DataTransferObject;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.fragments.dynamiclist.DynamicListItemSelectionListener;
import jalrefen.mobil.android.jalrefen.model.DynamicListItem;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Holds a selectable list sorted in Turkish order, plus an index of first letters for jumping
 * through it. Every itemText must be non-null and non-empty, because indexing reads its first char
 * and matching calls equals on it.
 */
public class DynamicListFragmentData extends DataTransferObject {

    public String identifier;
    public String pageTitle;
    public List<DynamicListItem> dynamicListItems;
    public List<DynamicListItem> dynamicListIndexItemList;

    public DynamicListItemSelectionListener itemSelectionListener;

    // Determines if multi-selection or single-selection
    public boolean isSingleSelection;

    public DynamicListFragmentData(final String identifier,
                                   final List<DynamicListItem> dynamicListItems,
                                   final List<DynamicListItem> selectedListItems,
                                   final DynamicListItemSelectionListener itemSelectionListener,
                                   final String pageTitle,
                                   final boolean isSingleSelection) {
        this.identifier = identifier;
        this.dynamicListItems = dynamicListItems;
        this.pageTitle = pageTitle;
        // Sorting happens before the index is built, so index positions refer to the sorted order.
        // The list must be non-null here, even though the loop below tolerates null.
        sortItems();
        this.dynamicListIndexItemList = getUniqueFirstLetters(dynamicListItems);
        this.itemSelectionListener = itemSelectionListener;
        this.isSingleSelection = isSingleSelection;

        // Mark the items whose text appears in the selected list
        if (dynamicListItems != null) {
            for (final DynamicListItem dynamicListItem : dynamicListItems) {
                dynamicListItem.isSingleSelection = isSingleSelection;
                // Any earlier index value is cleared. Only the index items built by
                // getUniqueFirstLetters carry positions.
                dynamicListItem.index = 0;

                if (selectedListItems != null) {
                    for (final DynamicListItem selectedListItem : selectedListItems) {

                        // Matching is by exact text, so a selection survives as a new object with
                        // the same text. Items already selected stay selected, because nothing is
                        // unmarked here.
                        if (dynamicListItem.itemText.equals(selectedListItem.itemText)) {
                            dynamicListItem.isSelected = true;
                        }

                    }
                }
            }
        }
    }

    /*
    The listener cannot be stored in the bundle, so it is kept in the
    app's temporary data while bundled and restored in onExitBundle
     */
    @Override
    public void onEnterBundle() {
        // Both calls use the same key + keyModifier, so the listener comes back only if that pair
        // is unchanged between enter and exit.
        HApp.getH().addTempData(key + keyModifier, itemSelectionListener);
        // we cannot save the listener so set to null
        this.itemSelectionListener = null;
    }

    @Override
    public void onExitBundle() {
        this.itemSelectionListener = (DynamicListItemSelectionListener) HApp.getH().getTempData(key + keyModifier);
    }

    private void sortItems() {

        // The Turkish collator places letters such as ç, ğ and ş right after their base letters
        // instead of ordering them by code point.
        final Collator trCollator = Collator.getInstance(new Locale("TR"));
        Collections.sort(dynamicListItems, new Comparator<DynamicListItem>() {
            @Override
            public int compare(DynamicListItem lhs, DynamicListItem rhs) {
                // Null items and empty texts compare as equal to anything, so they have no defined
                // place in the order.
                return (lhs != null && rhs != null && !TextUtils.isEmpty(lhs.itemText) && !TextUtils.isEmpty(rhs.itemText))
                        ? trCollator.compare(lhs.itemText, rhs.itemText) : 0;
            }
        });
    }

    /**
     * Returns one index item per distinct first character, holding the position of its first
     * occurrence. Sorted "Adana", "Ankara", "Bursa" gives "A" at 0 and "B" at 2. Comparison is by
     * char, so "a" and "A" get separate entries.
     */
    private List<DynamicListItem> getUniqueFirstLetters(List<DynamicListItem> listItems) {
        List<DynamicListItem> firstLetterList = new ArrayList<>();
        int index = 0;
        //finding if first character exist in the stored list
        for (final DynamicListItem myListItem : listItems) {
            boolean isUnique = true;
            for (int i = 0; i < firstLetterList.size(); i++) {
                if (firstLetterList.get(i).itemText.charAt(0) == myListItem.itemText.charAt(0)) {
                    isUnique = false;
                }
            }

            //if no matched character found in first letter list add first character to the list
            if (isUnique) {
                firstLetterList.add(new DynamicListItem(myListItem.id, false, this.isSingleSelection, index, "" + myListItem.itemText.charAt(0)));
            }
            index++;
        }
        return firstLetterList;
    }

    /**
     * Deselects objects for a single selection
     *
     * @param checkedItemPos    currently checked object position in dynamicListItems
     * @param isCurrentChecked  if the last checked item is true or false
     */
    public void deselectAll(int checkedItemPos, boolean isCurrentChecked) {

        // Acts only in single-selection mode and only when the tapped item was just checked, so
        // unchecking leaves the others alone. With items 0 to 3 and checkedItemPos 2, items 0, 1
        // and 3 become unselected.
        if (!isSingleSelection || !isCurrentChecked) return;

        for (int i = 0; i < dynamicListItems.size(); i++) {

            if (i != checkedItemPos) {
                dynamicListItems.get(i).isSelected = false;
            }
        }
    }

    /*
     Returns selected item list
     */
    public List<DynamicListItem> getSelectedItemsList() {

        // Builds a new list on each call, in sorted order. Editing it does not change any
        // selection.
        List<DynamicListItem> selectedItemsList = new ArrayList<>();
        for (final DynamicListItem item : dynamicListItems) {
            if (item.isSelected) {
                selectedItemsList.add(item);
            }
        }
        return selectedItemsList;
    }

    /*
    Getting DynamicListItem object using the first character of its itemText
     */
    public DynamicListItem getDynamicItemWithItemText(final String myChar) {
        // Only the first character of myChar is compared, case-sensitively. Null means no index
        // entry starts with that character.
        if (!TextUtils.isEmpty(myChar) && this.dynamicListIndexItemList != null && this.dynamicListIndexItemList.size() > 0) {

            for (DynamicListItem item : this.dynamicListIndexItemList) {
                if (item.itemText.charAt(0) == myChar.charAt(0)) {
                    return item;
                }
            }
        }
        return null;
    }
}
