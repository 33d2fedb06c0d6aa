/*
 * Shows at most three text tags in a RecyclerView and reports taps on them. Callers set tagItems
 * and onTagClicked; each view holder listens for clicks on its own row and passes its current
 * position and tag text to the callback.
 */
package jalrefen.mobil.android.ui.pages.newsdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jalrefen.mobil.android.databinding.ItemContentTagBinding

class ContentTagAdapter : RecyclerView.Adapter<ContentTagAdapter.ViewHolder>() {
    /**
     * This is a plain property, so replacing the list does not redraw the rows by itself.
     */
    var tagItems = listOf<String>()
    var onTagClicked: ((holder: Int, item: String) -> Unit)? = null

    inner class ViewHolder(val binding: ItemContentTagBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // A tap while the list is being updated has no position and is ignored.
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            // If no callback is set, the tap does nothing.
            onTagClicked?.invoke(position, tagItems[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemContentTagBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tagName.text = tagItems[position]
    }

    override fun getItemCount(): Int {
        // The count is capped at three, so with five tags only the first three are bound and
        // clickable.
        return if (tagItems.size <= 3) tagItems.size else 3
    }
}
