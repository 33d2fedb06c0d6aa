package com.lorlemex.norlavik.namazmodule.view.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorlemex.norlavik.namazmodule.databinding.BottomSheetNetworkErrorBinding

class NetworkErrorBottomSheet(
    private val tryAgainButtonClick: () -> Unit,
    private val appCloseButtonClick: () -> Unit,
    private val dismissListener: () -> Unit,
    private val isLocationScreen: Boolean = false
) : BottomSheetDialogFragment() {

    // Used by the framework when it recreates the fragment; the callbacks are not restorable,
    // so a recreated sheet closes itself.
    constructor() : this({}, {}, {})

    private lateinit var binding: BottomSheetNetworkErrorBinding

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
        // On the location screen, back and outside touches cannot dismiss the sheet, so only its
        // buttons close it.
        if (isLocationScreen) {
            this.isCancelable = false
        }
        binding = BottomSheetNetworkErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only one close button is shown. The location screen keeps appCloseButton, and every
        // other screen keeps closeButton.
        if (isLocationScreen) {
            binding.closeButton.visibility = View.GONE
        } else {
            binding.appCloseButton.visibility = View.GONE
        }
        // Each callback runs before dismiss(), so dismissListener always fires after the button's
        // own action.
        binding.tryAgainButton.setOnClickListener {
            tryAgainButtonClick()
            dismiss()
        }

        binding.appCloseButton.setOnClickListener {
            appCloseButtonClick()
            dismiss()
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * This runs on every dismissal path, including swipe and outside touch when the sheet is
     * cancelable; not when the sheet goes with its saved screen.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!isStateSaved) dismissListener()
    }
}
