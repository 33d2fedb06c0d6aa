package com.lorlemex.norlavik.namazmodule.view.home

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.databinding.ItemPrayerComponentBinding
import com.lorlemex.norlavik.namazmodule.model.PrayerTime

/**
 * Shows each PrayerTime as a row with its name, time of day and icon. A selected entry has its
 * text and icon tinted with selected_prayer_time; every other entry is white. The list is held in
 * a public var, which setPrayerTimes also replaces.
 */
class PrayerTimeComponentAdapter(
    var prayerTimes: List<PrayerTime>
) : RecyclerView.Adapter<PrayerTimeComponentAdapter.PrayerTimeViewHolder>() {

    class PrayerTimeViewHolder(
        private val binding: ItemPrayerComponentBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(prayerTime: PrayerTime) {
            binding.prayerName.text = prayerTime.name
            // Only the time-of-day part of the timestamp is shown, not its date.
            binding.prayerTime.text = prayerTime.time.toLocalTime().toString()
            binding.prayerIcon.setImageResource(prayerTime.iconResId)
            binding.prayerName.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (prayerTime.selected) R.color.selected_prayer_time else R.color.white
                )
            )
            binding.prayerTime.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (prayerTime.selected) R.color.selected_prayer_time else R.color.white
                )
            )
            // SRC_IN keeps the icon's shape and alpha but swaps all of its colour for the tint.
            applyTint(binding.prayerIcon, if (prayerTime.selected) R.color.selected_prayer_time else R.color.white)
        }

        private fun applyTint(imageView: ImageView, colorRes: Int) {
            imageView.setColorFilter(
                ContextCompat.getColor(imageView.context, colorRes),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * The var property already generates a JVM setter named setPrayerTimes(List), so this function
     * needs another JVM name to avoid a signature clash.
     */
    @JvmName("replacePrayerTimes")
    fun setPrayerTimes(prayerTimes: List<PrayerTime>) {
        // This swaps the list reference only; nothing in the adapter calls a notify method, so the
        // caller must do that before rows refresh.
        this.prayerTimes = prayerTimes
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrayerTimeViewHolder {
        val binding = ItemPrayerComponentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PrayerTimeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PrayerTimeViewHolder, position: Int) {
        // The position comes from getItemCount, so it is always within the list that was current
        // when the count was read.
        holder.bind(prayerTimes[position])
    }

    override fun getItemCount(): Int {
        return prayerTimes.size
    }

}
