package com.lorlemex.norlavik.namazmodule.view.component

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.databinding.ItemFastAccessBinding
import com.lorlemex.norlavik.namazmodule.model.MoreItem

/**
 * This class is an adapter for the RecyclerView.
 * It is responsible for creating and binding views for each item in the RecyclerView.
 *
 * @property items The list of `MoreItem` objects that will be displayed in the RecyclerView.
 * @property context The context passed in by the caller.
 *
 * Usage:
 *
 * To use this adapter, first create a list of MoreItem objects. Then, create an instance of the FastAccessAdapter class, passing the list of items and the context as parameters.
 *
 * Finally, set the adapter of the RecyclerView to the instance of the FastAccessAdapter class.
 */
class FastAccessAdapter(
    private val items: List<MoreItem>,
    private val context: Context
) : RecyclerView.Adapter<FastAccessAdapter.FastAccessViewHolder>() {
    /**
     * The holder keeps the generated binding so onBindViewHolder can reach the row's views
     * directly.
     */
    class FastAccessViewHolder(
        val binding: ItemFastAccessBinding
    ) :RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FastAccessViewHolder {
        /**
         * attachToRoot is false because RecyclerView adds the row view to its parent itself.
         */
        return FastAccessViewHolder(ItemFastAccessBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: FastAccessViewHolder, position: Int) {
        val currentItemPosition = items[position]
        holder.binding.itemImage.setImageResource(currentItemPosition.iconResId)
        holder.binding.itemText.text = currentItemPosition.text
        holder.itemView.setOnClickListener {
            // The destination depends on the adapter position, not on the item, so the order of
            // the resource arrays must match this mapping. Positions 10 and above do nothing on
            // click.
            when (position) {
                0 -> Navigation.findNavController(holder.itemView).navigate(R.id.nav_more)
                1 -> Navigation.findNavController(holder.itemView).navigate(R.id.nav_pray_time)
                2 -> Navigation.findNavController(holder.itemView).navigate(R.id.nav_qible)
                3 -> Navigation.findNavController(holder.itemView).navigate(R.id.nav_prayers)
                4 -> Navigation.findNavController(holder.itemView).navigate(R.id.nav_quran)
                5 -> Navigation.findNavController(holder.itemView).navigate(R.id.nav_calender)
                6 -> Navigation.findNavController(holder.itemView).navigate(R.id.nav_names)
                7 -> Navigation.findNavController(holder.itemView).navigate(R.id.nav_zikir)
                8 -> Navigation.findNavController(holder.itemView).navigate(R.id.nav_hadis)
                9 -> Navigation.findNavController(holder.itemView).navigate(R.id.nav_messages)
            }
        }
    }

    /**
     * Every entry of the list becomes one row, and an empty list shows nothing.
     */
    override fun getItemCount(): Int {
        return items.size
    }
}
