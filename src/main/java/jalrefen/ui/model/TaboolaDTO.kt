/*
 * Describes a Taboola list row by its url, with dark mode off by default.
 */
package jalrefen.ui.model

import jalrefen.mobil.core.enums.ItemTypes
import jalrefen.mobil.core.ui.recyclerview.DisplayItem

data class TaboolaDTO(
    val url: String,
    val darkMode: Boolean = false
) : DisplayItem(ItemTypes.TYPE_TABOOLA.value)
