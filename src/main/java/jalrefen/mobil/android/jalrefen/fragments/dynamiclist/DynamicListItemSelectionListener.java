package jalrefen.mobil.android.jalrefen.fragments.dynamiclist;

import jalrefen.mobil.android.jalrefen.model.DynamicListItem;

import java.util.List;

/**
 * Listeners for checking-completion.
 * The parent fragment will listen and receive selected items.
 */
public class DynamicListItemSelectionListener {

	/**
	 * @param listIdentifier identifies the list whose selection was completed.
	 */
	public void onItemSelectionCompleted(String listIdentifier, List<DynamicListItem> selectedItems) {
	}
	
}
