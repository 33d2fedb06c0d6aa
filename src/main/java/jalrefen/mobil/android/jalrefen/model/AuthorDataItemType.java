/*
 * Row kinds that AuthorsDataItem.generateListWith mixes into one author list.
 */
package jalrefen.mobil.android.jalrefen.model;

public enum AuthorDataItemType {
   HEADER,
   AD,
   AUTHOR,
   OFFLINE_INFO
}
