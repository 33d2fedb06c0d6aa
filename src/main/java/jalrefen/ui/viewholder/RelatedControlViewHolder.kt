/*
 * Binds a related-control item into a list row. The first attached file, if there is one, loads
 * into the image. The first control's properties, found by their ixName keys, supply the quotation
 * text, the person text and a background color. HolderFactory inflates the row layout, and
 * BinderFactory casts the generic holder and item to these types before calling bind, so any other
 * pair throws ClassCastException.
 */
package jalrefen.ui.viewholder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jalrefen.mobil.component.databinding.ItemRelatedControlBinding
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.core.ui.recyclerview.ViewHolder
import jalrefen.mobil.core.utils.loadImage
import jalrefen.mobil.core.utils.toHtml
import jalrefen.ui.model.RelatedControlDTO
import javax.inject.Inject

class RelatedControlViewHolder(
    val binding: ItemRelatedControlBinding
) : ViewHolder<RelatedControlDTO>(binding.root) {
    companion object {
        /**
         * These keys must match each property's ixName exactly, including case, or the property is
         * not found.
         */
        private const val CONTROL_QUOTATION_IX_KEY = "Quotation"
        private const val CONTROL_PERSON_IX_KEY = "Person"
        private const val CONTROL_BACKGROUND_COLOR_IX_KEY = "BackgroundColor"
    }

    lateinit var context: Context

    override fun bind(item: RelatedControlDTO) {
        context = binding.root.context

        // Image loading is skipped when files is null or empty, and only the first file is used. A
        // null first entry passes a null url and an empty content type.
        item.files?.takeIf { it.isNotEmpty() }?.let {
            binding.controlItemImage.loadImage(item.files.first()?.url, item.files.first()?.contentType.orEmpty())
        }

        // controls.first() throws NoSuchElementException on an empty list, so every item needs at
        // least one control. For each key the first matching property wins, and later duplicates
        // are ignored.
        val controlQuotation = item.controls.first().properties.firstOrNull { it.ixName == CONTROL_QUOTATION_IX_KEY }
        val controlPerson = item.controls.first().properties.firstOrNull { it.ixName == CONTROL_PERSON_IX_KEY }
        val controlBackground = item.controls.first().properties.firstOrNull { it.ixName == CONTROL_BACKGROUND_COLOR_IX_KEY }

        // The selected value's ixName holds the background color string
        controlBackground?.selectValues?.firstOrNull { it.selected.toBoolean() }?.ixName?.let {
            // Only the first selected value counts. Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse. When no value is selected, the
            // background is left as it was.
            binding.layoutBackgroundContent.setBackgroundColor(Color.parseColor(it))
        }

        // The text is shown as HTML only when the property exists and its value is non-empty.
        // Otherwise the view is set to GONE, which also hides text left from an earlier bind of a
        // recycled holder.
        if (controlQuotation !=null && controlQuotation.value != "") { binding.controlItemDescription.text = controlQuotation.value.toHtml(); binding.controlItemDescription.visibility = View.VISIBLE } else binding.controlItemDescription.visibility = View.GONE
        if (controlPerson !=null && controlPerson.value != "") { binding.controlItemSubDescription.text = controlPerson.value.toHtml(); binding.controlItemSubDescription.visibility = View.VISIBLE } else binding.controlItemSubDescription.visibility = View.GONE
    }

    class HolderFactory @Inject constructor() : ViewHolderFactory {
        /**
         * Inflating with attachToRoot set to false lets the RecyclerView attach the row itself.
         */
        override fun createViewHolder(parent: ViewGroup) = RelatedControlViewHolder(
            ItemRelatedControlBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class BinderFactory @Inject constructor() : ViewHolderBinder {
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            (holder as RelatedControlViewHolder).bind(item as RelatedControlDTO)
        }
    }
}
