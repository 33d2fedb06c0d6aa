/*
 * Renders a TextDTO whose value is HTML into one TextView with tappable links. The factories
 * create the holder from the paragraph layout and cast the adapter's holder and item before bind.
 */
package jalrefen.ui.viewholder

import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jalrefen.mobil.component.databinding.ItemParagraphBinding
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.core.ui.recyclerview.ViewHolder
import jalrefen.ui.model.TextDTO
import javax.inject.Inject

class ParagraphViewHolder(val binding: ItemParagraphBinding) : ViewHolder<TextDTO>(binding.root) {

    override fun bind(item: TextDTO) {
        // LinkMovementMethod makes the URL spans produced by Html.fromHtml respond to taps;
        // without it, links are drawn but cannot be opened.
        binding.paragraphItemText.movementMethod = LinkMovementMethod.getInstance()
        // The FROM_HTML_MODE_COMPACT overload exists only from API 24 (N), so older devices use
        // the one-argument legacy call. trim() then drops leading and trailing whitespace from the
        // converted text.
        binding.paragraphItemText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(item.value, Html.FROM_HTML_MODE_COMPACT).trim()
        } else {
            Html.fromHtml(item.value).trim()
        }

    }

    class BinderFactory @Inject constructor() : ViewHolderBinder {
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            (holder as ParagraphViewHolder).bind(item as TextDTO)
        }
    }

    class HolderFactory @Inject constructor() : ViewHolderFactory {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ItemParagraphBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ParagraphViewHolder(binding)
        }
    }
}
