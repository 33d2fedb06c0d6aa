/*
 * Base list item carrying an integer type, open for subclassing by item kinds.
 */
package jalrefen.mobil.core.ui.recyclerview

 public open class  DisplayItem ( val type: Int)
