/*
 * Fills the header of a gallery detail screen from a GalleryDetailHeaderDTO: the title, a relative
 * modified-time label, clickable content tags, one or two writers with avatars and a date
 * subtitle, and an HTML description. bind runs top to bottom inside with(binding), and each
 * section reads only the DTO and sets view text or visibility. HolderFactory inflates the layout
 * unattached to its parent. BinderFactory casts a generic holder and item to this type before
 * delegating to bind.
 */
package jalrefen.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jalrefen.mobil.component.R
import jalrefen.mobil.component.databinding.ItemGalleryDetailHeaderBinding
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.core.ui.recyclerview.ViewHolder
import jalrefen.mobil.core.utils.addStylingToHtml
import jalrefen.mobil.core.utils.convertColorToHexString
import jalrefen.mobil.core.utils.getColor
import jalrefen.mobil.core.utils.loadHtml
import jalrefen.mobil.core.utils.loadImage
import jalrefen.mobil.data.utils.dateConverter
import jalrefen.ui.model.GalleryDetailHeaderDTO
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

internal class GalleryDetailHeaderViewHolder(val binding: ItemGalleryDetailHeaderBinding) : ViewHolder<GalleryDetailHeaderDTO>(binding.root) {

    override fun bind(item: GalleryDetailHeaderDTO) {
        with(binding) {
            galleryDetailTextViewTitle.text = item.title ?: ""
            item.modifiedDate?.let {
                // The incoming timestamp must be in this form: date, 'T', time with milliseconds,
                // then a literal Z.
                val incommingFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("tr"))
                // Setting UTC makes the literal Z mean UTC; otherwise the string would be read in
                // the device time zone.
                incommingFormat.timeZone = TimeZone.getTimeZone("UTC")
                val format = SimpleDateFormat("MMM. dd, yyyy HH:mm", Locale("tr"))

                try {
                    val previousTime = incommingFormat.parse(it)
                    val presentTime = Calendar.getInstance().time
                    // diff is the number of milliseconds from the parsed time to now.
                    val diff: Long = presentTime.time - previousTime.time
                    val second = 1000

                    // Elapsed time since modification in minutes, hours and days
                    val diffMinute = (diff / second) / 60
                    val diffHour = (diff / second) / 60 / 60
                    val diffDay = (diff / second) / 60 / 60 / 24

                    // The branches pick the unit by size: a diff of 5,400,000 ms gives diffMinute
                    // 90 and diffHour 1, so the hour branch shows 1 with " Saat". A diff of 30
                    // hours gives diffHour 30, so the day branch shows diffDay 1.
                    when {
                        diffMinute < 60 -> galleryDetailTextViewModifiedDate.text = itemView.context.getString(R.string.modified_date, diffMinute, " dk")
                        diffHour < 24 -> galleryDetailTextViewModifiedDate.text = itemView.context.getString(R.string.modified_date, diffHour, " Saat")
                        else -> galleryDetailTextViewModifiedDate.text = itemView.context.getString(R.string.modified_date, diffDay, " Gün")
                    }
                } catch (e: ParseException) {
                    // If the date cannot be parsed, the label keeps whatever text it already had
                    // and the rest of bind still runs.
                    e.printStackTrace()
                }
            }

            // The tag list is always made visible; a null tagList is turned into an empty list, so
            // it simply shows no tags.
            galleryDetailRecyclerViewContentTags.visibility = View.VISIBLE
            val adapter = ContentTagAdapter()
            adapter.tagItems = item.tagList ?: emptyList()
            // The position argument is ignored, and a tag click is forwarded only when the DTO
            // carries a listener.
            adapter.onTagClicked = { position, tag ->
                item.contentTagClickListener?.onContentTagClicked(tag)
            }
            galleryDetailRecyclerViewContentTags.adapter = adapter

            // writersList takes priority over the single writer field whenever it has at least one
            // entry.
            if(item.writersList != null && item.writersList!!.isNotEmpty()){
                if(item.writersList?.size == 1){
                    val writer = item.writersList!![0]
                    galleryDetailConstraintLayoutWriterLayout.visibility = View.VISIBLE
                    // Every file with a non-empty URL is loaded into the same image view, so the
                    // last such file is requested last.
                    writer.files?.filter {
                        it.url?.isNotEmpty()?: false
                    }?.forEach {
                        galleryDetailImageViewWriterImage.visibility = View.VISIBLE
                        galleryDetailImageViewWriterImage.loadImage(it.url, it.contentType ?: "")
                    }
                    galleryDetailTextViewWriterTitle.text = writer.fullName ?: ""
                    galleryDetailTextViewWriterSubtitle.text = dateConverter(item.startDate, "dd MMMM yyyy")
                    // The second avatar is hidden explicitly so that a recycled holder does not
                    // keep one left over from an earlier two-writer item.
                    galleryDetailImageViewWriterImage2.visibility = View.GONE
                }else{
                    // With two or more writers, only the first two are used; their names are
                    // joined with " & ", and a missing name becomes an empty string.
                    val firstWriter = item.writersList!![0]
                    val secondWriter = item.writersList!![1]
                    galleryDetailConstraintLayoutWriterLayout.visibility = View.VISIBLE
                    firstWriter.files?.filter {
                        it.url?.isNotEmpty()?:false
                    }?.forEach {
                        galleryDetailImageViewWriterImage.visibility = View.VISIBLE
                        galleryDetailImageViewWriterImage.loadImage(it.url, it.contentType ?: "")
                    }

                    secondWriter.files?.filter {
                        it.url?.isNotEmpty()?:false
                    }?.forEach {
                        galleryDetailImageViewWriterImage2.visibility = View.VISIBLE
                        galleryDetailImageViewWriterImage2.loadImage(it.url, it.contentType ?: "")
                    }
                    galleryDetailTextViewWriterTitle.text = "${firstWriter.fullName ?: ""} & ${secondWriter.fullName ?: ""}"
                    galleryDetailTextViewWriterSubtitle.text = dateConverter(item.startDate!!, "dd MMMM yyyy")
                }

            }else if(item.writer != null){
                val writer = item.writer
                if(writer != null){
                    galleryDetailConstraintLayoutWriterLayout.visibility = View.VISIBLE
                    writer.files?.filter {
                        it.url?.isNotEmpty()?:false
                    }?.forEach {
                        galleryDetailImageViewWriterImage.visibility = View.VISIBLE
                        galleryDetailImageViewWriterImage.loadImage(it.url, it.contentType ?: "")
                    }
                    galleryDetailTextViewWriterTitle.text = writer.fullName ?: ""
                    galleryDetailTextViewWriterSubtitle.text = dateConverter(item.startDate, "dd MMMM yyyy")
                }
                // The second avatar is hidden here as well, because only one writer is shown.
                galleryDetailImageViewWriterImage2.visibility = View.GONE
            }else{
                // With no writers at all, the whole writer block is hidden.
                galleryDetailConstraintLayoutWriterLayout.visibility = View.GONE
            }

            // The description is HTML; before it is loaded, it is styled with the light text
            // colour as a hex string, bold weight and font size 5.
            if (item.description.isNullOrEmpty()) {
                galleryDetailDesc.visibility = View.GONE
            } else {
                galleryDetailDesc.visibility = View.VISIBLE
                galleryDetailDesc.loadHtml(
                    item.description!!.addStylingToHtml(
                        textColor = galleryDetailDesc.getColor(jalrefen.mobil.core.R.color.light_text_color).convertColorToHexString(),
                        fontWeight = "Bold",
                        fontSize = 5
                    )
                )
            }
        }
    }

    class HolderFactory @Inject constructor() : ViewHolderFactory {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ItemGalleryDetailHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return GalleryDetailHeaderViewHolder(binding)
        }
    }

    class BinderFactory @Inject constructor() : ViewHolderBinder {
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            return (holder as GalleryDetailHeaderViewHolder).bind(item as GalleryDetailHeaderDTO)
        }
    }
}
