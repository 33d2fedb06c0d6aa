/*
 * Wraps a list of featured content items and their click listener as one recycler display item of
 * the detail featured-news type.
 */
package jalrefen.ui.model

import jalrefen.listeners.OnFeaturedNewsClickListener
import jalrefen.mobil.core.enums.ItemTypes
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.data.response.dataclasses.Content

/**
 * Both constructors store the same two values; the secondary one only takes the listener first.
 */
data class DetailFeatursNewsDTO(
        var contents: List<Content>,
        var onFeaturedNewsClickListener: OnFeaturedNewsClickListener,
    ) : DisplayItem(ItemTypes.TYPE_DetailFeaturNews.value) {
        /** The form the article page builds it in. */
        constructor(onClickListener: OnFeaturedNewsClickListener, listContent: List<Content>) :
                this(listContent, onClickListener)
}
