/*
 * Binds Quran items to rows showing a title, a description and a save toggle, and passes row taps
 * to the caller's listener. Tapping the save icon reads the saved list stored in preferences under
 * "quran_item_list", adds or removes the item, writes the list back and updates the item's saved
 * flag and the icon's selected state. When the adapter is showing the saved list itself, it
 * resubmits the stored list so the screen matches storage. DiffUtil compares items by the model's
 * equality.
 */
package com.lorlemex.norlavik.namazmodule.view.quran

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorlemex.norlavik.namazmodule.databinding.ItemSurahBinding
import com.lorlemex.norlavik.namazmodule.model.QuranItemModel

import unnamed.LocaleStorageManager

class SurahListAdapter(
    val clickListener: (item: QuranItemModel) -> Unit,
    val isSavedList: Boolean = false
) : ListAdapter<QuranItemModel, SurahListAdapter.SurahListViewHolder>(SurahDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurahListViewHolder {
        val binding =
            ItemSurahBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SurahListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SurahListViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.titleTextview.text = item.title
        holder.binding.descTextview.text = item.desc
        holder.binding.saveImageview.isSelected = item.saved
        // The stored list is reread on every tap, so each write starts from what is in storage now
        // rather than from this adapter's current items.
        holder.binding.saveImageview.setOnClickListener {
            val json = LocaleStorageManager.prefs.getString("quran_item_list", "")
            val gson = Gson()
            val type = object : TypeToken<ArrayList<Map<String, Any>>>() {}.type
            // Saved items are read back as generic maps and converted to models one by one
            val savedItems: ArrayList<QuranItemModel> = if (json.isNullOrEmpty()) {
                ArrayList()
            } else {
                val maps: ArrayList<Map<String, Any>> = gson.fromJson(json, type)
                val models = ArrayList<QuranItemModel>()
                for (map in maps) {
                    // Each map is turned back into JSON and parsed as QuranItemModel, so Gson
                    // skips any stored key that has no matching model field.
                    models.add(gson.fromJson(gson.toJson(map), QuranItemModel::class.java))
                }
                models
            }
            if (item.saved) {
                // Removal matches by equals(), so only a stored entry equal to the bound item is
                // removed; if none matches, the list is written back unchanged.
                savedItems.remove(item)
                LocaleStorageManager.setList(savedItems, "quran_item_list")
                item.saved = false
                holder.binding.saveImageview.isSelected = false
                if (isSavedList) {
                    // Showing the stored list here makes the unsaved row disappear from the
                    // saved-items screen.
                    submitList(savedItems)
                }
            } else {
                // The flag is set before adding, so the copy written to storage has saved set to
                // true.
                item.saved = true
                savedItems.add(item)
                LocaleStorageManager.setList(savedItems, "quran_item_list")
                holder.binding.saveImageview.isSelected = true
                if (isSavedList) {
                    submitList(savedItems)
                }
            }

        }
        holder.itemView.setOnClickListener {
            clickListener.invoke(item)
        }
    }

    class SurahListViewHolder(val binding: ItemSurahBinding) :
        RecyclerView.ViewHolder(binding.root)

    class SurahDiffCallback : DiffUtil.ItemCallback<QuranItemModel>() {
        /**
         * Identity and contents both use equals(), so an item whose fields change counts as a
         * different item, not as an in-place update.
         */
        override fun areItemsTheSame(oldItem: QuranItemModel, newItem: QuranItemModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: QuranItemModel, newItem: QuranItemModel): Boolean {
            return oldItem == newItem
        }

    }
}
