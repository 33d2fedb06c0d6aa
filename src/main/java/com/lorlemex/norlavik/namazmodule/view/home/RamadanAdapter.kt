/*
 * Shows a fixed list of ContentModel items, each as a title and an image loaded from its URL. A
 * tap passes that item's url, as a string, to the callback given to the constructor. The list
 * cannot be replaced after construction.
 */
package com.lorlemex.norlavik.namazmodule.view.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorlemex.norlavik.namazmodule.databinding.ItemRamadanBinding
import com.lorlemex.norlavik.namazmodule.model.ContentModel
import com.lorlemex.norlavik.namazmodule.view.base.downloadFromUrl

class RamadanAdapter(
    private val items: List<ContentModel>,
    private val clickListener: (url: String) -> Unit
) : RecyclerView.Adapter<RamadanAdapter.RamadanViewHolder>() {

    class RamadanViewHolder(val binding: ItemRamadanBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RamadanViewHolder {
        val binding = ItemRamadanBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RamadanViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RamadanViewHolder, position: Int) {
        val currentItem = items[position]
        holder.binding.descriptionText.text = currentItem.title
        // The shimmer container is passed along with the image view, so the loader can handle the
        // placeholder while the image loads.
        holder.binding.image.downloadFromUrl(currentItem.imageUrl, holder.binding.shimmerViewContainer)

        // Binding runs again for each recycled holder, so this replaces the earlier listener, and
        // each one captures the item for its current position.
        holder.itemView.setOnClickListener {
            clickListener.invoke(currentItem.url.toString())
        }
    }

    override fun getItemCount() = items.size
}
