/*
 * Offers a path to settings after location permission was refused, with a settings button, a deny
 * button and a close button. The settings and deny buttons only call their callbacks and leave the
 * sheet open. The close button, swipe or outside touch dismisses it, and every dismissal reaches
 * onDismiss and so dismissListener. An instance rebuilt from saved state is closed straight away
 * in onCreate.
 */
package com.melvatec.pharmacysubapp.ui.view.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvatec.pharmacysubapp.databinding.BottomSheetLocationPermissionErrorBinding
import com.melvatec.pharmacysubapp.utils.helper.LocationHelper
import com.melvatec.pharmacysubapp.utils.helper.PreferencesHelper

class LocationPermissionErrorBottomSheet(
    private val showSelectionBottomSheetButtonClick: () -> Unit,
    private val goToSettingsButtonClick: () -> Unit,
    private val dismissListener: () -> Unit,
) : BottomSheetDialogFragment() {

    // Used by the framework when it recreates the fragment; the callbacks are not restorable,
    // so a recreated sheet closes itself.
    constructor() : this({}, {}, {})

    private lateinit var binding: BottomSheetLocationPermissionErrorBinding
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

    override fun onDismiss(dialog: DialogInterface) {
        // Unlike the error sheets, the listener runs before the base class handles the dismissal
        // and has no isStateSaved check, so it also fires when the dialog is dismissed after state
        // has been saved.
        this.dismissListener.invoke()
        super.onDismiss(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetLocationPermissionErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.goToSettingsButton.setOnClickListener {
            goToSettingsButtonClick.invoke()
        }

        binding.denyButton.setOnClickListener {
            showSelectionBottomSheetButtonClick.invoke()
        }

        binding.closeButton.setOnClickListener {
            this.dismiss()
        }
    }

}
