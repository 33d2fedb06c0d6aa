/*
 * Shows at most the first two featured Content items as title-and-image rows in a RecyclerView.
 * Each row's ViewHolder handles its own click and reports the clicked item, along with the full
 * featuredNewsItems list, to newsClickListener.
 */
package jalrefen.mobil.android.ui.pages.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jalrefen.mobil.android.databinding.ItemFeaturedNewsBinding
import jalrefen.mobil.core.utils.loadImage
import jalrefen.mobil.data.response.dataclasses.Content

class FeaturedNewsAdapter(var newsClickListener: FeaturedNewsClickListener) :
    RecyclerView.Adapter<FeaturedNewsAdapter.ViewHolder>() {

    private var context: Context? = null
    /**
     * Assigning a new list needs a notify call from the caller before the rows update.
     */
    var featuredNewsItems: List<Content> = listOf()

    interface FeaturedNewsClickListener {
        fun onNewsClicked(current: Content, allItems: List<Content>)
    }

    inner class ViewHolder(val binding: ItemFeaturedNewsBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * Looks the item up at click time through absoluteAdapterPosition, so a recycled holder
         * reports the item it currently shows.
         */
        override fun onClick(v: View?) {
            newsClickListener.onNewsClicked(
                featuredNewsItems[absoluteAdapterPosition],
                featuredNewsItems
            )
        }

        init {
            // Registered once per holder here; binding only changes the content, not the listener.
            itemView.setOnClickListener(this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedNewsAdapter.ViewHolder {
        context = parent.context
        val binding =
            ItemFeaturedNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeaturedNewsAdapter.ViewHolder, position: Int) {
        with(holder.binding) {
            featuredNewsItemTitle.text = featuredNewsItems[position].title
            // Uses only the first file's url and contentType; with files null or empty, the url
            // passed is null.
            featuredNewsItemImage.loadImage(
                featuredNewsItems[position].files?.firstOrNull()?.url,
                featuredNewsItems[position].files?.firstOrNull()?.contentType.orEmpty()
            )
        }
    }

    override fun getItemCount(): Int {
        // Caps the rows at two: 5 items give 2, 1 item gives 1, and an empty list gives 0, so only
        // indices 0 and 1 are ever bound.
        return if (featuredNewsItems.size <= 2) featuredNewsItems.size else 2
    }
}
