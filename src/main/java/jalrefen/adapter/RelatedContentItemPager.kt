/*
 * Lists related articles, pairing each content entry with the file at the same index. The content
 * supplies the decoded title, the file supplies the image, and a click passes both to
 * itemClickListener. The item count follows contents alone, and files is read at those same
 * positions.
 */
package jalrefen.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jalrefen.mobil.component.databinding.ItemRelatedContentSubBinding
import jalrefen.mobil.core.utils.ImageUtil
import jalrefen.mobil.core.utils.loadImage
import jalrefen.mobil.data.response.dataclasses.Files
import jalrefen.ui.model.ArticleContentModel

class RelatedContentItemPager(val contents:List<ArticleContentModel> = emptyList(),val files:List<Files> = emptyList(), val itemClickListener: ItemClickListener) : RecyclerView.Adapter<RelatedContentItemPager.ViewHolder>() {
    private lateinit var context: Context

    inner class ViewHolder(val binding: ItemRelatedContentSubBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
            init {
                itemView.setOnClickListener(this)
            }

        override fun onClick(p0: View?) {
            itemClickListener.itemClicked(contents[adapterPosition],files[adapterPosition])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemRelatedContentSubBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // The title must be non-null here, or the !! throws.
            relatedContentItemNewsTitle.text = decodeChars(contents[position].title!!)
            files[position].let {
                // With no file id the image view is left as it is. Otherwise the URL is
                // BASE_IMAGE_URL followed by the id, and a missing contentType is passed as an
                // empty string.
                if (files[position].id!= null)
                relatedContentItemImage.loadImage(ImageUtil.BASE_IMAGE_URL + files[position].id,files[position].contentType ?: "")
            }

        }
    }

    override fun getItemCount(): Int {
        return contents.size
    }
    // Turns %u-escaped characters in titles back into their Turkish letters and punctuation
    private fun decodeChars(str:String):String{
        // Each replace runs over the whole string in turn, so every occurrence is converted, for
        // example '%u015Fehir' becomes 'şehir'. Escapes not listed here are left unchanged.
        var str = str
        str = str.replace("%7", "7")
        str = str.replace("%u0131", "ı")
        str = str.replace("%u0130", "İ")
        str = str.replace("%u015F", "ş")
        str = str.replace("%u015E", "Ş")
        str = str.replace("%u011F", "ğ")
        str = str.replace("%u011E", "Ğ")
        str = str.replace("%u00F6", "ö")
        str = str.replace("%u00D6", "Ö")
        str = str.replace("%u00FC", "ü")
        str = str.replace("%u00DC", "Ü")
        str = str.replace("%u00E7", "ç")
        str = str.replace("%u00C7", "Ç")
        str = str.replace("%u2019", "’")
        str = str.replace("%u2018", "‘")
        str = str.replace("%u2026", "…")
        return str
    }

    /**
     * Receives the content and the file of the clicked row.
     */
    interface ItemClickListener{
        fun itemClicked(model: ArticleContentModel,file:Files)
    }
}
