/*
 * Lists cities from submitted lists, diffed by id and equality, and bolds the first
 * case-insensitive match of the current search term in each row's text. setSearchTerm rebinds
 * every row because the term is not part of the list, so the diff would see no change. Each row's
 * tap hands its city to the listener.
 */
package com.lorlemex.norlavik.namazmodule.view.location

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.model.LocationModel

/**
 * The city search results, with the searched text in bold; a tap adds the city to the saved list.
 */
class LocationBottomSheetAdapter(private val clickListener: (LocationModel) -> Unit) :
    ListAdapter<LocationModel, LocationBottomSheetAdapter.LocationViewHolder>(LocationDiffCallback()) {
    /**
     * Empty means no highlight.
     */
    private var searchTerm = ""

    class LocationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.location_name_text)
    }

    fun setSearchTerm(term: String) {
        searchTerm = term
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder =
        LocationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_location_bottom_sheet, parent, false))

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        val city = getItem(position)
        val text = city.toString()
        val spannable = SpannableString(text)
        // Example: text "Ankara" with term "KAR" gives start 2, so characters 2 to 5 become bold;
        // only the first match is marked, and a term that is not found gives -1 and plain text.
        val start = if (searchTerm.isEmpty()) -1 else text.indexOf(searchTerm, ignoreCase = true)
        if (start >= 0) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + searchTerm.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.name.text = spannable
        holder.itemView.setOnClickListener { clickListener(city) }
    }

    class LocationDiffCallback : DiffUtil.ItemCallback<LocationModel>() {
        /**
         * Identity by id, content by equals, so an edited city with the same id is updated in
         * place rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: LocationModel, newItem: LocationModel) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: LocationModel, newItem: LocationModel) = oldItem == newItem
    }
}
