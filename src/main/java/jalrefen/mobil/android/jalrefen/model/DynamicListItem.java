/*
 * Mutable list-row model that carries an id, display text, selection flags and a position index.
 */
package jalrefen.mobil.android.jalrefen.model;

public class DynamicListItem {
   public int     id;
   public boolean isSelected         = false;
   public boolean isSingleSelection  = false;
   public int     index              = -1;
   public String  itemText;

   public DynamicListItem(int id, boolean isSelected, boolean isSingleSelection, int index, String itemText) {
      this.id = id;
      this.isSelected = isSelected;
      this.isSingleSelection = isSingleSelection;
      this.index = index;
      this.itemText = itemText;
   }

   /**
    * Shorthand constructor that fixes isSingleSelection to false and index to -1, the same values
    * as the field defaults.
    */
   public DynamicListItem(int id, boolean isSelected, String itemText) {
      this.id = id;
      this.isSelected = isSelected;
      this.isSingleSelection = false;
      this.index = -1;
      this.itemText = itemText;
   }
}
