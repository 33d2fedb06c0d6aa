/*
 * News-click callback with an optional current Content and a Content list, plus a show-all
 * callback.
 */
package jalrefen.listeners

import jalrefen.mobil.data.response.dataclasses.Content

interface OnFeaturedNewsClickListener {
    fun onNewsClicked(current: Content?, allItems: List<Content>)
    fun onShowAllFeaturedNewsClicked()
}
