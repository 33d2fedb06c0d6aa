/*
 * Shows a full-height bottom sheet where the user picks the location the app works with: the
 * device's current location, a saved district, or a district found by typing a query. onCreate
 * builds the view model by hand. onViewCreated then wires the saved and search lists, the
 * permission checks and the view-model observers, and it relies on that view model already
 * existing. Each choice goes back to the host through one of the constructor callbacks, and then
 * the sheet dismisses itself. Several paths also write the "selectedDistrictId" preference, where
 * -1 stands for the device location and any other value is a chosen district's id.
 */
package com.melvatec.pharmacysubapp.ui.view.bottomsheet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvatec.pharmacysubapp.R
import com.melvatec.pharmacysubapp.data.remote.repository.DutyPharmacyRepository
import com.melvatec.pharmacysubapp.databinding.BottomSheetLocationSelectionV2Binding
import com.melvatec.pharmacysubapp.ui.view.adapter.SavedLocationAdapter
import com.melvatec.pharmacysubapp.ui.view.adapter.SearchAdapter
import com.melvatec.pharmacysubapp.ui.view.dialog.PermissionSystemErrorDialog
import com.melvatec.pharmacysubapp.ui.viewmodel.LocationSelectionViewModel
import com.melvatec.pharmacysubapp.utils.DatabaseBuilder
import com.melvatec.pharmacysubapp.utils.constants.ResourceStatus
import com.melvatec.pharmacysubapp.utils.extentions.hide
import com.melvatec.pharmacysubapp.utils.extentions.show
import com.melvatec.pharmacysubapp.utils.helper.PreferencesHelper
import com.melvatec.pharmacysubapp.utils.helper.getItemTouchHelperCallback
import com.melvatec.pharmacysubapp.utils.manager.PermissionManager

/**
 * onclickDistrict receives the coordinates of a picked district, accessLocation runs once the
 * permission row leads to granted access, and onLocationSelected runs after the current-location
 * row is tapped.
 */
class LocationSelectionBottomSheetV2(
    private val onclickDistrict: (LatLng) -> Unit,
    private val accessLocation: () -> Unit,
    private val onLocationSelected: () -> Unit
) : BottomSheetDialogFragment() {
    // Used by the framework when it recreates the fragment; the callbacks are not restorable,
    // so a recreated sheet closes itself.
    constructor() : this({}, {}, {})

    private var _binding: BottomSheetLocationSelectionV2Binding? = null
    /**
     * Valid only between onCreateView assigning _binding and its reset; reading it while _binding
     * is null throws.
     */
    private val binding get() = _binding!!

    private val TAG = "___"
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var permissionManager: PermissionManager
    /**
     * Assigned in onCreate, which runs before onViewCreated, so the lateinit reads in
     * onViewCreated find it set.
     */
    private lateinit var viewModel: LocationSelectionViewModel
    private lateinit var permissionSystemErrorDialog: PermissionSystemErrorDialog
    private lateinit var preferencesHelper: PreferencesHelper

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener runs when the dialog is shown; if the Material sheet container is not
        // found, the sheet keeps its default behavior.
        dialog.setOnShowListener { dialogInterface ->
            val sheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet: View? =
                sheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isFitToContents = true
                behavior.skipCollapsed = true

                // MATCH_PARENT makes the sheet fill the screen height instead of wrapping its
                // content, and skipCollapsed means it hides rather than resting at a peek height.
                val layoutParams = it.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.requestLayout()
            }
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created first because the permission-result callback and several click handlers below
        // read and write it.
        preferencesHelper = PreferencesHelper(requireContext())

        // The launcher is registered before the manager is built because the manager takes it. The
        // callback reads permissionManager, which is assigned below before any result can arrive.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            permissionManager.handlePermissionResult(
                permissions,
                onGranted = {
                    preferencesHelper.saveInt("selectedDistrictId", -1)
                    accessLocation()
                    dismiss()
                },
                onDenied = {
                    showLocationPermissionDeniedDialog()
                    Log.d(TAG, "onDenied permission: ")
                },
                onPermanentlyDenied = {
                    showLocationPermissionDeniedDialog()
                    Log.d(TAG, "onPermanentlyDenied permission: ")
                }
            )
        }
        permissionManager = PermissionManager(requireContext(), permissionLauncher)

        // The adapter is seeded with whatever the LiveData holds right now, possibly null; the
        // observer below replaces the list once data arrives.
        viewModel.getSavedDistricts()

        // Kayıtlı ilçeleri gösteren adapter
        val savedDistrictAdapter = SavedLocationAdapter(requireContext(),
            viewModel.savedDistrictList.value?.toMutableList(),
            onDistrictSelected = {
                onclickDistrict(LatLng(it.latitude, it.longitude))
                dismiss()
            }
        )
        binding.savedLocationsRecyclerView.adapter = savedDistrictAdapter
        binding.savedLocationsRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        viewModel.savedDistrictList.observe(viewLifecycleOwner) { data ->
            savedDistrictAdapter.updateList(data.toMutableList())
        }

        // The helper receives the view model, binding, adapter and preferences, so the row
        // gestures it handles can change saved districts and the stored selection.
        ItemTouchHelper(
            getItemTouchHelperCallback(
                resources,
                viewModel,
                binding,
                savedDistrictAdapter,
                preferencesHelper
            )
        ).apply {
            attachToRecyclerView(binding.savedLocationsRecyclerView)
        }

        // Arama yaptığımızda gelen adapter
        val searchDistrictAdapter = SearchAdapter(requireContext(),
            viewModel.searchDistrictList.value,
            districtClickListener = { selectedDistrict ->
                binding.searchEditText.text.clear()
                viewModel.updateDistrictIsSaved(selectedDistrict.id, true)
                Log.d(TAG, "onViewCreated: ")
                onclickDistrict(LatLng(selectedDistrict.latitude, selectedDistrict.longitude))
                preferencesHelper.saveInt("selectedDistrictId", selectedDistrict.id)
                dismiss()
            }
        )

        // Shared dialog shown when location services are off or no last known location is
        // available; its allow action does nothing here.
        permissionSystemErrorDialog = PermissionSystemErrorDialog(
            requireContext(),
            permissionManager,
            onAllowClick = {}
        )

        // Kapatma butonu için onClickListener
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // RecyclerView'e Adapter'ı ayarlayın
        binding.searchRecyclerView.adapter = searchDistrictAdapter
        binding.searchRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Runs after every layout pass so the list height follows the rows that are actually laid
        // out.
        binding.searchRecyclerView.viewTreeObserver.addOnGlobalLayoutListener {
            adjustRecyclerViewHeight(searchDistrictAdapter)
        }

        // The current-location row is offered only when both the permission and system location
        // are on. A null last location opens the error dialog instead of a district lookup.
        if (permissionManager.isLocationPermissionGranted() && permissionManager.isSystemLocationEnabled()) {
            permissionManager.getLastKnownLocation { location ->
                if (location != null) {
                    viewModel.getDistrictByLatLon(location)
                } else {
                    permissionSystemErrorDialog.show()
                }
            }
            // The checkbox is filled only when -1 is stored, meaning the device location is the
            // current choice; a stored district id leaves it empty.
            binding.checkbox.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, if (preferencesHelper.getInt("selectedDistrictId") == -1) R.drawable.checkbox_filled_24 else R.drawable.checkbox_empty, null
                )
            )
            binding.havePermissionLayout.show()
            binding.permissionLayout.hide()
        } else {
            binding.havePermissionLayout.hide()
            binding.permissionLayout.show()
        }

        // Stores -1 and dismisses first, then notifies the host.
        binding.havePermissionLayout.setOnClickListener {
            preferencesHelper.saveInt("selectedDistrictId", -1)
            dismiss()
            onLocationSelected.invoke()
        }

        binding.permissionLayout.setOnClickListener {
            // Branch order matters: services being off wins whatever the permission state; the
            // second branch covers both being on; the third is reached only with services on and
            // the permission missing, so every combination lands in exactly one branch.
            when {
                !permissionManager.isSystemLocationEnabled() -> {
                    permissionSystemErrorDialog.show()
                }

                permissionManager.isSystemLocationEnabled() &&
                        permissionManager.isLocationPermissionGranted() -> {
                    preferencesHelper.saveInt("selectedDistrictId", -1)
                    accessLocation()
                    dismiss()
                }

                !permissionManager.isLocationPermissionGranted() -> {
                    Log.d(TAG, "!permissionManager.isLocationPermissionGranted() : ")
                    permissionManager.requestLocationPermission()
                }
            }
        }

        // LOADING shows the spinner; SUCCESS and ERROR both hide it again.
        viewModel.pharmacyDataResponse.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                ResourceStatus.LOADING -> {
                    binding.districtProgressBar.isVisible = true
                }

                ResourceStatus.SUCCESS -> {
                    // Both the outer list and the first entry's pharmacies are checked for
                    // emptiness. The label uses the first pharmacy of the first entry, as
                    // "district, city". Otherwise it falls back to "Konumum".
                    if (!resource.data?.data.isNullOrEmpty() &&
                        !resource.data?.data?.first()?.pharmacies.isNullOrEmpty()
                    ) {
                        // For example, a first pharmacy with district "A" and city "B" gives "A,
                        // B"; a null name would print as "null" through the string template.
                        binding.locationTextView.text =
                            "${resource.data?.data?.first()?.pharmacies?.first()?.districtName}, ${
                                resource.data?.data?.first()?.pharmacies?.first()?.cityName
                            }"
                    } else {
                        binding.locationTextView.text = "Konumum"
                    }
                    binding.districtProgressBar.isVisible = false
                }

                ResourceStatus.ERROR -> {
                    binding.locationTextView.text = "Konumum"
                    binding.districtProgressBar.isVisible = false
                    Log.d(TAG, "error: ")
                }
            }
        }

        // The card is shown first and hidden again if the list is null or empty. A non-empty list
        // is passed to the adapter together with the current query text.
        viewModel.searchDistrictList.observe(viewLifecycleOwner) { list ->
            binding.searchListCardView.visibility = View.VISIBLE
            if (!viewModel.searchDistrictList.value.isNullOrEmpty()) {
                searchDistrictAdapter.updateList(list, binding.searchEditText.text.toString())
                binding.searchRecyclerView.viewTreeObserver.addOnGlobalLayoutListener {
                    adjustRecyclerViewHeight(searchDistrictAdapter)
                }
            } else {
                binding.searchListCardView.visibility = View.GONE
            }
        }

        // Clearing the text also triggers the TextWatcher's blank branch, which sets these same
        // visibilities.
        binding.clearButton.setOnClickListener {
            binding.searchEditText.text.clear()
            binding.clearButton.visibility = View.GONE
            binding.savedLocationListLayout.visibility = View.VISIBLE
            binding.searchListCardView.visibility = View.GONE
        }

        binding.searchContainer.setOnClickListener {
            binding.searchEditText.requestFocus()

            val imm =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Focus is requested first so the keyboard opens for the search field; SHOW_IMPLICIT
            // makes it a non-forced request.
            imm.showSoftInput(
                binding.searchEditText,
                InputMethodManager.SHOW_IMPLICIT
            )
        }

        // Tapping a field that already holds text brings back search mode, with the clear button
        // visible and the saved list hidden.
        binding.searchEditText.setOnClickListener {
            if (!binding.searchEditText.text.isBlank()) {
                binding.clearButton.visibility = View.VISIBLE
                binding.savedLocationListLayout.visibility = View.GONE
            }
        }

        // EditText için TextWatcher
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every non-blank edit starts a new search. A blank or whitespace-only text, such as "
            // ", restores the saved list and hides the results.
            override fun afterTextChanged(s: Editable?) {
                val text = binding.searchEditText.text
                if (!text.isBlank()) {
                    binding.clearButton.visibility = View.VISIBLE
                    binding.savedLocationListLayout.visibility = View.GONE
                    viewModel.searchDistrict(binding.searchEditText.text.toString())
                    binding.searchListCardView.visibility = View.VISIBLE
                } else {
                    binding.clearButton.visibility = View.GONE
                    binding.savedLocationListLayout.visibility = View.VISIBLE
                    binding.searchListCardView.visibility = View.GONE
                }
            }
        })

        // Focus değişimlerinde border rengini güncelleme
        binding.searchEditText.setOnFocusChangeListener { _, hasFocus ->
            binding.searchContainer.strokeColor =
                ResourcesCompat.getColor(
                    resources,
                    if (hasFocus) R.color.searchFocusedBorder else R.color.defaultBorderColor,
                    null
                )
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned view itself.
        _binding =
            BottomSheetLocationSelectionV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is built directly from the database DAO and a repository rather than
        // through a ViewModelProvider, so each fragment instance gets its own; the city request
        // runs once per creation.
        val districtDao = DatabaseBuilder.getInstance(requireContext()).districtDao()
        val repository = DutyPharmacyRepository(districtDao)
        viewModel = LocationSelectionViewModel(repository)
        viewModel.getAllCities()
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    /**
     * Caps the search list at five rows, using the height of the first laid-out child. For
     * example, with rows of 120 px, eight results give 600 px and three give 360 px. Nothing
     * changes when there are no items or no child is laid out yet.
     */
    private fun adjustRecyclerViewHeight(adapter: SearchAdapter) {
        val itemCount = adapter.itemCount
        if (itemCount > 0) {
            val firstViewHolder = binding.searchRecyclerView.getChildAt(0)
            if (firstViewHolder != null) {
                val itemHeight = firstViewHolder.height
                val layoutParams = binding.searchRecyclerView.layoutParams
                layoutParams.height = if (itemCount > 5) {
                    itemHeight * 5
                } else {
                    itemHeight * itemCount
                }
                // Layout params are reassigned only when the height differs. Setting them requests
                // a new layout, which fires the global layout listener again, so this check stops
                // a repeated relayout.
                if (binding.searchRecyclerView.height != layoutParams.height) binding.searchRecyclerView.layoutParams = layoutParams
            }
        }
    }

    /**
     * Builds a new dialog on each call. Its settings action opens the app's settings page through
     * the permission manager, and cancelling does nothing.
     */
    private fun showLocationPermissionDeniedDialog() {
        val dialog = PermissionSystemErrorDialog(
            context = requireContext(),
            permissionManager = permissionManager,
            onAllowClick = {})
        dialog.setOnCancelListener {  }.setOnSettingsClickListener {
            permissionManager.redirectToAppSettings()
        }.show()
    }
}
