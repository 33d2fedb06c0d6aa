/*
 * Sets a RecyclerView's layout manager, fixed-size flag and adapter in one call, defaulting to a
 * vertical LinearLayoutManager.
 */
package jalrefen.ui.recyclerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setup(
        adapter: RecyclerViewAdapter,
        layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context),
        isHasFixedSize: Boolean = false
) {
    this.layoutManager = layoutManager
    this.setHasFixedSize(isHasFixedSize)
    this.adapter = adapter
}
