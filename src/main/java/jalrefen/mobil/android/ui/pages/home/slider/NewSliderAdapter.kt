/*
 * Feeds a looping image slider: setItems wraps the content list with its last item in front and
 * its first item at the end, and each bind draws that position's image and wires its tap. Taps on
 * real positions map back to the unwrapped list and reach the optional listener either as a web
 * link or as an index into the items without a link.
 */
package jalrefen.mobil.android.ui.pages.home.slider

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jalrefen.adapter.HSliderViewAdapter
import jalrefen.listeners.SliderItemClickListener
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.ItemSliderBinding
import jalrefen.mobil.core.utils.loadImage
import jalrefen.mobil.data.response.dataclasses.ContentViews

class NewSliderAdapter(val sliderItemClickListener: SliderItemClickListener?) :
    HSliderViewAdapter() {
    private var context: Context? = null

    /**
     * Unwrapped list as last passed to setItems; the click handler indexes it with position minus
     * one.
     */
    private var sliderItems: List<ContentViews> = emptyList()
    /**
     * Wrapped list of size n+2 that drives getItemCount and image binding.
     */
    private var newSliderItems: MutableList<ContentViews> = mutableListOf()
    /**
     * Items whose url is null or empty, in original order; the index sent on click points into
     * this list.
     */
    private val sliderItemsWithoutUrl: MutableList<ContentViews> = mutableListOf()

    private var newsUrls: MutableList<String> = mutableListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): NewSliderAdapter.SliderViewHolder {
        context = parent.context
        return SliderViewHolder(
            ItemSliderBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val binding = (holder as SliderViewHolder).binding
        // An image is drawn only when there is at least one file and the first file's url is
        // non-empty; otherwise the logo is shown.
        if (newSliderItems[position].files != null && newSliderItems[position].files!!.isNotEmpty() && newSliderItems[position].files!![0].url != null && newSliderItems[position].files!![0].url!!.isNotEmpty()) {
            val contentType =
                when (newSliderItems[position].files!!.size) {
                    1 -> newSliderItems[position].files?.get(0)?.contentType.orEmpty()
                    2 -> newSliderItems[position].files?.get(0)?.contentType.orEmpty()
                    else -> newSliderItems[position].files?.get(1)?.contentType.orEmpty()
                }
            val url =
                when (newSliderItems[position].files!!.size) {
                    1 -> newSliderItems[position].files!![0].url!!
                    2 -> newSliderItems[position].files!![0].url
                    else -> newSliderItems[position].files!![1].url
                }



            binding.sliderImage.loadImage(
                url,
                contentType
            )
        } else {
            binding.sliderImage.setImageResource(R.drawable.ic_logo)
        }

        binding.sliderConstraint.setOnClickListener {
            // Only positions 1..n are real items, so the wrap copies at 0 and n+1 ignore taps. For
            // A,B,C the wrapped list is C,A,B,C,A and position 2 maps to B.
            if (position > 0 && sliderItems.size >= position) {
                if (sliderItems[position - 1].url.isNullOrEmpty()) {
                    // Finds the first url-less item with the same content id, giving -1 if none
                    // matches.
                    val index = sliderItemsWithoutUrl.indexOfFirst {
                        it.content?.id == sliderItems[position - 1].content?.id
                    }
                    sliderItemClickListener?.onSliderClicked(index, sliderItemsWithoutUrl)
                } else {
                    sliderItems[position - 1].url?.let { url ->
                        sliderItemClickListener?.onSliderWebViewClicked(url)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return newSliderItems.size
    }

    fun setItems(items: List<ContentViews>) {
        sliderItems = items
        newSliderItems = mutableListOf()
        sliderItemsWithoutUrl.clear()
        if (items.isNotEmpty()) {
            // Wrap the list with the last item in front and the first item at the end
            val emptyItemList: MutableList<ContentViews> = mutableListOf()
            emptyItemList.add(sliderItems.last())
            emptyItemList.addAll(sliderItems)
            emptyItemList.add(sliderItems.first())
            newSliderItems = emptyItemList
            // Every item needs a non-null content and content id here, since the !! operators
            // throw otherwise.
            newsUrls = this.sliderItems.map { it.content!!.id!! }.toMutableList()

            sliderItems.forEach {
                if (it.url.isNullOrEmpty()) {
                    sliderItemsWithoutUrl.add(it)
                }
            }
        }
    }

    inner class SliderViewHolder(val binding: ItemSliderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // An empty listener makes the root clickable without acting; taps are handled on
            // sliderConstraint during bind.
            itemView.setOnClickListener { }
        }
    }
}
