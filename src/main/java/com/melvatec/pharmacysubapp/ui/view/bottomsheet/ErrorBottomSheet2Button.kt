/*
 * Shows an error sheet with a caller-supplied title, description and two labelled action buttons,
 * plus a plain close button. Each action button dismisses the sheet and then calls its own
 * callback, while the close button only dismisses. Every dismissal, including swipe or outside
 * touch, reaches onDismiss, which reports to dismissListener, so a caller that passes both an
 * action callback and a dismiss listener gets both for one click. The helpers are made in onCreate
 * and the binding in onCreateView, both before onViewCreated reads the binding.
 */
package com.melvatec.pharmacysubapp.ui.view.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvatec.pharmacysubapp.databinding.BottomSheetError2ButtonBinding
import com.melvatec.pharmacysubapp.utils.helper.LocationHelper
import com.melvatec.pharmacysubapp.utils.helper.PreferencesHelper

class ErrorBottomSheet2Button(
    private val title: String,
    private val description: String,
    private val buttonText: String,
    private val button2Text: String,
    private val buttonClick: () -> Unit,
    private val closeAppClick: () -> Unit,
    private val dismissListener: () -> Unit,
) : BottomSheetDialogFragment() {

    // Used by the framework when it recreates the fragment; the texts and callbacks are not
    // restorable, so a recreated sheet closes itself.
    constructor() : this("", "", "", "", {}, {}, {})

    private lateinit var binding: BottomSheetError2ButtonBinding
    private lateinit var preferencesHelper: PreferencesHelper
    private lateinit var locationHelper: LocationHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferencesHelper = PreferencesHelper(requireContext())
        locationHelper = LocationHelper(requireContext())
        // A non-null bundle marks an instance the framework rebuilt through the no-arg
        // constructor, so it holds empty texts and no-op callbacks and is closed at once.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetError2ButtonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.errorTitle.text = title
        binding.errorDesc.text = description
        binding.tryAgainButton.text = buttonText
        binding.closeAppButton.text = button2Text

        binding.closeAppButton.setOnClickListener {
            this.dismiss()
            closeAppClick.invoke()
        }

        binding.closeButton.setOnClickListener {
            this.dismiss()
        }

        binding.tryAgainButton.setOnClickListener {
            this.dismiss()
            buttonClick.invoke()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The isStateSaved guard keeps dismissListener from firing when the sheet goes away with a
        // saved screen; it still fires for the close button, the action buttons, swipe and outside
        // touch.
        if (!isStateSaved) this.dismissListener.invoke()
    }
}
