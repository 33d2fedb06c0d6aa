/*
 * Shows a bottom sheet with a title and a content text and lets the user share them as text or as
 * an image. onCreateView inflates the binding. onViewCreated fills the on-screen views and hidden
 * share copies, wires the close and share buttons, and then forces the sheet open at full window
 * height. The sheet's texts come only from the constructor.
 */
package com.lorlemex.norlavik.namazmodule.view.verse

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
import com.lorlemex.norlavik.namazmodule.view.base.getFullScrollViewScreenshot
import com.lorlemex.norlavik.namazmodule.view.base.shareImage
import com.lorlemex.norlavik.namazmodule.view.base.shareTextWithSubject
import com.lorlemex.norlavik.namazmodule.view.base.showShareVerseDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VerseShareBottomSheet(val title:String, val content:String, val isArabic:Boolean) : Hilt_VerseShareBottomSheet() {

    // Used by the framework when it recreates the fragment; the texts are not restorable, so a
    // recreated sheet closes itself.
    constructor() : this("", "", false)

    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BottomSheetShareHadisBinding

    private fun getWindowHeight(): Int {
        // Calculate window height for fullscreen
        val displayMetrics = DisplayMetrics()
        // Reads the whole display height in pixels through the host activity; requireActivity
        // throws if the sheet is not attached.
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetShareHadisBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.closeImage.setOnClickListener {
            dismiss()
        }

        // Fixes both visible texts at 18sp whatever the layout declares.
        binding.contentTextview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        binding.referanceTextview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)

        // VIEW_END follows the view's layout direction, so in a left-to-right layout the text goes
        // to the right edge; otherwise the layout's own alignment stays.
        if(isArabic){
            binding.contentTextview.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
            binding.referanceTextview.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
        }

        // Each text goes into two views: the visible one and its *Share twin inside
        // shareComponent, which is what the image share captures.
        binding.contentTextview.text = title
        binding.contentTextviewShare.text = title
        binding.referanceTextview.text = content
        binding.referanceTextviewShare.text = content

        binding.shareButton.setOnClickListener {
            // The three callbacks are positional: the first shares title and content as text, and
            // the third renders shareComponent to a bitmap and shares that image.
            showShareVerseDialog(requireContext(), {
                shareTextWithSubject(requireContext(), title, content)
            }, {

            }, {
                val shareComponent = binding.shareComponent
                val bitmap = shareComponent.getFullScrollViewScreenshot()
                bitmap.shareImage(requireContext())
            } ,)
        }

        val dialog = dialog
        // design_bottom_sheet is the Material container frame of the dialog; if it is not found,
        // the sheet keeps its default height and state.
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            val layoutParams = bottomSheet.layoutParams
            val windowHeight = getWindowHeight()
            if (layoutParams != null) {
                // Setting the container height to the full window height, together with
                // STATE_EXPANDED, makes the sheet cover the whole window instead of stopping at a
                // peek height.
                layoutParams.height = windowHeight
            }
            bottomSheet.layoutParams = layoutParams
        }
    }
}
