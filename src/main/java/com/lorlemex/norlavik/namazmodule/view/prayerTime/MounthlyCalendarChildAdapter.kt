/*
 * Shows one row per TimeTypeEnum entry for a single day's PrayerTimeModel. Each row takes its
 * label from the entry's getTimeDesc and its time from the model's getTime for that entry, so the
 * enum's declaration order sets the row order.
 */
package com.lorlemex.norlavik.namazmodule.view.prayerTime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorlemex.norlavik.namazmodule.databinding.ItemMounthlyCalendarChildBinding
import com.lorlemex.norlavik.namazmodule.model.PrayerTimeModel
import com.lorlemex.norlavik.namazmodule.model.TimeTypeEnum

/**
 * childItemList is one model, not a list; every row reads from this same day.
 */
class MounthlyCalendarChildAdapter(val childItemList:PrayerTimeModel):RecyclerView.Adapter<MounthlyCalendarChildAdapter.MounthlyCalendarChildViewHolder>() {

    class MounthlyCalendarChildViewHolder(val binding:ItemMounthlyCalendarChildBinding):RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): MounthlyCalendarChildViewHolder {
        val binding = ItemMounthlyCalendarChildBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MounthlyCalendarChildViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MounthlyCalendarChildViewHolder,position: Int) {
        // The adapter position is used as the enum index, so position 0 gives the first declared
        // entry.
        val time = childItemList.getTime(timeType = TimeTypeEnum.entries[position])
        holder.binding.prayerName.text = TimeTypeEnum.entries[position].getTimeDesc()
        holder.binding.prayerTime.text = time

    }

    /**
     * The row count follows the number of enum entries, so adding an entry adds a row with no
     * other change.
     */
    override fun getItemCount(): Int {

        return TimeTypeEnum.entries.size
    }
}
