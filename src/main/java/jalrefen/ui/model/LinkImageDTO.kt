/*
 * Has ImageDTO's src and optional pageUrl, but is tagged TYPE_LINK_IMAGE instead.
 */
package jalrefen.ui.model

import jalrefen.mobil.core.enums.ItemTypes
import jalrefen.mobil.core.ui.recyclerview.DisplayItem

data class LinkImageDTO(val src: String, val pageUrl: String? = null) : DisplayItem(
    ItemTypes.TYPE_LINK_IMAGE.value)
