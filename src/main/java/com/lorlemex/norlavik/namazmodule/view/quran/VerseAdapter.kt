/*
 * Shows a list of Quran verses as cards, draws a stroke around the card at currentIndex, and marks
 * the save button of the bookmarked verse as selected. The bookmark is kept in savedVerseId, which
 * is loaded from preferences under "saved_verse_id" and written back each time the bookmark
 * changes. A tap on a card or on the save button first updates adapter state, then redraws every
 * row with notifyDataSetChanged, then reports the verse to onClickListener. The flag is false for
 * card taps and true for save taps. The share button opens a dialog that offers text sharing or
 * one of two image bottom sheets.
 */
package com.lorlemex.norlavik.namazmodule.view.quran

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorlemex.norlavik.namazmodule.databinding.ItemVerseQuranBinding
import com.lorlemex.norlavik.namazmodule.model.QuranItemType
import com.lorlemex.norlavik.namazmodule.model.QuranVerseModel
import com.lorlemex.norlavik.namazmodule.view.base.dpToPx
import com.lorlemex.norlavik.namazmodule.view.base.shareTextWithSubject
import com.lorlemex.norlavik.namazmodule.view.base.showDialogFragment
import com.lorlemex.norlavik.namazmodule.view.base.showShareVerseDialog
import com.lorlemex.norlavik.namazmodule.view.verse.VerseShareBottomSheet
import unnamed.LocaleStorageManager

class VerseAdapter(
    val activity: FragmentActivity,
    var verseList: List<QuranVerseModel>,
    private val quranItemType: QuranItemType,
    val onClickListener: (QuranVerseModel, Boolean) -> Unit,
) :
    RecyclerView.Adapter<VerseAdapter.VerseViewHolder>() {

    /**
     * Position of the highlighted card. It starts at 0, so the first verse is outlined until the
     * user taps a card.
     */
    var currentIndex = 0
    /**
     * Read only once, when the adapter is built. After that, only the save button changes it,
     * which keeps memory and preferences in step.
     */
    var savedVerseId = LocaleStorageManager.getPreferencesIntVal("saved_verse_id")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerseViewHolder {
        val binding = ItemVerseQuranBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return VerseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VerseViewHolder, position: Int) {
        val verse = verseList[position]
        with(holder) {
            binding.apply {
                verseNumberTextView.text = verse.verseNumberSurah
                arabicTextview.text = verse.text
                latinTextview.text = verse.transliteration
                mealTextview.text = verse.translation

                // For example, with savedVerseId 12, only the verse whose id is 12 shows a
                // selected save button.
                val isSaved = verse.id == savedVerseId
                saveButton.isSelected = isSaved

                if (currentIndex == position) {
                    // 2f is passed through dpToPx with the activity's resources to get the stroke
                    // width in pixels.
                    verseCardView.strokeWidth = 2f.dpToPx(activity.resources).toInt()
                } else {
                    // Holders are recycled, so the stroke must be reset here. Without this, a
                    // reused card would keep the outline from its last position.
                    verseCardView.strokeWidth = 0
                }

                verseCardView.setOnClickListener {
                    currentIndex = position
                    onClickListener(verse, false)
                    // Redraws every row so that the previously highlighted card loses its stroke.
                    notifyDataSetChanged()
                }

                saveButton.setOnClickListener {
                    // Tapping the already saved verse clears the bookmark
                    if (verse.id == savedVerseId) {
                        // Clearing resets the id to 0 in memory and in preferences. Only this
                        // branch also stores null under "QURAN_ITEM".
                        savedVerseId = 0
                        LocaleStorageManager.setPreferences("saved_verse_id", 0)
                        LocaleStorageManager.setPreferencesObjVal(null, "QURAN_ITEM")
                        notifyDataSetChanged()
                    } else {
                        savedVerseId = verse.id
                        LocaleStorageManager.setPreferences("saved_verse_id", verse.id)
                        notifyDataSetChanged()
                    }
                    // Runs in both branches, after the new bookmark state has been set.
                    onClickListener(verse, true)
                }

                shareButton.setOnClickListener {
                    // Text sharing joins the Arabic text and the translation with a space. One
                    // image sheet gets the transliteration and the text with true. The other gets
                    // the text and the translation with false.
                    activity.showShareVerseDialog(
                        quranClipboardListener = {
                            activity.shareTextWithSubject("", verse.text + " " + verse.translation)
                        },
                        quranFullImageListener = {
                            activity.supportFragmentManager.showDialogFragment(
                                VerseShareBottomSheet(
                                    verse.transliteration,
                                    verse.text,
                                    true
                                )
                            )
                        },
                        quranTrFullImageListener = {
                            activity.supportFragmentManager.showDialogFragment(
                                VerseShareBottomSheet(
                                    verse.text,
                                    verse.translation,
                                    false
                                )
                            )
                        }
                    )
                }

            }


        }

    }

    override fun getItemCount(): Int {
        return verseList.size
    }

    class VerseViewHolder(val binding: ItemVerseQuranBinding) :
        RecyclerView.ViewHolder(binding.root)

}
