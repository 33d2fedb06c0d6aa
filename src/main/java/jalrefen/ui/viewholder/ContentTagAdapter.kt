/*
 * Shows tag strings in a RecyclerView and reports taps through onTagClicked, passing the tapped
 * position and its text. Binding and clicking both read tagItems. Assigning a new list does not
 * notify the adapter, so the caller has to trigger a refresh.
 */
package jalrefen.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jalrefen.mobil.component.databinding.ItemContentTagBinding

class ContentTagAdapter : RecyclerView.Adapter<ContentTagAdapter.ViewHolder>() {

    var tagItems: List<String> = listOf()
    var onTagClicked: ((Int, String) -> Unit)? = null

    inner class ViewHolder(val binding: ItemContentTagBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            // One listener is attached when the holder is created, not on each bind. The position
            // is looked up at click time.
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val position = adapterPosition
            // The adapter position is NO_POSITION when the holder has been removed, or when the
            // data changed and layout hasn't run yet. The tap is ignored in that case.
            if (position == RecyclerView.NO_POSITION) return
            // If no callback is set, the tap is ignored.
            onTagClicked?.invoke(position, tagItems[position])
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemContentTagBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tagName.text = tagItems[position]
    }

    // Shows at most three tags
    override fun getItemCount(): Int {
        // With five tags this returns 3, so positions 3 and 4 are never bound or clickable. With
        // two tags it returns 2.
        return if (tagItems.size <= 3) tagItems.size else 3
    }


}
