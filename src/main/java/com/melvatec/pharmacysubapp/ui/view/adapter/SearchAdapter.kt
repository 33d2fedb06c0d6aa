/*
 * Shows district search results with each name title-cased under Turkish rules and the first
 * case-insensitive match of the query coloured. updateList sets the list and the query together,
 * then redraws all rows, so the highlights always reflect the latest query. Each holder receives
 * the click listener once at creation, and bind attaches it to the current district.
 */
package com.melvatec.pharmacysubapp.ui.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvatec.pharmacysubapp.R
import com.melvatec.pharmacysubapp.data.local.DistrictEntity
import java.util.Locale

class SearchAdapter(
    private val context: Context,
    private var itemList: List<DistrictEntity>?,
    private val districtClickListener: (DistrictEntity) -> Unit
) : RecyclerView.Adapter<SearchAdapter.SearchViewHolder>() {

    private var searchText: String = ""

    class SearchViewHolder(itemView: View, private val clickListener: (DistrictEntity) -> Unit) : RecyclerView.ViewHolder(itemView) {
        private val titleTextView: TextView = itemView.findViewById(R.id.locationTextView)

        fun getTitleTextView(): TextView {
            return titleTextView
        }

        /**
         * Splits on ", " and then on spaces, lowercases each word with Turkish rules and
         * title-cases its first letter. For example, "İSTANBUL, KADIKÖY" becomes "İstanbul,
         * Kadıköy". Without the Turkish locale, "I" would lowercase to "i" instead of "ı".
         */
        private fun capitalizeTurkish(text: String): String {
            return text.split(", ").joinToString(", ") { part ->
                part.split(" ").joinToString(" ") { word ->
                    word.lowercase(Locale("tr", "TR")).replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale("tr", "TR")) else it.toString()
                    }
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(district: DistrictEntity, searchText: String, context: Context) {
            val fullText = capitalizeTurkish(district.searchName) // İlk harfleri büyük yap

            if (searchText.isNotEmpty() && fullText.contains(searchText, ignoreCase = true)) {
                // Only the first match is coloured. For example, in "Kadıköy" the query "kö"
                // starts at index 4, so the span covers indices 4 to 6.
                val start = fullText.indexOf(searchText, ignoreCase = true)
                val end = start + searchText.length

                val spannable = SpannableString(fullText)
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.primaryButtonColor)),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                titleTextView.text = spannable
            } else {
                titleTextView.text = fullText
            }

            // The listener is set on every bind so a recycled row reports its current district.
            itemView.setOnClickListener { clickListener(district) }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.search_item, parent, false)
        return SearchViewHolder(view, districtClickListener)
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        val district = itemList?.get(position)
        // A null list or entry leaves the row unbound, though getItemCount already returns 0 for a
        // null list.
        if (district != null) {
            holder.bind(district, searchText, context)
        }
    }

    override fun getItemCount(): Int = itemList?.size ?: 0

    fun updateList(itemList: List<DistrictEntity>?, searchText: String) {
        this.itemList = itemList
        this.searchText = searchText
        notifyDataSetChanged()
    }
}
