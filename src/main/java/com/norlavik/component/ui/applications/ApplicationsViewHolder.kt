package com.norlavik.component.ui.applications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jalrefen.mobil.component.databinding.ItemApplicationsListBinding
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.core.ui.recyclerview.ViewHolder
import jalrefen.mobil.core.utils.loadImage
import jalrefen.ui.viewholder.ViewHolderBinder
import jalrefen.ui.viewholder.ViewHolderFactory
import javax.inject.Inject

/**
 * One application of the Applications page: its logo and name; a tap reports it to the list's
 * click listener.
 */
class ApplicationsViewHolder(val binding: ItemApplicationsListBinding) : ViewHolder<ApplicationsDTO>(binding.root) {
    override fun bind(item: ApplicationsDTO) {
        binding.tvAppsListItem.text = item.title
        binding.ivAppsListItem.loadImage(url = item.logo)
        binding.clAppsListItem.setOnClickListener {
            itemClickListener?.invoke(item, adapterPosition)
        }
    }

    class BinderFactory @Inject constructor() : ViewHolderBinder {
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            (holder as ApplicationsViewHolder).bind(item as ApplicationsDTO)
        }
    }

    class HolderFactory @Inject constructor() : ViewHolderFactory {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ItemApplicationsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ApplicationsViewHolder(binding)
        }
    }
}
