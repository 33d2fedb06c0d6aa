/*
 * Binds each ZikirModel in a fixed list to one item row and routes taps to the caller. Edit and
 * row taps are forwarded to the two listeners, and a share tap opens a target dialog whose result
 * is passed to a share bottom sheet. Each row also shows a progress percentage and the today,
 * total and target counts.
 */
package com.lorlemex.norlavik.namazmodule.view.zikir

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorlemex.norlavik.namazmodule.databinding.ItemMyZikirBinding
import com.lorlemex.norlavik.namazmodule.model.ZikirModel
import com.lorlemex.norlavik.namazmodule.view.base.showDialogFragment
import com.lorlemex.norlavik.namazmodule.view.base.showZikirTargetDialog
import java.time.LocalDate

/**
 * The list is read on every bind and for the item count, and the adapter keeps only this reference
 * to it.
 */
class MyZikirAdapter(
    private val zikirList: List<ZikirModel>,
    val activity: FragmentActivity,
    val editListener: (ZikirModel) -> Unit,
    val selectListener: (ZikirModel) -> Unit
) : RecyclerView.Adapter<MyZikirAdapter.ZikirViewHolder>() {

    class ZikirViewHolder(val binding: ItemMyZikirBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZikirViewHolder {
        val binding = ItemMyZikirBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ZikirViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ZikirViewHolder, position: Int) {
        val zikir = zikirList[position]
        holder.binding.apply {
            title.text = zikir.title
            // A null or empty description falls back to the note. The share text below uses the
            // same rule.
            desc.text = if (zikir.description.isNullOrEmpty()) zikir.note else zikir.description
            editButton.setOnClickListener {
                editListener(zikir)
            }
            shareButton.setOnClickListener {
                // A null target is passed to the dialog as 0. The value the dialog hands back to
                // the lambda, it, is forwarded unchanged into the bottom sheet.
                activity.showZikirTargetDialog(
                    {
                        val sheet = ZikirShareBottomSheet(
                            "${if (zikir.description.isNullOrEmpty()) zikir.note else zikir.description.orEmpty()}",
                            it
                        )
                        activity.supportFragmentManager.showDialogFragment(sheet)
                    }, zikir.target ?: 0
                )
            }
            root.setOnClickListener {
                selectListener(zikir)
            }
            // Progress toward the target in percent, capped at 100
            val percentage = ((zikir.total?.toFloat() ?: 0f) / (zikir.target?.toFloat()
                ?: 100f)) * 100
            // For example, total 150 with target 100 gives 150, which is shown as 100.
            val progress = if (percentage > 100f) 100f else percentage
            progressBar.progress = progress.toInt()
            progressText.text = "%${progress.toInt()}"
            // LocalDate.toString gives an ISO yyyy-MM-dd string, so today's count is shown only
            // when the stored day matches that exact format. Any other day, or a null day, shows
            // 0.
            if (zikir.today == LocalDate.now().toString()) {
                todayCount.text = zikir.todayCount.toString()
            } else {
                todayCount.text = "0"
            }
            totalCount.text = zikir.total.toString()
            targetCount.text = zikir.target.toString()

        }
    }

    override fun getItemCount(): Int {
        return zikirList.size
    }
}
