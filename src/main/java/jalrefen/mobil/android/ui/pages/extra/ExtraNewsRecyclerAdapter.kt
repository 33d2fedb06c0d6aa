/*
 * Shows a list of Content items as rows with a picture and passes each tap to the listener, along
 * with the whole list. The list is held in extraItems, which is read by position in the count, the
 * bind and the click handler. The Context comes from the parent view when a row is created and is
 * reused for the image calls during bind.
 */
package jalrefen.mobil.android.ui.pages.extra

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import jalrefen.mobil.android.databinding.ItemExtraBinding
import jalrefen.mobil.core.utils.loadImage
import jalrefen.mobil.data.response.dataclasses.Content

class ExtraNewsRecyclerAdapter (var listener: ExtraNewsClickListener): RecyclerView.Adapter<ExtraNewsRecyclerAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemExtraBinding): RecyclerView.ViewHolder(binding.root),View.OnClickListener{
        init {
            // One handler per holder is enough because onClick looks up the item when it is
            // tapped, not when the row is bound.
            itemView.setOnClickListener(this);
        }
        override fun onClick(p0: View?) {
            val pos = absoluteAdapterPosition
            // A row that is being removed or is not yet laid out reports NO_POSITION, and indexing
            // the list with it would fail.
            if (pos == RecyclerView.NO_POSITION) return
            listener.onNewsClicked(extraItems[pos],extraItems)
        }
    }
    /**
     * onCreateViewHolder always runs before a holder can be bound, so this is set before the bind
     * reads it.
     */
    private lateinit var context: Context
    var extraItems: List<Content> = listOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        var itemBinding = ItemExtraBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        try {
            // A null or empty files list takes the else branch. Otherwise the last file is shown,
            // so with three files the third one is loaded.
            if(extraItems[position].files?.isNotEmpty()==true)
            binding.extraItemNewsImage.loadImage(extraItems[position].files?.last()?.url ?: "", extraItems[position].files?.last()?.contentType ?: "")
            else {
                // A load still running for the row's previous item is cancelled too.
                Glide.with(context).clear(binding.extraItemNewsImage)
                binding.extraItemNewsImage.setImageDrawable(null)
            }
        }catch (e:Exception){
            // The error is logged and dropped, so one bad row leaves its image as it was instead
            // of crashing the list.
            Log.e("TAG", "onBindViewHolder: failed to bind row at $position", e)
        }
    }

    override fun getItemCount(): Int = extraItems.size

    interface ExtraNewsClickListener{
        fun onNewsClicked(item: Content, allItems: List<Content>)
    }
}
