/*
 * Wraps related article controls, their files and box settings as one list row typed
 * TYPE_NEWS_RELATED_CONTROL; both lists default to empty.
 */
package jalrefen.ui.model

import jalrefen.mobil.core.enums.ItemTypes
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.data.response.dataclasses.Files

data class RelatedControlDTO(
    val controls: List<ArticleControlModel> = emptyList(),
    val files: List<Files?> = emptyList(),
    val properties: RelatedProperties
) : DisplayItem(ItemTypes.TYPE_NEWS_RELATED_CONTROL.value)
