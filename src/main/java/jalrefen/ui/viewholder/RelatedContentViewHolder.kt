/*
 * Fills a card from the first content and first file of a RelatedContentDTO: a fixed header, a
 * background color picked by theme, a decoded title and an image built from the file id. Taps on
 * the title or content area send a reduced copy of the item to itemClickListener. Taps on the
 * "more" text or image send only the adapter position to relatedContentAllClickListener.
 */
package jalrefen.ui.viewholder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jalrefen.mobil.component.databinding.ItemRelatedContentBinding
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.core.ui.recyclerview.ViewHolder
import jalrefen.mobil.core.utils.ImageUtil
import jalrefen.mobil.core.utils.loadImage
import jalrefen.ui.model.RelatedContentDTO
import javax.inject.Inject

class RelatedContentViewHolder(val binding: ItemRelatedContentBinding) : ViewHolder<RelatedContentDTO>(
    binding.root
) {
    lateinit var context: Context
    override fun bind(item: RelatedContentDTO) {
        binding.relatedContentItemTopTitle.text = "GÖZDEN KAÇMASIN"
        // Spellings with and without accents share one color, and any unlisted theme falls back to
        // #ED1C24. For example, "sari" gives #F5C100, and an unknown name gives #ED1C24.
        binding.relatedContentItemContentLayout.setBackgroundColor(
            Color.parseColor(
                when (item.properties.theme) {
                    "mavi" -> "#1368FF"
                    "kırmızı" -> "#ED1C24"
                    "kirmizi" -> "#ED1C24"
                    "sarı" -> "#F5C100"
                    "sari" -> "#F5C100"
                    else -> "#ED1C24"
                }
            )
        )
        // contents[0] is read without a size check, so bind expects at least one element. A null
        // first entry or a null title gives an empty title.
        val title = if (item.contents[0] != null) item.contents[0]!!.title.orEmpty().decodeChars() else ""
        binding.relatedContentItemNewsTitle.text = title
        // The image is loaded only when the first file and its id are both present; otherwise the
        // view is cleared.
        if (item.files[0] != null && item.files[0]!!.id != null) {
            // The URL is ImageUtil.BASE_IMAGE_URL joined directly to the file id. The content type
            // is passed too, or an empty string when it is null.
            binding.relatedContentItemImage.loadImage(
                "${ImageUtil.BASE_IMAGE_URL}${item.files[0]!!.id}",
                item.files[0]!!.contentType.orEmpty()
            )
        } else {
            binding.relatedContentItemImage.setImageDrawable(null)
        }

        // The title and content areas send the same value: a new RelatedContentDTO holding only
        // the first content, the first file and the original properties. adapterPosition is read
        // at tap time.
        binding.relatedContentItemTitleLayout.setOnClickListener {
            itemClickListener?.invoke(
                RelatedContentDTO(listOf(item.contents[0]), listOf(item.files[0]), item.properties),
                adapterPosition
            )
        }

        binding.relatedContentItemContentLayout.setOnClickListener {
            itemClickListener?.invoke(
                RelatedContentDTO(listOf(item.contents[0]), listOf(item.files[0]), item.properties),
                adapterPosition
            )
        }

        binding.relatedContentItemMoreText.setOnClickListener {
            relatedContentAllClickListener?.invoke(adapterPosition)
        }

        binding.relatedContentItemMoreImage.setOnClickListener {
            relatedContentAllClickListener?.invoke(adapterPosition)
        }
    }

    /**
     * Replaces each listed "%uXXXX" sequence with the character of that code, one replace call per
     * code. Sequences that are not in the list are left unchanged.
     */
    private fun String.decodeChars(): String {
        return this.replace("%7", "7")
            .replace("%u0131" , "\u0131")
            .replace("%u0130" , "\u0130")
            .replace("%u015F" , "\u015f")
            .replace("%u015E" , "\u015e")
            .replace("%u011F" , "\u011f")
            .replace("%u011E" , "\u011e")
            .replace("%u00F6" , "\u00f6")
            .replace("%u00D6" , "\u00d6")
            .replace("%u00FC" , "\u00fc")
            .replace("%u00DC" , "\u00dc")
            .replace("%u00E7" , "\u00e7")
            .replace("%u00C7" , "\u00c7")
            .replace("%u2019" , "\u2019")
            .replace("%u2018" , "\u2018")
            .replace("%u2026" , "\u2026")
    }

    class BinderFactory @Inject constructor() : ViewHolderBinder {
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            (holder as RelatedContentViewHolder).bind(item as RelatedContentDTO)
        }
    }

    class HolderFactory @Inject constructor() : ViewHolderFactory {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ItemRelatedContentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return RelatedContentViewHolder(binding)
        }
    }
}
