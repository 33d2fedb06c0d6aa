/*
 * Shows the caller's city list with the selected city's icon enabled and reports taps through the
 * listener. The list is held by reference, so changes the caller makes appear after it notifies
 * the adapter.
 */
package com.lorlemex.norlavik.namazmodule.view.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.model.LocationModel

/**
 * The saved cities, the selected one marked; a tap asks to select that city.
 */
class ManuelLocationAdapter(
    private val cityList: ArrayList<LocationModel>,
    private var selectedCity: LocationModel?,
    private val clickListener: (LocationModel) -> Unit
) : RecyclerView.Adapter<ManuelLocationAdapter.ManuelLocationViewHolder>() {

    class ManuelLocationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.location_name_text)
        val selectedIcon: ImageView = view.findViewById(R.id.selected_icon)
    }

    /**
     * Only stores the city; rows change their mark when they are next bound.
     */
    fun setSelectedCity(city: LocationModel?) {
        selectedCity = city
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManuelLocationViewHolder =
        ManuelLocationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_manuel_location, parent, false))

    override fun onBindViewHolder(holder: ManuelLocationViewHolder, position: Int) {
        val city = cityList[position]
        holder.name.text = city.toString()
        // Compared by id, so a separate object for the same city still counts as selected.
        holder.selectedIcon.isEnabled = city.id == selectedCity?.id
        holder.itemView.setOnClickListener { clickListener(city) }
    }

    override fun getItemCount() = cityList.size
}
