/*
 * Shows one hadith's content and source in a bottom sheet that opens at full window height, and
 * lets the user share it as text or as a bitmap of a separate share layout. The hadith arrives
 * only through the constructor, so a sheet that the framework rebuilds from saved state has no
 * hadith and closes at once in onCreate. onCreateView must run first, because it creates the
 * binding that onViewCreated fills with the hadith and then uses to attach the close and share
 * click handlers.
 */
package com.lorlemex.norlavik.namazmodule.view.hadis

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorlemex.norlavik.namazmodule.databinding.BottomSheetShareHadisBinding
import com.lorlemex.norlavik.namazmodule.model.HadisModel
import com.lorlemex.norlavik.namazmodule.view.base.getFullScrollViewScreenshot
import com.lorlemex.norlavik.namazmodule.view.base.shareImage
import com.lorlemex.norlavik.namazmodule.view.base.shareTextWithSubject
import com.lorlemex.norlavik.namazmodule.view.base.showShareVerseDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HadisShareBottomSheet(
    val model: HadisModel
) : Hilt_HadisShareBottomSheet() {

    // Used by the framework when it recreates the fragment; the hadith is not restorable, so a
    // recreated sheet closes itself.
    constructor() : this(HadisModel("", "", 0))

    /**
     * Assigned in onCreateView; touching it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BottomSheetShareHadisBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null state means the fragment was rebuilt through the no-arg constructor, so the
        // model holds empty strings and there is nothing to show.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetShareHadisBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Reads the full display height in pixels from the host activity, so it needs an attached
     * activity.
     */
    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics().also { displayMetrics ->
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        }
        return displayMetrics.heightPixels
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.closeImage.setOnClickListener {
            dismiss()
        }

        // Each value goes into two views: the visible text and the share layout that the
        // image-share path captures.
        binding.contentTextview.text = model.content
        binding.contentTextviewShare.text = model.content
        binding.referanceTextview.text = model.source
        binding.referanceTextviewShare.text = model.source

        binding.shareButton.setOnClickListener {

            // The first callback shares plain text; the third captures shareComponent as a bitmap
            // and shares it as an image.
            requireContext().showShareVerseDialog(
                {
                    requireContext().shareTextWithSubject(
                        asString = model.content,
                        subject = model.content + "  " + model.source
                    )
                },
                {
                },
                {

                    val bitmap = binding.shareComponent.getFullScrollViewScreenshot()
                    shareImage(bitmap, requireContext())
                }
            )


        }

        val dialog = dialog
        // design_bottom_sheet is the Material dialog's sheet container, which is why the Material
        // R is imported; without a dialog this is null and the block below is skipped.
        val bottomSheet =
            dialog?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
        bottomSheet?.let {
            // Opening in the expanded state and sizing the container to the window height makes
            // the sheet fill the screen.
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            val layoutParams = bottomSheet.layoutParams
            layoutParams?.height = getWindowHeight()
            bottomSheet.layoutParams = layoutParams
        }
    }


}
