/*
 * Binds one gallery entry into the inflated layout: an image from its url or a placeholder, an
 * HTML description styled with set colors, and a plain title. HolderFactory creates the holder,
 * and BinderFactory later passes it a GalleryImageDTO, so the adapter must use both factories for
 * the same view type.
 */
package jalrefen.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jalrefen.mobil.component.databinding.ItemGalleryDetailBinding
import jalrefen.mobil.core.R
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.core.ui.recyclerview.ViewHolder
import jalrefen.mobil.core.utils.addStylingToHtml
import jalrefen.mobil.core.utils.convertColorToHexString
import jalrefen.mobil.core.utils.getColor
import jalrefen.mobil.core.utils.loadHtml
import jalrefen.mobil.core.utils.loadImage
import jalrefen.ui.model.GalleryImageDTO
import javax.inject.Inject

class GalleryImageViewHolder(val binding: ItemGalleryDetailBinding) : ViewHolder<GalleryImageDTO>(binding.root) {

    override fun bind(item: GalleryImageDTO) {

        // Both branches set the image because holders are recycled; without the placeholder, a
        // null or empty url would leave the previous item's picture showing.
        if (!item.url.isNullOrEmpty()) {
            binding.galleryCardview.image.loadImage(url = item.url)
        } else {
            binding.galleryCardview.image.setImageResource(R.drawable.ic_placeholder)
        }

        val description = item.description
        // Visibility is set in both branches for the same reason: a description hidden for one
        // item must be shown again for the next. The text color comes from a color resource turned
        // into a hex string, and the link color is fixed; both go to addStylingToHtml before
        // loadHtml renders the result.
        if (!description.isNullOrEmpty()) {
            binding.galleryDetailDesc.visibility = View.VISIBLE
            binding.galleryDetailDesc.loadHtml(
                description.addStylingToHtml(
                    textColor = binding.galleryDetailDesc.getColor(R.color.light_text_color).convertColorToHexString(),
                    textLinkColor = "#326990"
                )
            )

        } else {
            binding.galleryDetailDesc.visibility = View.GONE
        }

        if (!item.title.isNullOrEmpty()) {
            binding.galleryDetailTitle.visibility = View.VISIBLE
            binding.galleryDetailTitle.text = item.title
        } else {
            binding.galleryDetailTitle.visibility = View.GONE
        }
    }

    class BinderFactory @Inject constructor() : ViewHolderBinder {
        /**
         * The casts are unchecked, so pairing this binder with another holder or item type throws
         * ClassCastException.
         */
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            (holder as GalleryImageViewHolder).bind(item as GalleryImageDTO)
        }
    }

    class HolderFactory @Inject constructor() : ViewHolderFactory {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // attachToRoot is false because RecyclerView adds the item view to its parent itself.
            val binding = ItemGalleryDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return GalleryImageViewHolder(binding)
        }
    }
}
