/*
 * Shows recently viewed news as cards with an image, a title and the first tag, and forwards taps
 * on a card or on its tag to optional listeners. Callers fill lastSeenNewsList directly, and the
 * adapter reads it on each bind and count.
 */
package jalrefen.mobil.android.ui.pages.lastseennews

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.ItemLastSeenNewsBinding
import jalrefen.mobil.core.utils.loadImage
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.mobil.data.response.dataclasses.ContentTags
import java.util.Locale

class LastSeenNewsAdapter : RecyclerView.Adapter<LastSeenNewsAdapter.ViewHolder>() {
    /**
     * Set in onCreateViewHolder, which runs before any bind, and used for the placeholder
     * drawable.
     */
    private lateinit var context: Context

    /**
     * Public and mutable; the adapter issues no change notifications itself, so edits show only
     * after the caller notifies.
     */
    var lastSeenNewsList: MutableList<Content> = mutableListOf()

    var onLastNewsClickListener: OnLastNewsCardClick? = null
    var onTicketClickListener: OnTicketClick? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(ItemLastSeenNewsBinding.inflate(inflater, parent, false))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val binding = holder.binding
        // The image source falls back in order: the item's last file, then the writer's last file
        // (empty url and type when the writer has none), then a local placeholder.
        if (lastSeenNewsList[position].files?.isNotEmpty() == true) {
            binding.newsImage.loadImage(
                lastSeenNewsList[position].files?.last()?.url,
                lastSeenNewsList[position].files?.last()?.contentType.orEmpty()
            )
        } else if (lastSeenNewsList[position].writer != null) {
            binding.newsImage.loadImage(
                lastSeenNewsList[position].writer?.files?.lastOrNull()?.url.orEmpty(),
                lastSeenNewsList[position].writer?.files?.lastOrNull()?.contentType.orEmpty()
            )
        } else {
            binding.newsImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.placeholder_news
                )
            )
        }
        binding.newsTitle.text = lastSeenNewsList[position].title
        if (lastSeenNewsList[position].contentTags.isNullOrEmpty()) {
            // INVISIBLE, unlike GONE, keeps the tag's space in the layout.
            binding.newsTags.visibility = View.INVISIBLE
        } else {
            binding.newsTags.visibility = View.VISIBLE
            // Only the first tag is shown, upper-cased with the root locale, so a tag named sport
            // shows as #SPORT.
            binding.newsTags.text =
                "#" + lastSeenNewsList[position].contentTags!![0].name.toString()
                    .uppercase(Locale.ROOT)
        }

        holder.binding.root.setOnClickListener {
            onLastNewsClickListener?.onLastNewsClickListener(
                lastSeenNewsList[position]
            )
        }
        binding.newsTags.setOnClickListener {
            // The tap passes the first tag object itself, not the displayed text.
            if (binding.newsTags.text.isNotEmpty()) {
                onTicketClickListener?.onTicketClickListener(
                    lastSeenNewsList[position].contentTags!![0]
                )
            }
        }
    }


    override fun getItemCount(): Int {
        return lastSeenNewsList.size
    }

    interface OnLastNewsCardClick {
        fun onLastNewsClickListener(content: Content)
    }

    interface OnTicketClick {
        fun onTicketClickListener(ticket: ContentTags)
    }

    inner class ViewHolder(val binding: ItemLastSeenNewsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
