/*
 * Wraps an image source as a TYPE_IMAGE display item, with pageUrl defaulting to null.
 */
package jalrefen.ui.model

import jalrefen.mobil.core.enums.ItemTypes
import jalrefen.mobil.core.ui.recyclerview.DisplayItem

data class ImageDTO(val src: String, val pageUrl: String? = null) : DisplayItem(
    ItemTypes.TYPE_IMAGE.value)
