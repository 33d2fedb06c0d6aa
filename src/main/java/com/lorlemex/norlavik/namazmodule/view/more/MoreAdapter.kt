/*
 * Shows a list of icon-and-title menu items and turns a tap on a row into navigation to a
 * destination. Each row's destination is chosen by comparing its displayed text with localized
 * string resources, so the titles given to the adapter must equal those strings exactly.
 */
package com.lorlemex.norlavik.namazmodule.view.more

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.databinding.ItemMoreBinding
import com.lorlemex.norlavik.namazmodule.model.MoreItem

/**
 * The context resolves the strings that the titles are compared against. Items are read by
 * position and never changed here.
 */
class MoreAdapter(private val items: List<MoreItem>, private val context: Context) :
    RecyclerView.Adapter<MoreAdapter.MoreViewHolder>() {

    class MoreViewHolder(val binding: ItemMoreBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreViewHolder {
        val binding = ItemMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MoreViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MoreViewHolder, position: Int) {
        val item = items[position]
        holder.binding.itemIcon.setImageResource(item.iconResId)
        holder.binding.itemText.text = item.text

        // The listener is set again on each bind and replaces the one on a recycled row, so it
        // always refers to the current item.
        holder.itemView.setOnClickListener {
            // The first matching branch wins. For example, a title equal to R.string.quran leads
            // to R.id.nav_quran, and text that matches no branch gives null.
            val actionId = when (item.text) {
                context.getString(R.string.pray_time) -> R.id.nav_pray_time
                context.getString(R.string.qible_finder) -> R.id.nav_qible
                context.getString(R.string.nearest_mosques) -> R.id.nav_mosques
                context.getString(R.string.prayers) -> R.id.nav_prayers
                context.getString(R.string.hadisler) -> R.id.nav_hadis
                context.getString(R.string.calender) -> R.id.nav_calender
                context.getString(R.string.friday_messages) -> R.id.nav_messages
                context.getString(R.string.names) -> R.id.nav_names
                context.getString(R.string.zikir) -> R.id.nav_zikir
                context.getString(R.string.quran) -> R.id.nav_quran
                else -> null
            }

            // A null id makes the tap do nothing. The controller is looked up from the row view,
            // so the list must sit inside a navigation host.
            if (actionId != null) {
                Navigation.findNavController(holder.itemView).navigate(actionId)
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
