/*
 * Shows a fixed list of NamesModel items in a RecyclerView, filling each row's title, description
 * and Arabic-name text views from one item. Tapping a row passes a NamesShareBottomSheet for that
 * item to showDialogFragment, which uses the activity's support fragment manager. The item count
 * is the size of the list given at construction.
 */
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

    // The click listener captures the item at this position.
    val item = names[position]
    holder.binding.nameTextview.text = item.title
    holder.binding.descTextview.text = item.description
    holder.binding.arabicTextview.text = item.name
    // The listener is replaced on every bind, so a recycled row opens the sheet for its current
    // item and not for the one it showed before.
    holder.binding.root.setOnClickListener {
      showDialogFragment(
        activity.supportFragmentManager,
        NamesShareBottomSheet(item)
      )
    }
  }

  override fun getItemCount(): Int = names.size

}
