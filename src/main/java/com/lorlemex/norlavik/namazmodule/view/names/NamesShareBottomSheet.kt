/*
 * Shows one NamesModel in a bottom sheet, writing its transliteration, name and description into
 * the title, Arabic and description text views. The user can close the sheet, or share a
 * screenshot of the share layout as an image. The model arrives only through the constructor, so
 * onCreate dismisses any sheet restored from saved state. Once the view exists, the sheet is
 * expanded and its container is given the window height so that it fills the screen.
 */
package com.lorlemex.norlavik.namazmodule.view.names

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorlemex.norlavik.namazmodule.databinding.BottomSheetShareNameBinding
import com.lorlemex.norlavik.namazmodule.model.NamesModel
import com.lorlemex.norlavik.namazmodule.view.base.getScreenShotFromView
import com.lorlemex.norlavik.namazmodule.view.base.shareImage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NamesShareBottomSheet(
    val name: NamesModel
) : Hilt_NamesShareBottomSheet() {

    // Used by the framework when it recreates the fragment; the name is not restorable, so a
    // recreated sheet closes itself.
    constructor() : this(NamesModel(0, "", "", "", "", ""))

    /**
     * This is assigned in onCreateView, and onViewCreated depends on that order.
     */
    private lateinit var binding: BottomSheetShareNameBinding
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
        binding = BottomSheetShareNameBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Returns the display height in pixels from the display metrics, and onViewCreated uses it as
     * the height of the sheet container.
     */
    private fun getWindowHeight(): Int {
        // Calculate window height for fullscreen use
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        binding.closeImage.setOnClickListener {
            dismiss()
        }

        binding.titleTextview.text = name.transliteration
        binding.arabicTextview.text = name.name
        binding.descTextview.text = name.description

        binding.shareButton.setOnClickListener {
            // The capture is taken at tap time, so the bitmap shows the texts that were already
            // filled in above.
            val bmp = binding.shareLayouts.getScreenShotFromView()
            shareImage(bmp, requireContext())
        }
        val dialog = dialog
        if (dialog != null) {
            val bottomSheet: FrameLayout? =
                dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // Expanding by itself stops at the content height, so setting the container height
                // to the window height below makes the expanded sheet reach the top.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                val layoutParams = bottomSheet.layoutParams
                // If layoutParams is null, no height is set and the sheet keeps its default size.
                layoutParams?.height = getWindowHeight()
                bottomSheet.layoutParams = layoutParams
            }
        }
    }
}
