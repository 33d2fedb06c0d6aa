/*
 * Shows nearby mosques as clustered pins on a Google map, alongside a horizontal snapping card
 * list that stays in step with the highlighted pin. onViewCreated builds the list and requests the
 * map. onMapReady then centres the camera, wires the cluster manager, asks for the device
 * location, installs the camera listeners and fetches mosques. Each SUCCESS result from the view
 * model's LiveData refreshes both the list and the cluster items from viewModel.mosquesCluster.
 * apiRequestLocation records the centre of the last fetch, and panning the camera beyond a
 * distance threshold from it triggers a new fetch, except when a marker tap caused the move.
 */
package com.lorlemex.norlavik.namazmodule.view.mosques

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.databinding.FragmentNearestMosquesBinding
import com.lorlemex.norlavik.namazmodule.model.KibleClusterItem
import com.lorlemex.norlavik.namazmodule.networkModule.Status
import com.lorlemex.norlavik.namazmodule.view.base.BaseFragment
import com.lorlemex.norlavik.namazmodule.view.base.dismissProgressBarDialog
import com.lorlemex.norlavik.namazmodule.view.base.selectedCity
import com.lorlemex.norlavik.namazmodule.viewModel.MosquesViewModel

@Suppress("DEPRECATION")
class NearestMosquesFragment : BaseFragment(), OnMapReadyCallback,
    MosqueListBottomSheet.MosqueListCallback {
    private lateinit var binding: FragmentNearestMosquesBinding
    private lateinit var mMap: GoogleMap
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Request code handed to requestPermissions for the fine-location prompt.
     */
    private val locationPermissionCode = 2
    /**
     * Reference point passed to the adapter and bottom sheet for distance display; it keeps this
     * default until getLocation obtains a device fix.
     */
    private var selectedLocation: LatLng = LatLng(41.015137, 28.979530)
    private val viewModel: MosquesViewModel by viewModels()
    private lateinit var clusterManager: ClusterManager<KibleClusterItem>
    private var locationManager: LocationManager? = null
    /**
     * Camera target captured at the most recent camera-idle event.
     */
    private var currentLocation: LatLng? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var mosqueAdapter: MosqueAdapter
    private var markers: MutableList<Marker> = mutableListOf()
    /**
     * Set by a cluster item tap and cleared by the next camera-idle event, so the camera move that
     * follows a tap does not trigger a refetch.
     */
    private var isMarkerClick = false
    private var selectedMarker: Marker? = null
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * The item whose marker currently shows the selected icon, kept so the next selection can
     * restore that marker's normal icon.
     */
    private var selectedMosqueClusterItem: KibleClusterItem? = null
    /**
     * The single "my location" marker, removed before a new one is added.
     */
    private var currentLocationMarker: Marker? = null
    /**
     * Centre of the last mosque request; listenMapEvents dereferences it with !!, so it must be
     * set before the first camera-idle event.
     */
    private var apiRequestLocation: LatLng? = null
    private var markerMosqueIcon: BitmapDescriptor? = null
    private var selectedMarkerMosquesIcon: BitmapDescriptor? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNearestMosquesBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map arrives asynchronously in onMapReady, and mMap and clusterManager stay
        // uninitialised until then.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)

        binding.getLocationButton.setOnClickListener {
            getLocation()
        }
        // The adapter must exist before observeData, because every result calls
        // updateRecyclerView.
        setupRecyclerView()
        markerMosqueIcon =
            KibleMapHelper.bitmapFromVector(
                requireContext(),
                R.drawable.ic_pin_map
            )
        selectedMarkerMosquesIcon =
            KibleMapHelper.bitmapFromVector(
                requireContext(),
                R.drawable.ic_selected_pin_map
            )
        setupUIInteractions()
        observeData()
    }

    private fun setupUIInteractions() {
        binding.showListButton.setOnClickListener {
            // The sheet receives the location as it stands at click time and reports picks back
            // through onMosqueItemSelected.
            val mosqueListBottomSheet = MosqueListBottomSheet(viewModel, this, selectedLocation)
            mosqueListBottomSheet.show(requireActivity().supportFragmentManager, mosqueListBottomSheet.tag)
        }
    }

    private fun setupCluster() {
        clusterManager = ClusterManager(requireContext(), mMap)
        clusterManager.renderer = KibleClusterRenderer(requireContext(), mMap, clusterManager)
        // This idle listener is replaced later by listenMapEvents, which therefore calls
        // clusterManager.cluster() itself.
        mMap.setOnCameraIdleListener(clusterManager)
        mMap.setOnMarkerClickListener(clusterManager)
        mMap.setOnInfoWindowClickListener(clusterManager)
        // Returning false keeps the map's default marker behaviour, so the camera still moves to
        // the tapped pin; isMarkerClick stops that move from refetching.
        clusterManager.setOnClusterItemClickListener { item: KibleClusterItem? ->
            isMarkerClick = true
            if (item != null) {
                gotoRvItem(item)
                setSelectClusterItem(item)
            }
            false
        }
        // Zooms so that every item of the tapped cluster fits with 100 px padding; returning true
        // consumes the tap.
        clusterManager.setOnClusterClickListener { cluster ->
            val builder = LatLngBounds.builder()
            for (item in cluster.items) {
                builder.include(item.position)
            }
            val bounds = builder.build()
            mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
            true
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // A chosen city's coordinates are required to be non-null; without a selected city the
        // fixed fallback is used.
        val startLatLng = selectedCity?.let {  LatLng(it.latitude!!,  it.longitude!!)}
            ?: LatLng(41.0, 29.0)
        mMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(LatLng(startLatLng.latitude, startLatLng.longitude), 14f)
        )
        setupCluster()
        // If permission is already granted, this may move the camera again and issue a second
        // request from the device fix.
        getLocation()
        listenMapEvents()
        // Assigned in the same call that registers the idle listener, so the listener never sees
        // it null.
        apiRequestLocation = startLatLng
        viewModel.getMoseques(startLatLng.latitude, startLatLng.longitude)
    }

    private fun setupRecyclerView() {
        recyclerView = binding.mosquesRecyclerView

        // Horizontal layout plus PagerSnapHelper snaps one card into place at a time.
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(recyclerView)

        recyclerView.layoutManager = layoutManager
        mosqueAdapter = MosqueAdapter(viewModel.mosquesCluster,  this::onMosqueItemSelected, selectedLocation)
        recyclerView.adapter = mosqueAdapter

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When a fling settles, the first fully visible card becomes the selection, moving
                // the camera and highlighting its pin; any exception here is discarded.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                        // NO_POSITION is returned when no card is completely visible, and then
                        // nothing is selected.
                        if (position != RecyclerView.NO_POSITION) {

                            val mosque = mosqueAdapter.mosqueList[position]
                            mosque?.let { onMosqueItemSelected(it) }

                        }
                    }catch (e:Exception){

                    }
                }
            }
        })
    }
    private fun listenMapEvents() {
        mMap.setOnCameraIdleListener {
            currentLocation = mMap.cameraPosition.target
            // Distance between the last request centre and the camera target, in whatever unit
            // calculateDistance returns.
            val distance = KibleMapHelper.calculateDistance(
                apiRequestLocation!!.latitude,
                apiRequestLocation!!.longitude,
                currentLocation!!.latitude,
                currentLocation!!.longitude
            )
            clusterManager.cluster()
            // For example, a distance of 3.2 only re-clusters, while 8.5 (with no marker tap)
            // moves the request centre and fetches again.
            if (!isMarkerClick && distance > 7.0) {
                apiRequestLocation = currentLocation
                viewModel.getMoseques(
                    currentLocation!!.latitude,
                    currentLocation!!.longitude,
                )
            }
            clusterManager.cluster()
            // Cleared so that the next user pan can refetch.
            isMarkerClick = false
        }
        // Re-clusters continuously while the camera moves, not only when it stops.
        mMap.setOnCameraMoveListener {
            clusterManager.cluster()
        }
    }

    /**
     * Reached from the adapter callback, the list settling and the bottom sheet; zooms to level
     * 17, then highlights the pin and aligns the list.
     */
    override fun onMosqueItemSelected(clusterItem: KibleClusterItem) {
        val position = clusterItem.position
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 17f))
        setSelectClusterItem(clusterItem)
        gotoRvItem(clusterItem)
    }

    private fun gotoRvItem(clusterItem: KibleClusterItem) {
        // indexOf relies on KibleClusterItem equality; an item not in the current list gives -1
        // and nothing scrolls.
        val index = mosqueAdapter.mosqueList.indexOf(clusterItem)
        if (index >= 0) {
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            // With cards 3–4 visible, index 20 exceeds 4 + 10 and jumps instantly, while index 12
            // is smooth-scrolled.
            val tolerance = 10
            if (index > lastVisibleItemPosition + tolerance || index < firstVisibleItemPosition - tolerance) {
                recyclerView.scrollToPosition(index)
            } else {
                recyclerView.smoothScrollToPosition(index)
            }
        }
    }

    /**
     * Markers are matched by tag; an item hidden inside a cluster has no marker, so its icon is
     * untouched, yet it is still recorded as selected.
     */
    private fun setSelectClusterItem(clusterItem: KibleClusterItem) {
        selectedMosqueClusterItem?.let { previousSelected ->
            clusterManager.markerCollection.markers
                .find { it.tag == previousSelected }
                ?.setIcon(KibleMapHelper.bitmapFromVector(requireContext(), R.drawable.ic_pin_map))
        }
        clusterManager.markerCollection.markers
            .find { it.tag == clusterItem }
            ?.setIcon(KibleMapHelper.bitmapFromVector(requireContext(), R.drawable.ic_selected_pin_map))
        selectedMosqueClusterItem = clusterItem
    }

    @SuppressLint("MissingPermission")
    private fun getLocation() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            // When a rationale is warranted, the user is sent to the app settings dialog instead
            // of the system prompt; otherwise the permission is requested with
            // locationPermissionCode.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                showSettingsDialog()
            } else {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    locationPermissionCode
                )
            }
        } else {
            try {
                // Icon for the user's own position, built once per call and captured by the
                // success listener.
                val bitmapDescriptor =
                    KibleMapHelper.bitmapFromVector(
                        requireContext(),
                        R.drawable.ic_location_map
                    )
                // lastLocation yields null when no cached fix exists, and in that case nothing
                // changes.
                val location = fusedLocationClient.lastLocation
                location.addOnSuccessListener {
                    if (it != null) {
                        selectedLocation = LatLng(it.latitude, it.longitude)
                        mMap.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                selectedLocation,
                                14f
                            )
                        )
                        currentLocationMarker?.remove()
                        currentLocationMarker = mMap.addMarker(
                            MarkerOptions()
                                .icon(bitmapDescriptor)
                                .position(selectedLocation)
                                .title("Konumum")
                        )
                        // Recording the fix as the request centre keeps the idle event after this
                        // animation near zero distance, so it does not fetch a second time.
                        apiRequestLocation = selectedLocation
                        viewModel.getMoseques(selectedLocation.latitude, selectedLocation.longitude)
                    }
                }
            } catch (e: Exception) {

                // Failures are swallowed and the map keeps its current position.
                e.toString()
            }
        }
    }

    private fun observeData() {
        // Bound to the view lifecycle, so results arriving after the view is destroyed are not
        // delivered here.
        viewModel.mosquesModel.observe(viewLifecycleOwner) {
            it?.let { moseques ->
                when (moseques.status) {
                    Status.SUCCESS -> {
                        // A null payload is ignored; updateMarkers reads viewModel.mosquesCluster
                        // rather than this data directly.
                        if (moseques.data != null) {
                            updateMarkers()
                        }
                    }

                    // ERROR only dismisses the progress dialog, and LOADING changes nothing.
                    Status.ERROR -> {
                        dismissProgressBarDialog()
                    }

                    Status.LOADING -> {
                    }
                }
            }
        }
    }

    /**
     * The list refreshes even when results arrive before onMapReady; pins are added only once
     * clusterManager exists.
     */
    private fun updateMarkers() {
        updateRecyclerView()
        if (::clusterManager.isInitialized) {
            clearClusters()
            clusterManager.addItems(viewModel.mosquesCluster)
            clusterManager.cluster()
        }
    }



    /**
     * Removes all items and installs a fresh renderer before re-clustering, so markers from the
     * previous result set are not reused.
     */
    private fun clearClusters() {
        if (::clusterManager.isInitialized) {
            clusterManager.clearItems()
            clusterManager.renderer =
                KibleClusterRenderer(requireContext(), mMap, clusterManager)
            clusterManager.cluster()
        }
    }


    private fun updateRecyclerView() {
        // Hides the list button when the result data is null or empty.
        binding.showListButton.visibility = if (viewModel.mosquesModel.value?.data.isNullOrEmpty()) View.GONE else View.VISIBLE
        mosqueAdapter.updateMosqueList(
            viewModel.mosquesCluster,
            selectedLocation
        )
    }

    /**
     * Offers to open this app's system details screen through a "package" URI so the user can
     * grant location access there; the negative button only dismisses.
     */
    private fun showSettingsDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.permission_dialog))
        builder.setMessage(getString(R.string.permission_dialog_desc))
        builder.setPositiveButton(R.string.settings_dialog) { _, _ ->
            val locationPermissionIntent = Intent()
            locationPermissionIntent.action =
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS

            val locationPermissionUri = Uri.fromParts(
                "package",
                requireActivity().packageName, null
            )
            locationPermissionIntent.data =
                locationPermissionUri
            startActivity(locationPermissionIntent)
        }
        builder.setNegativeButton(
            getString(R.string.dialog_reject)
        ) { dialogInterface, i -> dialogInterface.dismiss() }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }
}
