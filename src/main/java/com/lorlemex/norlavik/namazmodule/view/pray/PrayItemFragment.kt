/*
 * Shows one prayer at a time from a PrayMainModel passed in the arguments, writing its title,
 * text, transliteration and translation into the layout. The current index comes from saved state,
 * or else from the "index" argument. The chevrons move that index within the prays list and redraw
 * the screen through setView each time. The share button opens a dialog whose choices either share
 * the title and translation as text, or open a VerseShareBottomSheet with the title and original
 * text.
 */
package com.lorlemex.norlavik.namazmodule.view.pray

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorlemex.norlavik.namazmodule.databinding.PrayItemFragmentBinding
import com.lorlemex.norlavik.namazmodule.model.PrayMainModel
import com.lorlemex.norlavik.namazmodule.view.base.BaseFragment
import com.lorlemex.norlavik.namazmodule.view.base.shareTextWithSubject
import com.lorlemex.norlavik.namazmodule.view.base.showDialogFragment
import com.lorlemex.norlavik.namazmodule.view.base.showShareVerseDialog
import com.lorlemex.norlavik.namazmodule.view.verse.VerseShareBottomSheet
import com.lorlemex.norlavik.namazmodule.viewModel.PrayViewModel

class PrayItemFragment : BaseFragment() {
    private lateinit var binding: PrayItemFragmentBinding
    /**
     * This is set in onViewCreated from the arguments, and setView and every click handler read
     * it.
     */
    private lateinit var prayMainModel: PrayMainModel
    private val viewModel : PrayViewModel by viewModels()
    /**
     * The position in prayMainModel.prays is kept between 0 and size-1 by the chevron handlers. It
     * is saved in onSaveInstanceState so that a recreated fragment shows the same prayer.
     */
    private var index = 0


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PrayItemFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("index", index)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            prayMainModel = it.getSerializable("prayMainModel") as PrayMainModel
            // Saved state takes priority over the argument. For example, a fragment opened with
            // index 2 and moved to 4 resumes at 4 after it is recreated.
            index = savedInstanceState?.getInt("index") ?: it.getInt("index", 0)
            setView()
        }

        binding.rightChevron.setOnClickListener {

            // This is the upper bound: with 5 prays, index stops at 4, so prays[index] stays in
            // range.
            if (index < prayMainModel.prays.size - 1){
                index += 1
                setView()
            }
        }
        binding.leftChevron.setOnClickListener {
            // This is the lower bound, which keeps index from going below the first prayer.
            if(index > 0){
                index -= 1
                setView()
            }
        }

        binding.shareButton.setOnClickListener {
            showShareVerseDialog(
                requireContext(),
                {
                    shareTextWithSubject(
                        requireContext(),
                        prayMainModel.prays[index].title,
                        prayMainModel.prays[index].translation,
                    )
                },
                {

                },
                {
                    // This choice shows the prayer's original text rather than its translation in
                    // the share sheet.
                    val verseShareBottomSheet = VerseShareBottomSheet(
                        prayMainModel.prays[index].title,
                        prayMainModel.prays[index].text,
                        true
                    )
                    // The sheet is shown on the activity's fragment manager, not on this
                    // fragment's child manager.
                    this.requireActivity().supportFragmentManager showDialogFragment verseShareBottomSheet

                }
            )
        }

    }

    /**
     * This reads prays[index] without checking it, so every caller keeps index in range before
     * calling.
     */
    fun setView() {
        binding.prayTitle.text = prayMainModel.prays[index].title
        binding.arabicText.text = prayMainModel.prays[index].text
        binding.turkishText.text = prayMainModel.prays[index].transliteration
        binding.mealText.text = prayMainModel.prays[index].translation
    }

}
