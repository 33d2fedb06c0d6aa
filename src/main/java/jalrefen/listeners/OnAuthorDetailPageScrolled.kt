/*
 * Scroll callbacks flagging the page top or bottom. Bottom reports also pass the scrolling view
 * and its deltas.
 */
package jalrefen.listeners

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

interface OnAuthorDetailPageScrolled {
    fun pageOnTop(isPageOnTop: Boolean)
    fun pageOnBottom(
        isPageOnBottom: Boolean,
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    )

    /**
     * The static type of the view passed picks this overload, and implementers must provide both.
     */
    fun pageOnBottom(
        isPageOnBottom: Boolean,
        recyclerView: NestedScrollView,
        dx: Int,
        dy: Int
    )
}
