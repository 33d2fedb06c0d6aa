/*
 * Fills the header row of a column article with the author name, title, description, a date line
 * and the author's picture. The date line uses modifiedDate if present, otherwise startDate. It
 * parses the value as a UTC timestamp with milliseconds and formats it in GMT+03:00 with Turkish
 * month abbreviations. The author picture comes from writerFiles entries whose contentType
 * contains "image". The picture code sits inside the same date null check, so when neither date is
 * set no picture is loaded.
 */
package jalrefen.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jalrefen.mobil.component.databinding.ItemColumndetailHeaderBinding
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.core.ui.recyclerview.ViewHolder
import jalrefen.mobil.core.utils.loadImage
import jalrefen.ui.model.ColumnDetailHeaderDTO

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

class ColumnDetailHeaderViewHolder(
    val binding: ItemColumndetailHeaderBinding
) : ViewHolder<ColumnDetailHeaderDTO>(binding.root) {

    override fun bind(item: ColumnDetailHeaderDTO) {

        binding.apply {
            columnModelTextViewAuthorName.text = item.writerFullName
            columnDetailTextViewArticleTitle.text = item.title
            // A null description becomes empty text, so a recycled row doesn't keep the previous
            // article's description.
            columnDetailTextViewDescription.text = item.description ?: ""
            if (item.startDate != null || item.modifiedDate != null) {

                // When both dates are set, modifiedDate wins. The !! runs only when modifiedDate
                // is null, and in that case the check above guarantees startDate is not null.
                val date = item.modifiedDate ?: item.startDate!!
                val formatToBeParsed = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("tr"))
                val formatToBeFormated = SimpleDateFormat("MMM. dd, yyyy HH:mm", Locale("tr"))
                formatToBeParsed.timeZone = TimeZone.getTimeZone("UTC")
                // The output zone is three hours ahead of the input, so a timestamp at 21:30 UTC
                // is shown as 00:30 of the next day.
                formatToBeFormated.timeZone = TimeZone.getTimeZone("GMT+03:00")

                try {
                    val normalDate: Date? = formatToBeParsed.parse(date)
                    columnDetailTextViewModifiedDate.text =
                        """${formatToBeFormated.format(normalDate)} GTM+3"""
                } catch (e: ParseException) {
                    // If the string doesn't match the pattern, the date line is cleared rather
                    // than keeping a recycled row's earlier text.
                    columnDetailTextViewModifiedDate.text = ""
                    e.printStackTrace()
                }

                // Each matching file is loaded into the same ImageView in turn, so the last match
                // is the last request made. Visibility is only ever set to VISIBLE here, so a
                // recycled row with no matching file keeps the visibility it already had.
                item.writerFiles?.filter { it.contentType?.contains("image") == true }?.let { filteredWriterFiles ->
                    filteredWriterFiles.forEach { files ->
                        columnDetailImageViewAuthorImage.visibility = View.VISIBLE
                        columnDetailImageViewAuthorImage.loadImage(
                            files.url,
                            files.contentType ?: "",
                            true
                        )
                    }
                }
            }
        }
    }

    class HolderFactory @Inject constructor() : ViewHolderFactory {

        override fun createViewHolder(parent: ViewGroup) = ColumnDetailHeaderViewHolder(
            ItemColumndetailHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class BinderFactory @Inject constructor() : ViewHolderBinder {
        override fun bind(viewHolder: RecyclerView.ViewHolder, item: DisplayItem) {
            val holder = viewHolder as ColumnDetailHeaderViewHolder
            holder.bind(item as ColumnDetailHeaderDTO)
        }
    }
}
