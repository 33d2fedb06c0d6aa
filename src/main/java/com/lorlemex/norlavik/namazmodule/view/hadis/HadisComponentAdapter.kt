/*
 * Adapts a list of DayHadisModel to rows that load an image from a URL and show the hadith text.
 * Unlike HadisAdapter, it skips the choice dialog and opens HadisShareBottomSheet directly. Before
 * opening the sheet, it converts the day's hadith and source into a HadisModel.
 */
package com.lorlemex.norlavik.namazmodule.view.hadis

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorlemex.norlavik.namazmodule.databinding.ItemHaditComponentBinding
import com.lorlemex.norlavik.namazmodule.model.DayHadisModel
import com.lorlemex.norlavik.namazmodule.model.HadisModel
import com.lorlemex.norlavik.namazmodule.view.base.downloadFromUrl
import com.lorlemex.norlavik.namazmodule.view.base.showDialogFragment

/**
 * Each row shows a day's image and its hadith. Tapping a row opens the same share sheet
 * that HadisAdapter uses.
 */
class HadisComponentAdapter(
    private val hadisList: List<DayHadisModel>,
    private val activity: FragmentActivity
) :
    RecyclerView.Adapter<HadisComponentAdapter.HadisViewHolder>() {

    class HadisViewHolder(val binding: ItemHaditComponentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HadisViewHolder {
        val binding = ItemHaditComponentBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return HadisViewHolder(binding)

    }

    override fun onBindViewHolder(holder: HadisViewHolder, position: Int) {
        val dayHadith = hadisList[position]
        // The shimmer container is handed to downloadFromUrl together with the image view it
        // belongs to.
        holder.binding.messageImage.downloadFromUrl(dayHadith.imageUrl, holder.binding.shimmerViewContainer)
        holder.binding.messageTextview.text = dayHadith.hadith
        holder.binding.root.setOnClickListener {
            // A new HadisModel is built on each tap from the day's hadith and hadithSource, so the
            // sheet receives the same type HadisAdapter passes it.
            showDialogFragment(
                activity.supportFragmentManager,
                HadisShareBottomSheet(HadisModel(dayHadith.hadith,dayHadith.hadithSource,0))
            )
        }
    }

    /**
     * The row count equals the list size, and the list is fixed at construction.
     */
    override fun getItemCount() = hadisList.size

}
