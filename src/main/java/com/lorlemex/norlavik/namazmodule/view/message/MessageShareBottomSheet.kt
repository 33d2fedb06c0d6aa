/*
 * Bottom sheet that shows one message's text and image and shares a picture of the card. The model
 * comes in through the constructor. The view is bound in onCreateView and wired in onViewCreated,
 * which also forces the sheet open to the full window height. The share button captures the share
 * component as an image and hands it to the share helper with the context.
 */
package com.lorlemex.norlavik.namazmodule.view.message

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorlemex.norlavik.namazmodule.databinding.BottomSheetShareMessageBinding
import com.lorlemex.norlavik.namazmodule.model.MessageModel
import com.lorlemex.norlavik.namazmodule.view.base.downloadFromUrl
import com.lorlemex.norlavik.namazmodule.view.base.getScreenShotFromView
import com.lorlemex.norlavik.namazmodule.view.base.shareImage
import dagger.hilt.android.AndroidEntryPoint

/**
 * A Friday message as an image card, shared as a picture.
 */
@AndroidEntryPoint
class MessageShareBottomSheet(val model: MessageModel) : Hilt_MessageShareBottomSheet() {
    // Used by the framework when it recreates the fragment; the message is not restorable, so a
    // recreated sheet closes itself.
    constructor() : this(MessageModel(0, "", ""))

    /**
     * Set in onCreateView; reading it earlier throws, as with any lateinit.
     */
    private lateinit var binding: BottomSheetShareMessageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetShareMessageBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.closeImage.setOnClickListener { dismiss() }
        binding.shareTextView.text = model.content
        binding.haditImage.downloadFromUrl(model.imageUrl, binding.shimmerViewContainer)
        binding.shareButton.setOnClickListener {
            // Captured at tap time from the view as it is then drawn.
            shareImage(binding.shareComponent.getScreenShotFromView(), requireContext())
        }
        (dialog?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout)?.let {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            // The container's height is set to the display height so the expanded sheet covers the
            // window.
            it.layoutParams = it.layoutParams?.apply { height = windowHeight() }
        }
    }

    private fun windowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Full display height in pixels, read through the deprecated display API.
        return displayMetrics.heightPixels
    }
}
