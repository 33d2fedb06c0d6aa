package com.melvatec.pharmacysubapp.ui.view.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvatec.pharmacysubapp.databinding.BottomSheetErrorBinding
import com.melvatec.pharmacysubapp.utils.helper.LocationHelper
import com.melvatec.pharmacysubapp.utils.helper.PreferencesHelper

/**
 * Error sheet with one action button and a close button; every text and callback comes from the
 * constructor.
 */
class ErrorBottomSheet(private val title: String, private val description: String,private val buttonText:String, private val buttonClick: () -> Unit,private val dismissListener: () -> Unit):BottomSheetDialogFragment(){

    // Used by the framework when it recreates the fragment; the texts and callbacks are not
    // restorable, so a recreated sheet closes itself.
    constructor() : this("", "", "", {}, {})

    private lateinit var binding: BottomSheetErrorBinding
    private lateinit var preferencesHelper: PreferencesHelper
    private lateinit var locationHelper: LocationHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferencesHelper = PreferencesHelper(requireContext())
        locationHelper = LocationHelper(requireContext())
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.errorTitle.text = title
        binding.errorDesc.text = description
        binding.allowPermissionButton.text = buttonText

        // The action button both dismisses and runs buttonClick, so a caller gets dismissListener
        // as well as buttonClick from one tap.
        binding.allowPermissionButton.setOnClickListener {
            this.dismiss()
            buttonClick.invoke()
        }

        // Closing only dismisses; buttonClick is not run, but dismissListener still is.
        binding.closeButton.setOnClickListener {
            this.dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal (action button, close button, swipe or outside touch), after the
        // base class has handled the dismissal; not when the sheet goes with its saved screen.
        if (!isStateSaved) this.dismissListener.invoke()
    }
}
