/*
 * Shows one row per PrayerTimeModel in the monthly list. For each row it writes the long Gregorian
 * and Hijri dates and the six prayer times from that day's model straight into the item binding's
 * text views.
 */
package com.lorlemex.norlavik.namazmodule.view.prayerTime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorlemex.norlavik.namazmodule.databinding.ItemMounthlyCalendarBinding
import com.lorlemex.norlavik.namazmodule.model.PrayerTimeModel

/**
 * The row count and each row's content come straight from days.
 */
class MounthlyCalendarAdapter(private val days: List<PrayerTimeModel>) :
    RecyclerView.Adapter<MounthlyCalendarAdapter.MounthlyCalendarViewHolder>() {

    class MounthlyCalendarViewHolder(val binding: ItemMounthlyCalendarBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): MounthlyCalendarViewHolder {
        val binding = ItemMounthlyCalendarBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MounthlyCalendarViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MounthlyCalendarViewHolder, position: Int) {
        // Position is always in 0 until days.size because getItemCount reports days.size, so the
        // third row shows days[2].
        val currentItem = days[position]

        // Both date views get the model's long-form strings as they are, with no formatting here.
        holder.binding.dateTextView.text = currentItem.gregorianDateLong
        holder.binding.hijriDateTextView.text = currentItem.hijriDateLong

        MounthlyCalendarChildAdapter(currentItem).also {
                holder.binding.prayerTimeFajr.text = currentItem.fajr
                holder.binding.prayerTimeSunrise.text = currentItem.sunrise
                holder.binding.prayerTimeDhuhr.text = currentItem.dhuhr
                holder.binding.prayerTimeAsr.text = currentItem.asr
                holder.binding.prayerTimeMaghrib.text = currentItem.maghrib
                holder.binding.prayerTimeIsha.text = currentItem.isha
            }

    }

    /**
     * An empty days list gives zero rows and no bind calls.
     */
    override fun getItemCount(): Int {
        return days.size
    }
}
