/*
 * Runs a full-height bottom sheet where the user picks a prayer-time location, either automatic
 * (device location) or a city from a saved manual list. Typing three or more characters asks the
 * view model to filter cities, and the results feed a search list. Tapping a result adds it to the
 * saved list, which is stored under "location_list". Confirming a saved city stores it as the
 * manual selection. locationService and selectedManuelCity hold the current choice;
 * cancelableControl reads them to decide whether the close button, swipes and outside taps may
 * dismiss the sheet and call dismissListener.
 */
package com.lorlemex.norlavik.namazmodule.view.location

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorlemex.norlavik.namazmodule.databinding.BottomSheetLocationBinding
import com.lorlemex.norlavik.namazmodule.model.LocationModel
import com.lorlemex.norlavik.namazmodule.networkModule.ApiModule
import com.lorlemex.norlavik.namazmodule.networkModule.Status
import com.lorlemex.norlavik.namazmodule.view.base.dismissProgressBarDialog
import com.lorlemex.norlavik.namazmodule.view.base.showManuelSelectLocationDialog
import com.lorlemex.norlavik.namazmodule.view.base.showProgressBarDialog
import com.lorlemex.norlavik.namazmodule.viewModel.LocationViewModel

import dagger.hilt.android.AndroidEntryPoint

import unnamed.LocaleStorageManager

@AndroidEntryPoint
class LocationBottomSheet (private val autoLocationListener: (Boolean) -> Unit,
                           private val dismissListener: () -> Unit,
                           private val viewModel: LocationViewModel,
                           private val manuelLocationListener: (LocationModel) -> Unit) : Hilt_LocationBottomSheet() {

    // Used by the framework when it recreates the fragment; the callbacks and the view model are
    // not restorable, so a recreated sheet closes itself.
    constructor() : this({}, {},
        LocationViewModel(ApiModule.injectRepo(ApiModule.getApiServiceMobilApi(ApiModule.getClient()))), {})

    private lateinit var binding: BottomSheetLocationBinding
    private lateinit var cityAdapter: LocationBottomSheetAdapter
    /**
     * Mirrors the "location_service" preference. It is true while automatic location is the active
     * choice.
     */
    private var locationService: Boolean = false

    /**
     * This is the manually chosen city. It stays null when automatic location is active or nothing
     * has been picked yet.
     */
    private var selectedManuelCity: LocationModel? = null
    private var manuelCityList: ArrayList<LocationModel> = ArrayList()
    /**
     * Placeholder until onCreateView builds the real list and adapter. Later code reads these
     * fields when it runs, so it sees the replacements.
     */
    private var manuelCityAdapter: ManuelLocationAdapter = ManuelLocationAdapter(manuelCityList,selectedManuelCity){}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved state means the framework rebuilt the sheet through the no-argument constructor,
        // so it closes at once.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Cancelability is reset on every start; cancelableControl narrows it again when no
        // location has been chosen.
        this.isCancelable = true
        this.dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    private fun enableSwipeToDeleteAndUndo() {
        val swipeToDeleteCallback: SwipeToDeleteCallback = object : SwipeToDeleteCallback(requireContext()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The position can be NO_POSITION while an item is animating out; removing at it
                // would throw.
                val position = viewHolder.adapterPosition
                if (position == RecyclerView.NO_POSITION) return
                // Remove the swiped city from the saved manual list
                manuelCityList.removeAt(position)
                manuelCityAdapter.notifyItemRemoved(position)
                // Persist right away so the deletion survives the sheet closing.
                LocaleStorageManager.setList(manuelCityList,"location_list")
            }
        }
        val itemTouchhelper = ItemTouchHelper(swipeToDeleteCallback)
        itemTouchhelper.attachToRecyclerView(binding.recyclerViewSelected)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = BottomSheetLocationBinding.inflate(inflater)
        // The swipe callback reads manuelCityList and manuelCityAdapter only when a swipe happens,
        // so reassigning them below is still picked up.
        enableSwipeToDeleteAndUndo()
        locationService = LocaleStorageManager.getPreferencesBoolVal("location_service")
        // Tapping a search result adds the city to the saved list unless an equal one is already
        // there. It then clears the query, which switches the view back to the saved list, and
        // persists the list.
        cityAdapter = LocationBottomSheetAdapter { city ->
            if (!manuelCityList.contains(city)){
                manuelCityList.add(city)
            }
            binding.locationSearchEditText.text?.clear()
            keyboardClose(binding.locationSearchEditText)
            LocaleStorageManager.setList(manuelCityList,"location_list")
            manuelCityAdapter.notifyDataSetChanged()
        }

        binding.closeImage.setOnClickListener {
            // The close button only notifies the host once automatic mode or a manual city is set.
            if (cancelableControl()){
                dismissListener()
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = cityAdapter

        observeData()

        binding.locationSearchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // An empty query shows the saved list and a non-empty one shows search results.
                // Filtering needs at least three characters: "An" shows the results card
                // unchanged, while "Ank" triggers filterCities.
                if (s.toString() == ""){
                    binding.recyclerCardView.visibility= GONE
                    binding.recyclerCardViewSelected.visibility = VISIBLE
                }else{
                    binding.recyclerCardView.visibility= VISIBLE
                    binding.recyclerCardViewSelected.visibility = GONE
                }
                if (s.toString().length > 2){
                    viewModel.filterCities(s.toString() ?: "")
                    cityAdapter.setSearchTerm(s.toString() ?: "")
                }
            }
        })

        // A previously detected automatic city is shown as text, if one was stored.
        val autoCity = LocaleStorageManager.getPreferencesObjVal("auto_selected_location", LocationModel::class.java)
        autoCity?.let {
            binding.cityNameText.text = autoCity.toString()
        }

        val prefs: SharedPreferences = LocaleStorageManager.prefs
        val gson = Gson()
        val json: String? = prefs.getString("location_list", "")
        // Stored entries are read first as generic maps, then each map goes back to JSON and into
        // a LocationModel. A missing or empty value gives an empty list.
        val type = object : TypeToken<ArrayList<Map<String, Any>>>() {}.type

        manuelCityList = if (json.isNullOrEmpty()) {
            ArrayList()
        } else {
            val list = gson.fromJson<ArrayList<Map<String, Any>>>(json, type)
            val cityList = ArrayList<LocationModel>()
            for (item in list) {
                val city = gson.fromJson(gson.toJson(item), LocationModel::class.java)
                cityList.add(city)
            }
            cityList
        }
        // A stored manual selection is only restored when automatic mode is off, so the two
        // choices are not marked at once.
        if (!locationService){
            selectedManuelCity = LocaleStorageManager.getPreferencesObjVal("manuel_selected_location", LocationModel::class.java)
        }
        // Tapping a saved city opens a confirmation dialog. Confirming stores it as the manual
        // selection, turns automatic mode off in both preferences and the view model, and informs
        // the host. It also redraws the marks and re-runs cancelableControl. The second lambda
        // makes cancel a no-op.
        manuelCityAdapter = ManuelLocationAdapter(manuelCityList,selectedManuelCity) { locationModel ->
            requireContext().showManuelSelectLocationDialog({
                LocaleStorageManager.setPreferencesObjVal(locationModel,"manuel_selected_location")
                LocaleStorageManager.setPreferences("location_service",false)
                manuelLocationListener.invoke(locationModel)
                viewModel.setLocationService(false)
                selectedManuelCity = locationModel
                locationService = false
                manuelCityAdapter.setSelectedCity(selectedManuelCity)
                manuelCityAdapter.notifyDataSetChanged()
                cancelableControl()
            },{})
        }
        binding.recyclerViewSelected.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewSelected.adapter = manuelCityAdapter
        // Choosing automatic mode clears the manual mark, asks the view model to enable the
        // location service and tells the host. The "present location" row is shown straight away.
        binding.cardView.setOnClickListener {
            viewModel.setLocationService(true)
            selectedManuelCity = null
            manuelCityAdapter.setSelectedCity(selectedManuelCity)
            manuelCityAdapter.notifyDataSetChanged()
            autoLocationListener.invoke(true)
            locationService = true
            cancelableControl()
            binding.presentLocationContainer.visibility = VISIBLE
            binding.locationSelectTextview.visibility = GONE
            binding.dividerAutomatic.visibility = GONE
        }
        dialog?.setCanceledOnTouchOutside(false)
        // The back key is consumed here and always calls dismissListener, whatever
        // cancelableControl would say.
        dialog!!.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissListener()
                return@setOnKeyListener true
            }
            false
        }
        return binding.root
    }
    /**
     * Returns false and locks the dialog while neither automatic mode nor a manual city is set.
     * Otherwise it unlocks the dialog and returns true. Callers use the result to decide whether
     * to call dismissListener.
     */
    private fun cancelableControl(): Boolean {
        if(!locationService && selectedManuelCity == null){
            dialog?.setCancelable(false)
            return false
        }
        dialog?.setCancelable(true)
        return true
    }

    private fun keyboardClose(view: View? = null){
        view?.let {
            // Failures while hiding the keyboard are swallowed, since the selection has already
            // been saved.
            try {
                val manager: InputMethodManager? =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                manager?.hideSoftInputFromWindow(view.windowToken, 0)
            } catch (e: Exception) {
                return
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (dialog?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout)?.let {
            val bottomSheetBehavior = BottomSheetBehavior.from<View>(it)
            // The peek height is the window height less 400 px; for example, 2000 px gives 1600.
            bottomSheetBehavior.peekHeight = getWindowHeight(). minus(400)

            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Hiding or collapsing counts as a close request, honoured only when a
                    // location is set.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN || newState == BottomSheetBehavior.STATE_COLLAPSED)
                        if (cancelableControl()) dismissListener()
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Dragging below half-open counts as a close request. The sheet is then forced
                    // to collapsed rather than left partway.
                    if (slideOffset < 0.5)  {
                        if (cancelableControl()) dismissListener()
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            })

            BottomSheetBehavior.from<View>(it).state = BottomSheetBehavior.STATE_EXPANDED

            // The sheet container is stretched to the full window height, so the expanded sheet
            // fills the screen.
            val layoutParams: ViewGroup.LayoutParams? = it.layoutParams
            val windowHeight = getWindowHeight()
            layoutParams?.height = windowHeight
            it.layoutParams = layoutParams
        }
        // Sets the initial lock state from the restored choice before the user interacts.
        cancelableControl()
    }

    override fun onResume() {
        super.onResume()
        // Checked on each resume so the automatic row updates after the user returns from the
        // permission prompt.
        val permission: Int = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
        if (permission == PackageManager.PERMISSION_GRANTED) {
            binding.locationSelectTextview.visibility = GONE
            binding.dividerAutomatic.visibility = GONE
            binding.presentLocationContainer.visibility = VISIBLE
        } else {
            binding.locationSelectTextview.visibility = VISIBLE
            binding.dividerAutomatic.visibility = VISIBLE
            binding.presentLocationContainer.visibility = GONE
        }
    }

    private fun observeData(){
        // This observer is bound to the fragment itself, while the two below are bound to the view
        // lifecycle. Only SUCCESS updates the search list, and LOADING shows nothing.
        viewModel.cityListModel.observe(this, Observer {
            if (it == null) return@Observer
            when (it.status) {
                Status.SUCCESS -> {
                    cityAdapter.submitList(it.data)
                }
                Status.LOADING ->{

                }
                Status.ERROR -> {
                    dismissProgressBarDialog()
                }
            }
        })
        viewModel.locationService.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            when(it.status){
                Status.SUCCESS -> {
                    // The confirmed service state is saved and drives the enabled look of the
                    // automatic option's icon.
                    LocaleStorageManager.setPreferences("location_service",it.data == true)
                    binding.selectedIcon.isEnabled  = it.data == true
                    dismissProgressBarDialog()
                }
                Status.LOADING -> requireContext().showProgressBarDialog()
                Status.ERROR -> {
                    dismissProgressBarDialog()
                }
            }
        })
        // A resolved automatic location shows its name in the present-location row.
        viewModel.locationModel.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            when(it.status){
                Status.SUCCESS -> {
                    binding.locationSelectTextview.visibility = GONE
                    binding.dividerAutomatic.visibility = GONE
                    binding.presentLocationContainer.visibility = VISIBLE
                    binding.cityNameText.text = it.data.toString()
                    dismissProgressBarDialog()
                }
                Status.LOADING -> requireContext().showProgressBarDialog()
                Status.ERROR -> {
                    dismissProgressBarDialog()
                }
            }
        })
    }

    override fun onStop() {
        // dismissListener runs on stop and again on destroy, so the host can get it more than once
        // for one sheet.
        dismissListener()
        super.onStop()
    }

    override fun onDestroy() {
        dismissListener()
        super.onDestroy()
    }
}
