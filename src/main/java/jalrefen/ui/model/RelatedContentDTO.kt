/*
 * Wraps related article contents, their files and box settings as one list row typed
 * TYPE_NEWS_RELATED_CONTENT; both lists default to empty.
 */
package jalrefen.ui.model

import jalrefen.mobil.core.enums.ItemTypes
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.data.response.dataclasses.Files

data class RelatedContentDTO(
    val contents: List<ArticleContentModel> = emptyList(),
    val files: List<Files?> = emptyList(),
    val properties: RelatedProperties
) : DisplayItem(ItemTypes.TYPE_NEWS_RELATED_CONTENT.value)
