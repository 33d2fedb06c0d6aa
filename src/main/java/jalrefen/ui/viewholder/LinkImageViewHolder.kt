/*
 * Shows one image loaded from its src and reports taps on it, with the item and its adapter
 * position, to the holder's itemClickListener. The factories inflate the layout and cast the
 * holder and item for bind.
 */
package jalrefen.ui.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jalrefen.mobil.component.databinding.ItemImageBinding
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.core.ui.recyclerview.ViewHolder
import jalrefen.mobil.core.utils.loadImage
import jalrefen.ui.model.LinkImageDTO
import javax.inject.Inject

class LinkImageViewHolder(val binding: ItemImageBinding) : ViewHolder<LinkImageDTO>(binding.root) {
    lateinit var context: Context
    override fun bind(item: LinkImageDTO) {
        context = itemView.context
        binding.imageItemImage.loadImage(url = item.src)
        // The listener is set again on each bind, so a recycled holder reports the item it last
        // bound. adapterPosition is read at tap time, and ?.invoke makes the tap do nothing while
        // no listener is set.
        binding.imageItemImage.setOnClickListener {
            itemClickListener?.invoke(item, adapterPosition)
        }
    }

    class BinderFactory @Inject constructor() : ViewHolderBinder {
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            (holder as LinkImageViewHolder).bind(item as LinkImageDTO)
        }
    }

    class HolderFactory @Inject constructor() : ViewHolderFactory {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ItemImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return LinkImageViewHolder(binding)
        }
    }
}
