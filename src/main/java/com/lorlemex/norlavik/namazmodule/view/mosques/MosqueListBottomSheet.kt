/*
 * Shows the view model's mosques as a full-height, searchable vertical list in a bottom sheet over
 * the map. The constructor supplies the view model, the callback for a chosen mosque and the
 * location from which distances are measured. Each new search text goes to the view model's
 * filter, and its filteredModel results are pushed back into the same adapter with the same
 * location. Picking a row reports it through the callback and closes the sheet, while the show-map
 * button only closes it.
 */
package com.lorlemex.norlavik.namazmodule.view.mosques

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorlemex.norlavik.namazmodule.databinding.BottomSheetMosqueListBinding
import com.lorlemex.norlavik.namazmodule.model.KibleClusterItem
import com.lorlemex.norlavik.namazmodule.networkModule.ApiModule
import com.lorlemex.norlavik.namazmodule.viewModel.MosquesViewModel

class MosqueListBottomSheet(
    private val viewModel: MosquesViewModel,
    private val callback: MosqueListCallback,
    private val selectedLocation: LatLng
) : BottomSheetDialogFragment() {
    // Used by the framework when it recreates the fragment; the view model, the callback and the
    // location are not restorable, so a recreated sheet closes itself.
    constructor() : this(
        MosquesViewModel(ApiModule.injectRepo(ApiModule.getApiServiceMobilApi(ApiModule.getClient()))),
        object : MosqueListCallback { override fun onMosqueItemSelected(clusterItem: KibleClusterItem) {} },
        LatLng(0.0, 0.0)
    )

    private lateinit var binding: BottomSheetMosqueListBinding
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Implemented by the host to react to a chosen mosque, and the sheet dismisses itself right
     * after calling it.
     */
    interface MosqueListCallback {
        fun onMosqueItemSelected(clusterItem: KibleClusterItem)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // A fresh show has no saved state, so only recreated instances reach this dismiss.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetMosqueListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog?.findViewById<View>(
            R.id.design_bottom_sheet
        ) as? FrameLayout)?.let {
            // Expanding the sheet and setting the container height to the full display height
            // makes the list open at full size instead of a partial peek.
            BottomSheetBehavior.from(it).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                val layoutParams = it.layoutParams
                val windowHeight = getWindowHeight()
                layoutParams?.height = windowHeight
                it.layoutParams = layoutParams
            }
        }

        binding.showMapButton.setOnClickListener {
            dismiss()
        }

        binding.pharmacyRecyclerViewVertical.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.pharmacyRecyclerViewVertical.adapter =
            MosqueAdapter(viewModel.mosquesCluster, { clusterItem ->
                callback.onMosqueItemSelected(clusterItem)
                dismiss()
            }, LatLng(selectedLocation.latitude, selectedLocation.longitude), vertical = true)
        binding.mosqueSearchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                //nothing
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                //nothing
            }

            // Only the final text after each edit is used, so every keystroke triggers one filter
            // call with the whole query.
            override fun afterTextChanged(s: Editable?) {
                viewModel.filterMosque(s.toString())
            }
        })
        viewModel.filteredModel.observe(this) { filteredList ->
            val adapter = binding.pharmacyRecyclerViewVertical.adapter as MosqueAdapter
            // A null result is shown as an empty list, so the previous rows are not left in place.
            adapter.updateMosqueList(filteredList ?: emptyList(), selectedLocation)
        }
    }


    private fun getWindowHeight(): Int {
        // heightPixels is the display height in pixels, the value the sheet container's height is
        // set to in onViewCreated.
        val metrics = DisplayMetrics().also { requireActivity().windowManager.defaultDisplay.getMetrics(it) }
        return metrics.heightPixels
    }
}
