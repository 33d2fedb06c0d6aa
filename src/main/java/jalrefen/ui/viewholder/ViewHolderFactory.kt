/*
 * Contract for creating a RecyclerView holder for a given parent.
 */
package jalrefen.ui.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface ViewHolderFactory {
    fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
}
