/*
 * Contract for binding a generic display item to a RecyclerView holder.
 */
package jalrefen.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import jalrefen.mobil.core.ui.recyclerview.DisplayItem

interface ViewHolderBinder {
    fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem)
}
