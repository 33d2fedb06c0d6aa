/*
 * Shows each PrayModel title as one row inflated from ItemPrayTitleBinding. It reports a row tap
 * to the listener as that row's position in prayList, and the caller maps that position back to an
 * item.
 */
package com.lorlemex.norlavik.namazmodule.view.pray

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorlemex.norlavik.namazmodule.databinding.ItemPrayTitleBinding
import com.lorlemex.norlavik.namazmodule.model.PrayModel

/**
 * The row count and the row contents are both read from prayList, so every position handed to the
 * listener indexes into it.
 */
class PrayListAdapter(private val prayList : List<PrayModel>, private val  listener : (Int) -> Unit) : RecyclerView.Adapter<PrayListAdapter.PrayListViewHolder>() {

    class PrayListViewHolder(val binding: ItemPrayTitleBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrayListViewHolder {
       return PrayListViewHolder(ItemPrayTitleBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: PrayListViewHolder, position: Int) {
        val prayModel = prayList[position]
        holder.binding.prayTitle.text = prayModel.title
        // The position is captured when the row is bound, and the listener only fires on taps
        // after binding.
        holder.itemView.setOnClickListener{
            listener(position)
        }
    }

    override fun getItemCount() = prayList.size
}
