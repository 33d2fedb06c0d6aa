/*
 * Carries an image's url, title and description as a TYPE_GALLERY_IMAGE display item.
 */
package jalrefen.ui.model

import jalrefen.mobil.core.enums.ItemTypes
import jalrefen.mobil.core.ui.recyclerview.DisplayItem

data class GalleryImageDTO(val url: String?, val title: String?, val description: String?)
    : DisplayItem(ItemTypes.TYPE_GALLERY_IMAGE.value)
