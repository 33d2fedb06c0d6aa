/*
 * Shows each ZikirModel of a fixed list as a RecyclerView row: onCreateViewHolder inflates the row
 * binding, onBindViewHolder fills the image, title and description from the item at that position,
 * and a tap on the row passes that item to the listener given at construction. The list is only
 * read, so getItemCount follows its size.
 */
package com.lorlemex.norlavik.namazmodule.view.zikir

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.lorlemex.norlavik.namazmodule.databinding.ItemZikirBottomSheetBinding
import com.lorlemex.norlavik.namazmodule.model.ZikirModel
import com.lorlemex.norlavik.namazmodule.view.base.downloadFromUrl

class ZikirBottomSheetAdapter(
    private val zikirList: List<ZikirModel>,
    val activity: FragmentActivity,
    val listener: (ZikirModel) -> Unit
) :
    RecyclerView.Adapter<ZikirBottomSheetAdapter.ZikirViewHolder>() {
    class ZikirViewHolder(val binding: ItemZikirBottomSheetBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZikirViewHolder {
        val binding = ItemZikirBottomSheetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ZikirViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ZikirViewHolder, position: Int) {
        val item = zikirList[position]
        holder.binding.zikirImage.downloadFromUrl(item.imageUrl,holder.binding.shimmerViewContainer)
        holder.binding.title.text = item.title
        holder.binding.desc.text = item.description
        // The click lambda captures this position's item, and each bind sets a new listener, so a
        // recycled holder reports the item it now shows.
        holder.binding.root.setOnClickListener {
            listener.invoke(item)
        }
    }

    override fun getItemCount(): Int {
        return zikirList.count()
    }

}
