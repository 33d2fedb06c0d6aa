/*
 * Describes a gallery video as a TYPE_VIDEO_GALLERY display item that also holds a Fragment
 * reference.
 */
package jalrefen.ui.model

import androidx.fragment.app.Fragment
import jalrefen.mobil.core.enums.ItemTypes
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.data.response.dataclasses.Content

/**
 * The fragment counts in data class equality, and content defaults to null.
 */
data class GalleryVideoDTO(
    val url: String?,
    val title: String?,
    val description: String?,
    val fragment: Fragment,
    var videoId: String?,
    var content: Content? = null
) : DisplayItem(ItemTypes.TYPE_VIDEO_GALLERY.value)
