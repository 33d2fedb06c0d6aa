/*
 * Lists saved districts as "district, city" rows, with a checkbox image marking the one whose id
 * is stored under the "selectedDistrictId" preference. Tapping a row runs the callback and then
 * stores that id. The adapter sends no notify after a tap, so the marks change only when rows are
 * next bound. deleteItem and insertDeletedItem remove a row and put it back at a given position. A
 * null list counts as zero rows, and updateList swaps the whole list.
 */
package com.melvatec.pharmacysubapp.ui.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvatec.pharmacysubapp.R
import com.melvatec.pharmacysubapp.data.local.DistrictEntity
import com.melvatec.pharmacysubapp.databinding.SavedLocationItemBinding
import com.melvatec.pharmacysubapp.utils.helper.PreferencesHelper

class SavedLocationAdapter(private val context: Context, private var itemList: MutableList<DistrictEntity>?, private val onDistrictSelected: (DistrictEntity) -> Unit) :
    RecyclerView.Adapter<SavedLocationAdapter.ViewHolder>() {

    private val preferencesHelper = PreferencesHelper(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SavedLocationItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList!![position])

        // The preference is read on every bind, so each row compares its own id with the stored
        // selection.
        val selectedId = preferencesHelper.getInt("selectedDistrictId")
        if (selectedId == itemList!![position].id){
            holder.binding.checkbox.setImageDrawable(context.getDrawable(R.drawable.checkbox_filled_24))
        }else{
            holder.binding.checkbox.setImageDrawable(context.getDrawable(R.drawable.checkbox_empty))
        }
    }

    inner class ViewHolder(val binding: SavedLocationItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DistrictEntity) {
            binding.locationTextView.text = "${item.districtName}, ${item.cityName}"

            itemView.setOnClickListener {
                onDistrictSelected(item)
                // The id is saved after the callback has run, so the callback still sees the
                // previous selection in preferences.
                preferencesHelper.saveInt("selectedDistrictId", item.id)
            }
        }
    }

    override fun getItemCount(): Int = itemList?.size ?: 0

    /**
     * The caller must ensure the list is non-null and the position is valid, or this throws.
     */
    fun getItemAt(position: Int): DistrictEntity {
        return itemList!![position]
    }

    fun deleteItem(position: Int) {
        if (itemList != null) {
            itemList!!.removeAt(position)
            notifyItemRemoved(position)
            // Rows from position onward are rebound so their positions stay current. The count is
            // the full list size, which covers every shifted row.
            notifyItemRangeChanged(position, itemList!!.size)
        }
    }

    fun insertDeletedItem(item: DistrictEntity, position: Int) {
        if (itemList != null) {
            itemList!!.add(position, item)
            notifyItemInserted(position)
            // As in deleteItem, the rows after the inserted one are rebound because their
            // positions shifted.
            notifyItemRangeChanged(position, itemList!!.size)
        }
    }

    fun updateList(itemList: MutableList<DistrictEntity>?) {
        this.itemList = itemList
        // Replaces the list and redraws every row, including the checkbox state.
        notifyDataSetChanged()
    }
}
