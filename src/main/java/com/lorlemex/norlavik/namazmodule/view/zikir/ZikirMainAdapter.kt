/*
 * Shows a fixed list of ZikirMainModel entries in a RecyclerView, one row per entry with an image
 * loaded from the entry's URL and its name. Rows use view binding, and tapping a row hands that
 * row's model to the listener given at construction.
 */
package com.lorlemex.norlavik.namazmodule.view.zikir

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorlemex.norlavik.namazmodule.databinding.ItemZikirMainBinding
import com.lorlemex.norlavik.namazmodule.model.ZikirMainModel
import com.lorlemex.norlavik.namazmodule.view.base.downloadFromUrl

class ZikirMainAdapter(private val zikirList: List<ZikirMainModel>,val activity: FragmentActivity,val listener:(ZikirMainModel)->Unit) : RecyclerView.Adapter<ZikirMainAdapter.ZikirMainViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZikirMainViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false for attach lets the RecyclerView add the row view itself while still using
        // the parent for layout params.
        val binding = ItemZikirMainBinding.inflate(inflater, parent, false)
        return ZikirMainViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ZikirMainViewHolder, position: Int) {
        val model = zikirList[position]
        // The shimmer container is passed together with the URL to the shared image-loading
        // helper.
        holder.binding.messageImage.downloadFromUrl(model.imageUrl,holder.binding.shimmerViewContainer)
        holder.binding.messageTextview.text = model.name
        // The listener is set again on every bind, replacing the one from the holder's previous
        // use, so a tap always reports the model currently shown.
        holder.binding.root.setOnClickListener {
            listener(model)
        }
    }

    override fun getItemCount(): Int {
        // The count comes straight from the constructor list, so an empty list shows no rows.
        return zikirList.size
    }

    class ZikirMainViewHolder(val binding: ItemZikirMainBinding) : RecyclerView.ViewHolder(binding.root)

}
