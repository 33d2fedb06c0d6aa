/*
 * Binds a list of newspaper pages to full-size image items, loading each through Glide into the
 * item's image view with a loading drawable as placeholder. The hasStored flag picks the source
 * for every bound item: the page's stored bitmap when true, its full image URL otherwise.
 */
package jalrefen.mobil.android.ui.pages.egazete.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.ItemEgazetePageBinding
import jalrefen.mobil.data.response.egazete.Page

class PageListAdapter:RecyclerView.Adapter<PageListAdapter.ViewHolder>() {

    var pageList: List<Page> = emptyList()
    /**
     * Read on each bind rather than on assignment, so a change affects only items bound
     * afterwards; nothing in this adapter triggers a rebind.
     */
    var hasStored = false

    inner class ViewHolder(val binding: ItemEgazetePageBinding):RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemEgazetePageBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding

        // asBitmap makes Glide deliver the stored imageBitmap source as a Bitmap for the view.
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
                .into(binding.pageItemPage)
        }else{

            Glide.with(holder.itemView.context)
                .load(pageList[position].fullNameUrl)
                .placeholder(
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.ic_gazete_load
                    )
                )
                .into(binding.pageItemPage)
        }


    }

    override fun getItemCount(): Int {
        // Item count follows pageList, which onBindViewHolder indexes by position.
        return pageList.size
    }

    // The pages set and read the adapter's state through these Java-style accessors.
    @JvmName("assignPageList") fun setPageList(list: List<Page>) { pageList = list }
    @JvmName("pageListValue") fun getPageList() = pageList
    @JvmName("assignHasStored") fun setHasStored(stored: Boolean) { hasStored = stored }
}
