package com.lorlemex.norlavik.namazmodule.view.names

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorlemex.norlavik.namazmodule.databinding.ItemNamesBinding
import com.lorlemex.norlavik.namazmodule.model.NamesModel
import com.lorlemex.norlavik.namazmodule.view.base.showDialogFragment

class NamesAdapter(
  private val names: List<NamesModel>,
  val activity: FragmentActivity
) :
  RecyclerView.Adapter<NamesAdapter.NamesViewHolder>() {
  class NamesViewHolder(val binding: ItemNamesBinding) :
    RecyclerView.ViewHolder(binding.root)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NamesViewHolder {
    return NamesViewHolder(
      ItemNamesBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )
  }

  override fun onBindViewHolder(holder: NamesViewHolder, position: Int) {

    // This local shadows the list with the single item at this position. The click listener
    // captures that item.
    val names = names[position]
    holder.binding.nameTextview.text = names.title
    holder.binding.descTextview.text = names.description
    holder.binding.arabicTextview.text = names.name
    // The listener is reset on every bind, so a recycled holder opens the sheet for its current
    // item.
    holder.binding.root.setOnClickListener {
      showDialogFragment(
        activity.supportFragmentManager,
        NamesShareBottomSheet(names)
      )
    }
  }

  override fun getItemCount(): Int = names.size

}
