/*
 * Lists featured-news Content items in a nested RecyclerView, showing each item's title and the
 * image of its first attached file, loaded with Glide. onCreateViewHolder stores the parent's
 * Context, and onBindViewHolder later uses it, so binding depends on creation having run first.
 * Each ViewHolder sends taps to the listener with the tapped item and the full list.
 */
package jalrefen.ui.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import jalrefen.listeners.OnFeaturedNewsClickListener
import jalrefen.mobil.component.databinding.ItemFeaturedNewsBinding
import jalrefen.mobil.data.response.dataclasses.Content

internal class FeaturedNewsAdapter(var newsClickListener: OnFeaturedNewsClickListener) : RecyclerView.Adapter<FeaturedNewsAdapter.ViewHolder>() {

    var featuredNewsItems = listOf<Content>()
    /**
     * Set only in onCreateViewHolder; reading it before any holder is created throws because it is
     * lateinit.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemFeaturedNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeaturedNewsAdapter.ViewHolder, position: Int) {
        val binding = holder.binding

        binding.featuredNewsItemTitle.text = featuredNewsItems[position].title
        // A null or empty files list makes the URL null, and that null is what gets passed to
        // Glide's load.
        Glide.with(context).load(featuredNewsItems[position].files?.firstOrNull()?.url).dontTransform().into(binding.featuredNewsItemImage)
    }

    /**
     * At most two items are shown: a list of five gives a count of 2, and a list of one gives 1.
     */
    override fun getItemCount(): Int = if(featuredNewsItems.size <= 2) featuredNewsItems.size else 2

    /**
     * An inner class, so that onClick can read the adapter's listener and current list.
     */
    inner class ViewHolder(val binding: ItemFeaturedNewsBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            newsClickListener.onNewsClicked(featuredNewsItems[adapterPosition], featuredNewsItems)
        }
    }
}
