/*
 * Wraps a mutable text string as a display item tagged TYPE_TEXT.
 */
package jalrefen.ui.model

import jalrefen.mobil.core.enums.ItemTypes
import jalrefen.mobil.core.ui.recyclerview.DisplayItem

data class TextDTO(var value: String) : DisplayItem(ItemTypes.TYPE_TEXT.value)
