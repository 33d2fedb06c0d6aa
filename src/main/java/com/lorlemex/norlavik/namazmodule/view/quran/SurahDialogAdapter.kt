/*
 * Lists surahs in a dialog, highlights the one whose id matches currentSurah and passes a tapped
 * row's SurahModel to clickListener. Each view holder keeps the text colors its row had when
 * inflated, so a recycled row can be reset.
 */
package com.lorlemex.norlavik.namazmodule.view.quran

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.databinding.ItemDialogSurahBinding
import com.lorlemex.norlavik.namazmodule.model.SurahModel

class SurahDialogAdapter(var currentSurah : SurahModel,
    val context: Context,
    val clickListener: (SurahModel) -> Unit
) : ListAdapter<SurahModel, SurahDialogAdapter.SurahDialogListViewHolder>(SurahDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurahDialogListViewHolder {
        val binding = ItemDialogSurahBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SurahDialogListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SurahDialogListViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.surahNameTextView.text = item.translation
        holder.binding.juzNumberTextView.text = item.juzNo
        holder.binding.verseNumberTextView.text = item.totalVerses.toString()

        // Rows match by id only. Changing currentSurah does not redraw any row until that row is
        // bound again.
        if (item.id == currentSurah.id) {
            holder.binding.surahNameTextView.setTextColor(context.getColor(R.color.primary_color))
            holder.binding.juzNumberTextView.setTextColor(context.getColor(R.color.primary_color))
            holder.binding.verseNumberTextView.setTextColor(context.getColor(R.color.primary_color))
        } else {
            holder.binding.surahNameTextView.setTextColor(holder.nameColors)
            holder.binding.juzNumberTextView.setTextColor(holder.juzColors)
            holder.binding.verseNumberTextView.setTextColor(holder.verseColors)
        }

        // A new listener is set on every bind, so a click reports the item bound at this position
        // and not one from an earlier bind.
        holder.binding.root.setOnClickListener {
            clickListener(item)
        }
    }

    class SurahDialogListViewHolder(val binding: ItemDialogSurahBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These colors are read at construction, before any bind recolors the views.
         */
        val nameColors = binding.surahNameTextView.textColors
        val juzColors = binding.juzNumberTextView.textColors
        val verseColors = binding.verseNumberTextView.textColors
    }

    class SurahDiffCallback : DiffUtil.ItemCallback<SurahModel>() {
        /**
         * Both checks use ==, so identity and content coincide: an old row is kept only for an
         * equal item.
         */
        override fun areItemsTheSame(oldItem: SurahModel, newItem: SurahModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: SurahModel, newItem: SurahModel): Boolean {
            return oldItem == newItem
        }
    }
}
