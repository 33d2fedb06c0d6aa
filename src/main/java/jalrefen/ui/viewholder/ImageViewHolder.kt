/*
 * Shows one ImageDTO in a list row and provides two injectable factories. HolderFactory inflates
 * the row and wraps it in this holder. BinderFactory casts a generic holder and item to this
 * holder and an ImageDTO, then calls bind. An item of any other type makes the cast throw
 * ClassCastException.
 */
package jalrefen.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jalrefen.mobil.component.databinding.ItemImageBinding
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.core.ui.recyclerview.ViewHolder
import jalrefen.mobil.core.utils.loadImage
import jalrefen.ui.model.ImageDTO
import javax.inject.Inject

/**
 * An image of an article's body; a tap reports the image to the list's click listener.
 */
class ImageViewHolder(val binding: ItemImageBinding) : ViewHolder<ImageDTO>(binding.root) {
    override fun bind(item: ImageDTO) {
        binding.imageItemImage.loadImage(url = item.src)
        // The listener is set again on each bind, so a recycled row reports its current item and
        // position.
        binding.imageItemImage.setOnClickListener {
            itemClickListener?.invoke(item, adapterPosition)
        }
    }

    class BinderFactory @Inject constructor() : ViewHolderBinder {
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            (holder as ImageViewHolder).bind(item as ImageDTO)
        }
    }

    class HolderFactory @Inject constructor() : ViewHolderFactory {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // attachToRoot is false because RecyclerView adds the row itself.
            val binding = ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ImageViewHolder(binding)
        }
    }
}
