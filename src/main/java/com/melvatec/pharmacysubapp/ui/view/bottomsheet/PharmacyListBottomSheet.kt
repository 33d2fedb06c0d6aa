/*
 * Lists pharmacies in a vertical RecyclerView inside a bottom sheet that opens fully expanded. The
 * rows come from the view model's rvList as it stands when the view is created, and the adapter
 * also receives a copy of selectedLocation. Picking a row hands the item to callback and then
 * closes the sheet. The title follows dutyPharmacySelected, and the show-map and close buttons
 * both just dismiss.
 */
package com.melvatec.pharmacysubapp.ui.view.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvatec.pharmacysubapp.databinding.BottomSheetPharmacyListBinding
import com.melvatec.pharmacysubapp.ui.view.adapter.PharmacyAdapter
import com.melvatec.pharmacysubapp.ui.view.cluster.MyPharmacyClusterItem
import com.melvatec.pharmacysubapp.ui.viewmodel.MapsViewModel

class PharmacyListBottomSheet(
    private val viewModel: MapsViewModel?,
    private val callback: PharmacyListCallback,
    private val selectedLocation: LatLng,
    private val dutyPharmacySelected: LiveData<Boolean>,
) : BottomSheetDialogFragment() {

    // Used by the framework when it recreates the fragment; the view model, callback, location and
    // tab state are not restorable, so a recreated sheet closes itself.
    constructor() : this(null, {}, LatLng(0.0, 0.0), MutableLiveData())

    private lateinit var binding: BottomSheetPharmacyListBinding
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetPharmacyListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.showMapButton.setOnClickListener {
            this.dismiss()
        }

        binding.closeButton.setOnClickListener {
            this.dismiss()
        }

        // The LiveData is read once, not observed, so the title does not follow later changes;
        // with no value set, as in a rebuilt instance, the title becomes null.
        binding.title.text = when (dutyPharmacySelected.value) {
            true -> {
                "Nöbetçi Eczaneler Listesi"
            }

            false -> {
                "Tüm Eczaneler Listesi"
            }

            else -> null
        }

        binding.pharmacyRecyclerViewVertical.apply {
            layoutManager = LinearLayoutManager(this@PharmacyListBottomSheet.context, RecyclerView.VERTICAL, false)
            // If the view model is null or rvList holds no value, the adapter is null and the list
            // stays empty; rvList is not observed here.
            adapter = viewModel?.rvList?.value?.let {
                PharmacyAdapter(it, { item ->
                    callback.onPharmacyItemSelected(item)
                    this@PharmacyListBottomSheet.dismiss()
                }, LatLng(selectedLocation.latitude, selectedLocation.longitude))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // design_bottom_sheet is the Material dialog's sheet container; setting STATE_EXPANDED
            // in onStart, once the dialog exists, opens the sheet at full height. The !! throws if
            // that view is missing.
            val bottomSheet = it.findViewById<View>(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Declared as a fun interface so a lambda can be passed, as the no-arg constructor does with
     * {}.
     */
    fun interface PharmacyListCallback {
        fun onPharmacyItemSelected(clusterItem: MyPharmacyClusterItem)
    }
}
