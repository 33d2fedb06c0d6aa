/*
 * Binds a fixed list of HadisModel items to rows that show each item's source and content. Tapping
 * the row or its share button opens the same choice dialog through showShareVerseDialog, which
 * takes three callbacks. The first callback calls shareTextWithSubject with the content and with
 * the content joined to the source by two spaces. The third shows a HadisShareBottomSheet for that
 * item. The activity supplies the context and fragment manager for these dialogs.
 */
package com.lorlemex.norlavik.namazmodule.view.hadis

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorlemex.norlavik.namazmodule.databinding.ItemHadisBinding
import com.lorlemex.norlavik.namazmodule.model.HadisModel
import com.lorlemex.norlavik.namazmodule.view.base.shareTextWithSubject
import com.lorlemex.norlavik.namazmodule.view.base.showDialogFragment
import com.lorlemex.norlavik.namazmodule.view.base.showShareVerseDialog

class HadisAdapter(
    private val hadisList: List<HadisModel>,
    private val activity: FragmentActivity
) :
    RecyclerView.Adapter<HadisAdapter.HadisViewHolder>() {

    class HadisViewHolder(val binding: ItemHadisBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HadisViewHolder {
        /**
         * attachToRoot is false because RecyclerView adds the row view itself; passing the parent
         * still lets the item layout's params apply.
         */
        val binding = ItemHadisBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return HadisViewHolder(binding)

    }

    override fun onBindViewHolder(holder: HadisViewHolder, position: Int) {
        val hadis = hadisList[position]
        holder.binding.referanceTextview.text = hadis.source
        holder.binding.contentTextview.text = hadis.content
        // The listener captures this position's hadis and is set again on every bind, so a
        // recycled row always acts on the item it currently shows.
        holder.itemView.setOnClickListener {
            activity.showShareVerseDialog({
                activity.shareTextWithSubject(hadis.content, hadis.content + "  " + hadis.source)

            }, {

            }, {
                showDialogFragment(
                    activity.supportFragmentManager,
                    HadisShareBottomSheet(hadis)
                )
            })
        }
        // These are the same callbacks as the row click, so the button and the row behave alike.
        holder.binding.shareButton.setOnClickListener {
            activity.showShareVerseDialog({
                activity.shareTextWithSubject(hadis.content, hadis.content + "  " + hadis.source)

            }, {

            }, {
                showDialogFragment(
                    activity.supportFragmentManager,
                    HadisShareBottomSheet(hadis)
                )
            })
        }
    }

    override fun getItemCount() = hadisList.size

}
