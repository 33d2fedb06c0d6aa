/*
 * Shows a featured-news block inside a detail list. bind reveals the title, the divider line and
 * the show-all link, then gives the DTO's contents and click listener to a new FeaturedNewsAdapter
 * on the nested RecyclerView. HolderFactory inflates the layout without attaching it to the
 * parent. BinderFactory casts a generic holder and DisplayItem to this holder and DTO type before
 * calling bind, so it must only be paired with items of that type.
 */
package jalrefen.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jalrefen.mobil.component.databinding.ItemDetailFeaturedNewsBinding
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.core.ui.recyclerview.ViewHolder
import jalrefen.ui.model.DetailFeatursNewsDTO
import javax.inject.Inject

internal class DetailFeatuerNewsViewHolder(val binding: ItemDetailFeaturedNewsBinding) : ViewHolder<DetailFeatursNewsDTO>(binding.root) {

    override fun bind(item: DetailFeatursNewsDTO) {
        binding.articleDetailTextViewFeaturedNewsTitle.visibility = View.VISIBLE
        binding.articleDetailViewLine.visibility = View.VISIBLE
        binding.articleDetailTextViewShowAllFeaturedNews.visibility = View.VISIBLE

        // A new adapter is built on each bind, so a recycled holder shows the current item's news
        // and listener rather than the previous ones.
        val adapter = FeaturedNewsAdapter(item.onFeaturedNewsClickListener)
        adapter.featuredNewsItems = item.contents
        binding.articleDetailRecyclerViewFeaturedNews.adapter = adapter
        // The show-all link uses the same listener as the item taps, so one object handles both
        // actions.
        binding.articleDetailTextViewShowAllFeaturedNews.setOnClickListener {
            item.onFeaturedNewsClickListener.onShowAllFeaturedNewsClicked()
        }
    }

    internal class HolderFactory @Inject constructor() : ViewHolderFactory {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ItemDetailFeaturedNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return DetailFeatuerNewsViewHolder(binding)
        }
    }

    internal class BinderFactory @Inject constructor() : ViewHolderBinder {
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            return (holder as DetailFeatuerNewsViewHolder).bind(item as DetailFeatursNewsDTO)
        }
    }
}
