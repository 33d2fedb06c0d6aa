/*
 * Shows a full-height bottom sheet with today's date, a target line built from target, and the
 * content text, and can share them as an image. Every text is written twice, once to the visible
 * views and once to shareLayout. The share button captures only shareLayout.root through
 * getFullScrollViewScreenshot and hands that image to shareImage. After the texts are set, the
 * dialog's sheet container is expanded and sized to the window height.
 */
package com.lorlemex.norlavik.namazmodule.view.zikir

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.R
import com.lorlemex.norlavik.namazmodule.R as AppR
import com.lorlemex.norlavik.namazmodule.databinding.BottomSheetShareZikirBinding
import com.lorlemex.norlavik.namazmodule.view.base.getFullScrollViewScreenshot
import com.lorlemex.norlavik.namazmodule.view.base.shareImage
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@AndroidEntryPoint
class ZikirShareBottomSheet(val content: String,val target: String) : Hilt_ZikirShareBottomSheet() {


    // Used by the framework when it recreates the fragment; the texts are not restorable, so a
    // recreated sheet closes itself.
    constructor() : this("", "")

    private lateinit var binding : BottomSheetShareZikirBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetShareZikirBinding.inflate(inflater)
        return binding.root
    }
    /**
     * Returns the default display's height in pixels through the activity's window manager;
     * requireActivity throws if the sheet is not attached.
     */
    private fun getWindowHeight(): Int {
        // Calculate window height for fullscreen use
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        binding.closeImage.setOnClickListener {
            dismiss()
        }

        // The pattern gives the day number, the full month name in the default locale and a
        // four-digit year.
        binding.titleTextview.text =LocalDate.now().format(DateTimeFormatter.ofPattern("d MMMM yyyy"))
        binding.shareLayout.titleTextviewShare.text =LocalDate.now().format(DateTimeFormatter.ofPattern("d MMMM yyyy"))

        // target fills the format argument of the zikir_target_diaog string.
        binding.targetTextview.text = getString(AppR.string.zikir_target_diaog,target)
        binding.shareLayout.targetTextviewShare.text = getString(AppR.string.zikir_target_diaog,target)

        binding.contentTextview.text = content
        binding.shareLayout.contentTextviewShare.text = content

        binding.shareButton.setOnClickListener {
            shareImage(getFullScrollViewScreenshot(binding.shareLayout.root),requireContext())
        }



        // design_bottom_sheet is the Material container that holds this view inside the dialog.
        // The as? cast leaves bottomSheet null when it is missing, and then the sheet keeps its
        // default size.
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
        bottomSheet?.let {sheet ->
            val behavior = BottomSheetBehavior.from(sheet)
            // Expanding alone stops at the content's height, so the container's layout height is
            // also set to the full window height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            sheet.layoutParams = sheet.layoutParams?.apply {
                height = getWindowHeight()


            }
        }

    }


}
