/*
 * Holds one column's show-all button as a recycler display item: its id, optional image, name and
 * url, and the listener that receives its click.
 */
package jalrefen.ui.model

import jalrefen.listeners.OnColumnAllArticleButtonClickListener
import jalrefen.mobil.core.enums.ItemTypes
import jalrefen.mobil.core.ui.recyclerview.DisplayItem

data class ColumnShowAllButtonDTO(
        val id: String,
        val image: String?,
        val name: String?,
        val url: String?,
        var onColumnAllArticleButtonClickListener: OnColumnAllArticleButtonClickListener
) : DisplayItem(ItemTypes.TYPE_COLUMN_SHOW_ALL_BUTTON.value)
