/*
 * Shows a list of prayer groups. Each row has a title, a subtitle and a nested list of that
 * group's prayers, which opens and closes when the row is tapped. A tap on an inner prayer reaches
 * listener with the group's model and the Int that PrayListAdapter passes to its callback.
 */
package com.lorlemex.norlavik.namazmodule.view.pray

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.databinding.ItemPrayMainBinding
import com.lorlemex.norlavik.namazmodule.model.PrayMainModel

class PrayMainAdapter(
    private val prayList: List<PrayMainModel>,
    val activity: FragmentActivity,
    val listener: (PrayMainModel, Int) -> Unit,
) :
    RecyclerView.Adapter<PrayMainAdapter.PrayMainViewHolder>() {

    class PrayMainViewHolder(val binding: ItemPrayMainBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemPrayMainBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            PrayMainViewHolder(it)
        }

    override fun onBindViewHolder(holder: PrayMainViewHolder, position: Int) {
        // expanded is a local captured by this bind's click listener, so the open state is not
        // kept per position, and every bind, including a rebind after scrolling, starts collapsed.
        var expanded = false
        val model = prayList[position]

        holder.binding.apply {

            // The holder may be recycled from a row that was left open, so the collapsed look is
            // set explicitly before the new data is shown.
            prayRecyclerview.visibility = View.GONE
            chevronImageview.setImageResource(R.drawable.ic_chevron_down)
            prayMainTitle.text = model.name
            prayMainSubtitle.text = model.description

            // A fresh layout manager and inner adapter are created on every bind, replacing
            // whatever the recycled holder held.
            prayRecyclerview.layoutManager = LinearLayoutManager(activity)
            prayRecyclerview.adapter = PrayListAdapter(model.prays) {
                listener(model, it)
            }

            root.setOnClickListener {
                if (expanded) {
                    prayRecyclerview.visibility = View.GONE
                    chevronImageview.setImageResource(R.drawable.ic_chevron_down)
                    expanded = false
                } else {
                    prayRecyclerview.visibility = View.VISIBLE
                    chevronImageview.setImageResource(R.drawable.ic_chevron_up)
                    expanded = true
                }
            }

        }

    }

    override fun getItemCount() = prayList.size

}
