/*
 * Shows a strip of page thumbnails, each labelled with its one-based page number, and tracks which
 * one is selected. A tap on an item stores its adapter position as selectedItem, reports it
 * through onPageClicked and redraws every item, so the border drawable moves to the tapped
 * thumbnail. As in the page adapter, hasStored chooses between each page's stored bitmap and its
 * thumbnail URL.
 */
package jalrefen.mobil.android.ui.pages.egazete.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.ItemEgazetePagethumbBinding
import jalrefen.mobil.data.response.egazete.Page

class ThumbListAdapter:RecyclerView.Adapter<ThumbListAdapter.ViewHolder>() {

    /**
     * Position of the highlighted thumbnail; 0 by default, so the first page is bordered until a
     * tap or setSelectedItem changes it.
     */
    var selectedItem = 0

    var pageList: List<Page> = emptyList()
    var hasStored = false

    var onPageClicked:((position:Int)->Unit)? = null

    inner class ViewHolder(val binding: ItemEgazetePagethumbBinding):RecyclerView.ViewHolder(binding.root){
        init {
            itemView.setOnClickListener {
            val selectedPosition = absoluteAdapterPosition
                selectedItem = absoluteAdapterPosition
                onPageClicked?.invoke(absoluteAdapterPosition)
                // A full rebind is needed because both the old and the new selected item must
                // redraw their background.
                notifyDataSetChanged()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemEgazetePagethumbBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding

        if(hasStored){
            Glide.with(holder.itemView.context)
                .asBitmap()
                .load(pageList[position].imageBitmap)
                .placeholder(
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.ic_gazete_load
                    )
                )
                .into(binding.pageThumbImage)
        }else{
            Glide.with(holder.itemView.context)
                .load(pageList[position].fullThumbNameUrl)
                .placeholder(
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.ic_gazete_load
                    )
                )
                .into(binding.pageThumbImage)
        }

        // The background is set in both branches so a recycled view that was once selected loses
        // its border.
        binding.pageThumbImage.background = if(selectedItem == position){
            ContextCompat.getDrawable(holder.itemView.context,R.drawable.border_newspaper_thumb)
        }else{
            null
        }

        // Example: the item at position 0 shows 1, and position 4 shows 5.
        binding.pageThumbPageCount.text = (position + 1).toString()

    }

    override fun getItemCount(): Int {
        return pageList.size
    }

    // The pages set and read the adapter's state through these Java-style accessors.
    @JvmName("assignPageList") fun setPageList(list: List<Page>) { pageList = list }
    @JvmName("assignHasStored") fun setHasStored(stored: Boolean) { hasStored = stored }
    @JvmName("assignSelectedItem") fun setSelectedItem(position: Int) { selectedItem = position }
    @JvmName("assignOnPageClicked") fun setOnPageClicked(listener: (position: Int) -> Unit) { onPageClicked = listener }
}
