/*
 * Asks the user about location permission with an allow button, a deny button and a close button.
 * The allow and deny buttons only call their callbacks and leave the sheet open, so the caller has
 * to dismiss it if it should close; only the close button, swipe or outside touch closes it. No
 * dismiss listener is wired, so the caller is not told when the sheet goes away. The helpers are
 * made in onCreate and the binding in onCreateView, both before onViewCreated.
 */
package com.melvatec.pharmacysubapp.ui.view.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvatec.pharmacysubapp.databinding.BottomSheetLocationPermissionBinding
import com.melvatec.pharmacysubapp.utils.helper.LocationHelper
import com.melvatec.pharmacysubapp.utils.helper.PreferencesHelper

class LocationPermissionBottomSheet(
    private val showSelectionBottomSheetButtonClick: () -> Unit,
    private val allowPermissionButtonClick: () -> Unit,
) : BottomSheetDialogFragment() {

    // Used by the framework when it recreates the fragment; the callbacks are not restorable,
    // so a recreated sheet closes itself.
    constructor() : this({}, {})

    private lateinit var binding: BottomSheetLocationPermissionBinding
    private lateinit var preferencesHelper: PreferencesHelper
    private lateinit var locationHelper: LocationHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferencesHelper = PreferencesHelper(requireContext())
        locationHelper = LocationHelper(requireContext())
        // Closes an instance rebuilt from saved state, whose callbacks are the no-op ones from the
        // no-arg constructor.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetLocationPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.allowPermissionButton.setOnClickListener {
            allowPermissionButtonClick.invoke()
        }

        binding.denyButton.setOnClickListener {
            showSelectionBottomSheetButtonClick.invoke()
        }

        binding.closeButton.setOnClickListener {
            this.dismiss()
        }
    }

}
