/*
 * Shows one prayer text and its source in a bottom sheet stretched to the full window height, and
 * offers text or image sharing. The prayer comes in through the constructor rather than through
 * fragment arguments, so it is not restored after the system recreates the sheet, and onCreate
 * closes a restored sheet. onViewCreated fills two copies of each text: the visible ones and the
 * ones inside shareComponent that are screenshotted for image sharing. It then expands the sheet.
 */
package com.lorlemex.norlavik.namazmodule.view.pray

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorlemex.norlavik.namazmodule.databinding.BottomSheetShareHadisBinding
import com.lorlemex.norlavik.namazmodule.model.PrayerModel
import com.lorlemex.norlavik.namazmodule.view.base.getFullScrollViewScreenshot
import com.lorlemex.norlavik.namazmodule.view.base.shareImage
import com.lorlemex.norlavik.namazmodule.view.base.shareTextWithSubject
import com.lorlemex.norlavik.namazmodule.view.base.showShareVerseDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrayShareBottomSheet(
    val model: PrayerModel,
    val isArabic: Boolean,
) : Hilt_PrayShareBottomSheet() {

    // Used by the framework when it recreates the fragment; the prayer is not restorable, so a
    // recreated sheet closes itself.
    constructor() : this(PrayerModel("", "", "", ""), false)

    /**
     * Assigned in onCreateView and read in onViewCreated and the click handlers; reading it
     * earlier throws because it is lateinit.
     */
    private lateinit var binding: BottomSheetShareHadisBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null saved state means the framework rebuilt the fragment through the no-argument
        // constructor, so model holds only placeholder values.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = BottomSheetShareHadisBinding.inflate(inflater)
        return binding.root
    }


    @Suppress("DEPRECATION")
    private fun getWindowHeight(): Int {
        val displaymetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displaymetrics)
        return displaymetrics.heightPixels
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.closeImage.setOnClickListener {
            dismiss()
        }

        binding.contentTextview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        binding.referanceTextview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)

        // The only difference for Arabic is end alignment on all four views; both branches set the
        // same texts.
        if (isArabic) {
            binding.contentTextview.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
            binding.contentTextviewShare.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
            binding.referanceTextview.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
            binding.referanceTextviewShare.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
            binding.contentTextview.text = model.pray
            binding.contentTextviewShare.text = model.pray
            binding.referanceTextview.text = model.praySource
            binding.referanceTextviewShare.text = model.praySource
        } else {
            binding.contentTextview.text = model.pray
            binding.contentTextviewShare.text = model.pray
            binding.referanceTextview.text = model.praySource
            binding.referanceTextviewShare.text = model.praySource
        }

        binding.shareButton.setOnClickListener {

            // The first callback shares the text, using praySource as the subject and
            // model.toString() as the body; the third shares a screenshot.
            showShareVerseDialog(requireContext(), {
                shareTextWithSubject(
                    requireContext(),
                    model.praySource,
                    model.toString()
                )
            },
                {
                },
                {
                    // The screenshot covers shareComponent, which holds the Share copies of the
                    // text filled in above.
                    val image = binding.shareComponent.getFullScrollViewScreenshot()
                    shareImage(image, requireContext())

                })
        }

        // Expand the sheet and stretch it to the full window height
        (dialog?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout)?.let {
            // R here is the Material library's R, so design_bottom_sheet is the container id of
            // the Material bottom sheet. If the dialog or that view is missing, the safe casts
            // skip this block.
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            val layoutParams = it.layoutParams
            val windowHeight = getWindowHeight()
            // Setting the height to the full window pixel height makes the expanded sheet cover
            // the window; for example, with a reported height of 2000 px, the sheet is laid out
            // 2000 px tall.
            layoutParams?.height = windowHeight
            it.layoutParams = layoutParams
        }


    }

}
