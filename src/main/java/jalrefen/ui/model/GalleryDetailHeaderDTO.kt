/*
 * Bundles a gallery detail header's title, dates, files, tags, writers, description, featured
 * items and tag click listener into one display item of type TYPE_GALLERY_DETAIL_HEADER.
 */
package jalrefen.ui.model

import jalrefen.listeners.OnContentTagClickListener
import jalrefen.mobil.core.enums.ItemTypes
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.mobil.data.response.dataclasses.Files
import jalrefen.mobil.data.response.dataclasses.Writer

/**
 * Every property is var, so changing one alters this data class's equals and hashCode results;
 * startDate is the only non-nullable field.
 */
data class GalleryDetailHeaderDTO(
    var title: String?,
    var modifiedDate: String?,
    var files: List<Files>?,
    var tagList: List<String>?,
    var writersList: List<Writer>?,
    var writer: Writer?,
    var description: String?,
    var featuredItems: List<Content>?,
    var startDate: String,
    var spotEmbedVideo: String?,
    var contentTagClickListener: OnContentTagClickListener?)
    : DisplayItem(ItemTypes.TYPE_GALLERY_DETAIL_HEADER.value)
