/*
 * Shows pharmacies on a map with a horizontal card list below it, and switches between a regular
 * list and a duty list through two tabs. onCreate builds the view model, bottom sheets, permission
 * launcher and LiveData observers. onMapReady builds the cluster managers and camera listeners.
 * When the camera stops, the card list is rebuilt from the items inside the visible region, and a
 * new fetch with radius 13000 starts once the camera has moved more than viewModel.requestDistance
 * from the last fetch point. Each list observer feeds updateMarkers, which refills the pharmacy
 * cluster manager, rebuilds one advertisement cluster manager per company and resyncs the cards.
 * Click handlers act only after both mapLoad and recyclerViewLoad are set, and mMap is assigned
 * only in onMapReady.
 */
package com.melvatec.pharmacysubapp.ui.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.tabs.TabLayout
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.collections.MarkerManager
import com.lorlemex.norlavik.subapplogmodule.SubAppLogger
import com.melvatec.pharmacysubapp.R
import com.melvatec.pharmacysubapp.data.remote.repository.DutyPharmacyRepository
import com.melvatec.pharmacysubapp.databinding.ActivityMapsBinding
import com.melvatec.pharmacysubapp.ui.view.adapter.PharmacyAdapter
import com.melvatec.pharmacysubapp.ui.view.bottomsheet.ErrorBottomSheet
import com.melvatec.pharmacysubapp.ui.view.bottomsheet.LocationPermissionBottomSheet
import com.melvatec.pharmacysubapp.ui.view.bottomsheet.LocationPermissionErrorBottomSheet
import com.melvatec.pharmacysubapp.ui.view.bottomsheet.LocationSelectionBottomSheetV2
import com.melvatec.pharmacysubapp.ui.view.bottomsheet.PharmacyListBottomSheet
import com.melvatec.pharmacysubapp.ui.view.cluster.MyAdvertisementClusterRenderer
import com.melvatec.pharmacysubapp.ui.view.cluster.MyPharmacyClusterItem
import com.melvatec.pharmacysubapp.ui.view.cluster.MyPharmacyClusterRenderer
import com.melvatec.pharmacysubapp.ui.view.dialog.PermissionSystemErrorDialog
import com.melvatec.pharmacysubapp.ui.viewmodel.MapsViewModel
import com.melvatec.pharmacysubapp.utils.DatabaseBuilder
import com.melvatec.pharmacysubapp.utils.LocationPreferences
import com.melvatec.pharmacysubapp.utils.constants.ResourceStatus
import com.melvatec.pharmacysubapp.utils.extentions.hide
import com.melvatec.pharmacysubapp.utils.extentions.loadFromUrl
import com.melvatec.pharmacysubapp.utils.extentions.show
import com.melvatec.pharmacysubapp.utils.helper.CustomSnapHelper
import com.melvatec.pharmacysubapp.utils.helper.MapHelper
import com.melvatec.pharmacysubapp.utils.helper.PreferencesHelper
import com.melvatec.pharmacysubapp.utils.manager.NetworkManager
import com.melvatec.pharmacysubapp.utils.manager.PermissionManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements OnMapReadyCallback, so getMapAsync hands the map to onMapReady. Implements
 * PharmacyListCallback, so a pick in the list sheet arrives at onPharmacyItemSelected, the same
 * path a card tap takes.
 */
@AndroidEntryPoint
class MapsActivity : Hilt_MapsActivity(), OnMapReadyCallback, PharmacyListBottomSheet.PharmacyListCallback {

    /**
     * Holds the non-advertisement pharmacy items and is created in setupCluster. Many paths check
     * isInitialized first because it exists only after the map is ready.
     */
    internal lateinit var pharmacyClusterManager: ClusterManager<MyPharmacyClusterItem>
    internal lateinit var networkManager: NetworkManager
    private lateinit var viewModel: MapsViewModel
    private lateinit var layoutManager: LinearLayoutManager
    internal lateinit var mMap: GoogleMap
    /**
     * Filled from selectedPharmacyClusterItem at the start of every setSelectClusterItem call, so
     * the previous marker's icon or info window can be reset.
     */
    internal var previusSelectedPharmacyClusterItem: MyPharmacyClusterItem? = null
    /**
     * Current selection. It is cleared when a district is chosen or a device fix is requested, and
     * it is applied again after every updateRVList because each call replaces the adapter.
     */
    private var selectedPharmacyClusterItem: MyPharmacyClusterItem? = null

    /**
     * One cluster manager per company, kept at the same index as that company in
     * viewModel.liveCompanyList. initAdvertisement depends on that index match when it hands out
     * items.
     */
    internal val advertisementClusterManagerList: ArrayList<ClusterManager<MyPharmacyClusterItem>> =arrayListOf()
    private lateinit var markerManager: MarkerManager
    /**
     * Set by the cluster and item click listeners. For the next camera idle it suppresses the
     * distance-triggered fetch, and it also blocks the card-scroll selection. The idle listener
     * resets it.
     */
    private var isMarkerClick: Boolean = false
    private lateinit var recyclerView: RecyclerView
    /**
     * When true, the next device fix taken while selectedDistrictId is -1 is stored as
     * viewModel.selectedLocation, and the flag is then cleared.
     */
    private var locationButtonClicked: Boolean = false
    /**
     * Stops the permission error sheet from being shown twice. It is set wherever the sheet is
     * shown and cleared by the sheet's dismiss listener.
     */
    private var isShowPermissionErrorBottomSheet: Boolean = false
    /**
     * One-shot gate for the network error sheet. showNetworkErrorBottomSheet clears it after
     * showing the sheet. It is set again on disconnect, on retry and on an ERROR response.
     */
    private var isDisplayNetworkError: Boolean = true
    private lateinit var locationSelectionBottomSheet: LocationSelectionBottomSheetV2
    private lateinit var pharmacyListBottomSheet: PharmacyListBottomSheet
    private lateinit var networkErrorBottomSheet: ErrorBottomSheet
    private lateinit var permissionErrorBottomSheet: LocationPermissionErrorBottomSheet
    private lateinit var locationPermissionBottomSheet: LocationPermissionBottomSheet
    private var markerPharmacyIcon: BitmapDescriptor?=null
    private var selectedMarkerPharmacyIcon: BitmapDescriptor?=null
    private lateinit var binding: ActivityMapsBinding
    @set:Inject
    var logger: SubAppLogger? = null
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var permissionManager: PermissionManager
    private lateinit var preferencesHelper: PreferencesHelper
    /**
     * Holds the single device-position marker. addOrUpdateDeviceLocationMarker replaces it on each
     * update instead of adding another one.
     */
    private var deviceLocationMarker: Marker? = null
    private var currentTabIndex: Int = 0
    /**
     * Stays false through the first connected event, so that event does not fetch by camera
     * target. Every later reconnection fetches around the current camera target.
     */
    private var isInitMap: Boolean = false
    private var isDutyPharmacySelected: Boolean =false
    /**
     * The point where the last distance-triggered fetch was made. It starts at latitude 0,
     * longitude 0, and the first camera idle measures its distance from there.
     */
    private var apiRequestLocation: LatLng = LatLng(0.0,0.0)
    /**
     * mapLoad and recyclerViewLoad must both be true before any marker, cluster, card or
     * list-button tap is handled. LOADING resets both. updateMarkers sets mapLoad, and
     * updateRVList sets recyclerViewLoad.
     */
    private var mapLoad: Boolean = false
    private var recyclerViewLoad: Boolean = false
    /**
     * Time stamp in milliseconds of the last throttled recluster during camera movement.
     */
    private var lastClusterTime: Long = 0


    /**
     * The order of steps matters here. The sheet lambdas refer to fields assigned further down,
     * defaultInit must inflate the binding before setupRecyclerView and the other binding users,
     * and getMapAsync must be called before anything can draw markers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModel'ı oluşturuyoruz
        viewModel = MapsViewModel(
            DutyPharmacyRepository(
                DatabaseBuilder.getInstance(applicationContext).districtDao()
            )
        )
        // The logger is injected through its setter. The safe call skips the event when no logger
        // is set.
        logger?.logEvent("eczane_anasayfa",this)

        // PreferencesHelper'ı başlatıyoruz
        preferencesHelper = PreferencesHelper(this)

        // LocationPermissionBottomSheet başlatılıyor
        locationPermissionBottomSheet = LocationPermissionBottomSheet(
            showSelectionBottomSheetButtonClick = {
                if(!locationSelectionBottomSheet.isAdded){
                    // Swaps the permission sheet for the district picker, and only when the picker
                    // is not already on screen.
                    locationPermissionBottomSheet.dismiss()
                    showLocationSelectionBottomSheet()
                }
            },
            allowPermissionButtonClick = {
                locationPermissionBottomSheet.dismiss() // BottomSheet kapanıyor
                permissionManager.requestLocationPermission() // İzin isteniyor
            }
        )

        // İzin sonucunu dinlemek için bir ActivityResultLauncher tanımladık
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            permissionManager.handlePermissionResult(
                permissions,
                onGranted = {
                    // İzinler verildiğinde yapılacak işlemleri burada çağırıyoruz
                    binding.locationPermissionCard.visibility = View.GONE
                    preferencesHelper.saveInt("selectedDistrictId", -1)
                    getLastKnownLocation()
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

        // PermissionManager başlatılıyor ve permissionLauncher geçiriliyor
        permissionManager = PermissionManager(this, permissionLauncher)

        // Ağ bağlantısını izlemek için NetworkManager'ı başlatıyoruz
        networkManager = NetworkManager(this)

        // Rebuilds the advertisement cluster managers every time the company list changes.
        viewModel.liveCompanyList.observe(this){
            initAdvertisement()
        }

        // Ağ bağlantısı dinleniyor ve bağlantı durumu değiştiğinde UI güncelleniyor
        networkManager.observe(this) { isConnected ->
            if (isConnected) {
                // A connection restored while the error sheet is open closes that sheet.
                if (networkErrorBottomSheet.isAdded) {
                    networkErrorBottomSheet.dismiss()
                }

               // Skips the very first connected event. After that, each reconnection refetches
               // around the camera target while the activity is active.
               if(isInitMap){
                   if(viewModel.isAppActive) {
                       viewModel.getDutyPharmaciesWithLatLon(
                           latitude = mMap.cameraPosition.target.latitude,
                           longitude = mMap.cameraPosition.target.longitude,
                           isDutyPharmacySelected = isDutyPharmacySelected,
                           radius = 13000
                       )
                   }
               }
                isInitMap =true
                println("Connected to the internet")
                binding.networkErrorLayout.visibility = View.GONE
                // Refetches the sponsor banner on every connected event.
                viewModel.getSponsorAdvertisement()
            } else {
                // Going offline opens the gate again, so the error sheet appears once for this
                // disconnect.
                isDisplayNetworkError = true
                binding.networkErrorLayout.visibility = View.VISIBLE
                showNetworkErrorBottomSheet()
                println("Disconnected from the internet")
            }
        }

        // LocationPermissionErrorBottomSheet başlatılıyor
        permissionErrorBottomSheet = LocationPermissionErrorBottomSheet(
            showSelectionBottomSheetButtonClick = {
                if(!locationSelectionBottomSheet.isAdded){
                    if (isShowPermissionErrorBottomSheet) {
                        permissionErrorBottomSheet.dismiss()
                    }
                    showLocationSelectionBottomSheet()
                }
            },
            goToSettingsButtonClick = {
                when {
                    // GPS açık değilse, sistem ayarlarını açmak için yönlendirme yapılıyor
                    !permissionManager.isSystemLocationEnabled() -> permissionManager.redirectToSystemLocationSettings()
                    // GPS açık ancak konum izni yoksa, uygulama ayarlarına yönlendiriliyor
                    !permissionManager.isLocationPermissionGranted() -> permissionManager.redirectToAppSettings()
                }
            },
            dismissListener = {
                isShowPermissionErrorBottomSheet = false
            }
        )

        // The retry button opens the gate again and closes the sheet. On the main thread it then
        // refetches around the camera target when connected and the map exists; otherwise it shows
        // the sheet again, which is possible because the gate was just opened.
        networkErrorBottomSheet = ErrorBottomSheet(
            title = "İnternet Bağlantısı Yok",
            description = "İnternete bağlı değilsiniz. Bağlantınızı kontrol edin.",
            buttonText = "Tekrar dene",
            buttonClick = {
                isDisplayNetworkError = true
                networkErrorBottomSheet.dismiss()
                lifecycleScope.launch(Dispatchers.Main) {
                    // Bağlantı varsa eczaneleri yeniden iste, yoksa hatayı tekrar göster
                    if (networkManager.value == true) {
                        // The map may not be ready yet. Without a map, a connected retry does
                        // nothing.
                        if (::mMap.isInitialized) {
                            getDutyPharmacies(mMap.cameraPosition.target, 13000)
                        }
                    } else {
                        showNetworkErrorBottomSheet()
                    }
                }
            },
            dismissListener = {
                networkErrorBottomSheet.dismiss()
            }
        )

        // Konum Seçimi BottomSheet başlatılıyor
        locationSelectionBottomSheet = LocationSelectionBottomSheetV2(
            onclickDistrict = { selectedDistrict ->
                // Seçilen ilçeyi güncelle ve haritayı yeniden merkezle
                selectedPharmacyClusterItem = null
                viewModel.selectedLocation = LatLng(selectedDistrict.latitude,selectedDistrict.longitude)
                LocationPreferences.saveLocation(this,selectedDistrict.latitude,selectedDistrict.longitude)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(selectedDistrict.latitude,selectedDistrict.longitude),13.6f))
                updateRVList()
            },
            accessLocation = {
                preferencesHelper.saveInt("selectedDistrictId", -1)
               getLastKnownLocation()
                Log.d(TAG, "setupUIInteractions: access Location")
            },
            onLocationSelected = {
                preferencesHelper.saveInt("selectedDistrictId", -1)
                getLastKnownLocation()
            }
        )

        // Inflates the layout and sets the content view. Everything below that reads binding
        // depends on it.
        defaultInit()
        setupRecyclerView()
        // Before the company list arrives, both loops inside are skipped, so mMap and
        // markerManager are not touched yet.
        initAdvertisement()


        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady runs later with the map. Only then can clusters, camera listeners and device
        // markers be created.
        mapFragment.getMapAsync(this)

        // Icon creation failures are only logged, and both icons stay null in that case.
        try {
            markerPharmacyIcon = MapHelper.bitmapFromVector(this, R.drawable.e_pin)!!
            selectedMarkerPharmacyIcon = MapHelper.bitmapFromVector(this, R.drawable.e_pin_selected_image, 32.0, 40.0)!!

        }catch (ex:Exception){
            Log.d(TAG, "onCreate: $ex")
        }

        // TabLayout ayarlanıyor ve tab değiştiğinde gerekli işlemler yapılıyor
        setupTabLayout()

        // UI etkileşimleri ayarlanıyor
        setupUIInteractions()

        // İlk yüklemede sponsorlu reklam ve ilçe bilgileri ayarlanıyor
        viewModel.getSponsorAdvertisement()
        viewModel.sponsorAdvertisementImageUrl.observe(this) { url ->
            binding.sponsorImage.loadFromUrl(url)
        }
        viewModel.selectedDistrictName.observe(this) { districtName ->
            binding.textviewSelectedDistrictName.text = districtName
        }

        // Each list observer redraws only when its own tab is active, so data for the hidden tab
        // just waits in the LiveData.
        viewModel.pharmacyList.observe(this) { pharmacies ->
            if(viewModel.isDutyPharmacySelected.value == false) {
                updateMarkers(pharmacies)
            }
        }
        viewModel.dutyPharmacyList.observe(this) { pharmacies ->
            if(viewModel.isDutyPharmacySelected.value ==true) {
                updateMarkers(pharmacies)
            }
        }
        // Switching tabs redraws from the value already cached for the newly chosen list, without
        // waiting for a fetch.
        viewModel.isDutyPharmacySelected.observe(this) { isDutyPharmacySelected: Boolean ->
            this.isDutyPharmacySelected = isDutyPharmacySelected
            if (isDutyPharmacySelected) {
                updateMarkers(viewModel.dutyPharmacyList.value ?: emptyList())
            } else {
                updateMarkers(viewModel.pharmacyList.value ?: emptyList())
            }
        }


        // LOADING locks map gestures and resets both load flags, so taps are ignored until
        // updateMarkers and updateRVList run again. SUCCESS restores the district label and
        // gestures and redraws from pharmacyList. ERROR does the same restoring and then shows the
        // network sheet through the gate.
        viewModel.pharmacyResponse.observe(this) { resource ->
            when (resource.status) {
                ResourceStatus.LOADING -> {
                    MapHelper.disableMapGestures(mMap)
                    recyclerViewLoad =false
                    mapLoad = false
                    Log.d(TAG, "onViewCreated: Loading...")
                    binding.textviewSelectedDistrictName.visibility = View.INVISIBLE
                    binding.districtProgressBar.visibility = View.VISIBLE
                }
                ResourceStatus.SUCCESS -> {
                    binding.textviewSelectedDistrictName.visibility = View.VISIBLE
                    binding.districtProgressBar.visibility = View.GONE
                    MapHelper.enableMapGestures(mMap)
                    updateMarkers(viewModel.pharmacyList.value ?: emptyList())
                }
                ResourceStatus.ERROR -> {
                    val throwable = resource.throwable
                    Log.d(TAG, "onViewCreated: ${throwable?.message}")
                    binding.textviewSelectedDistrictName.visibility = View.VISIBLE
                    binding.districtProgressBar.visibility = View.GONE
                    MapHelper.enableMapGestures(mMap)
                    isDisplayNetworkError = true
                    showNetworkErrorBottomSheet()
                }
            }
        }
    }

    /**
     * Rebuilds the advertisement layer. The old managers are emptied and reclustered so their
     * markers leave the map, then dropped. A first pass creates one manager per company, all
     * sharing markerManager, with the company's cluster colour or viewModel.clusterColor. A second
     * pass gives each company's items to the manager at its index, found with indexOf. Equal
     * duplicate companies therefore resolve to the first index. Click listeners are attached only
     * to managers that received items. Example: companies A with three items and B with none give
     * two managers, and only A's gets items and listeners.
     */
    private fun initAdvertisement(){
        // Önceki tüm clusterManager'ları küme işleminden çıkar
        advertisementClusterManagerList.forEach {
            it.clearItems()  // Eski item'ları temizle
            it.cluster()     // Yeniden küme işlemi yap
        }
        // Dropping the old managers here keeps list indices matched to liveCompanyList for the
        // second pass.
        advertisementClusterManagerList.clear()  // Listeyi sıfırla


// Yeni clusterManager'ları oluştur ve listeye ekle
        viewModel.liveCompanyList.value?.forEach { company ->
            val clusterManager = ClusterManager<MyPharmacyClusterItem>(this, mMap, markerManager)
            clusterManager.renderer = MyAdvertisementClusterRenderer(
                this,
                mMap,
                clusterManager,
                company?.clusterColor ?: viewModel.clusterColor
            )
            advertisementClusterManagerList.add(clusterManager)
            clusterManager.cluster()  // Yeni item'ları kümele
        }

// Yeni gelen veriyi her bir ClusterManager'a ekle
        viewModel.liveCompanyList.value?.forEach { company ->
            val pharmacies = company?.clusterList // Eczaneler listesi
            if (pharmacies.isNullOrEmpty().not()) {
                val clusterManager =
                    advertisementClusterManagerList[viewModel.liveCompanyList.value!!.indexOf(company)]
                clusterManager.addItems(pharmacies) // Yeni item'ları cluster manager'a ekle
                clusterManager.cluster()  // Yeniden kümele
                setupClusterListeners(clusterManager)
            }
        }
    }

    /**
     * The picker opens only when connected and not already shown. A false network value shows the
     * error sheet instead, and a null value shows neither.
     */
    private fun showLocationSelectionBottomSheet() {
        if(!locationSelectionBottomSheet.isAdded){
            if (networkManager.value==true) {
                locationSelectionBottomSheet.show(supportFragmentManager, locationSelectionBottomSheet.tag)
            }
        }
        if(networkManager.value==false){
            showNetworkErrorBottomSheet()
        }
    }

    /**
     * Shows the network sheet only if it is not already added and the one-shot gate is open, then
     * closes the gate.
     */
    internal fun showNetworkErrorBottomSheet(){
        if(!networkErrorBottomSheet.isAdded && isDisplayNetworkError) {
            Log.d("_______", "${networkErrorBottomSheet.tag}")
            networkErrorBottomSheet.show(supportFragmentManager, networkErrorBottomSheet.tag) // BottomSheet'i göster
            isDisplayNetworkError = false
        }
    }

    /**
     * Tab index 1 is the duty list. The stored tab is applied before the listener is attached, so
     * this first selection does not run onTabSelected or navigateToFirstItem.
     */
    private fun setupTabLayout() {
        val tabLayout = binding.tabLayout
        val defaultTabIndex = viewModel.getActiveTab()
        viewModel.setDutyPharmacySelected(defaultTabIndex == 1)
        tabLayout.selectTab(tabLayout.getTabAt(defaultTabIndex))
        currentTabIndex = defaultTabIndex
        tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            // Sets isFirstLoad so navigateToFirstItem acts once. It then targets the pharmacy
            // nearest the camera from the matching list, or the first cached item before the map
            // exists. Finally it flips the duty flag, and the flag observer redraws the markers.
            override fun onTabSelected(tab: TabLayout.Tab) {
                currentTabIndex = tab.position
                viewModel.isFirstLoad =true
                if (tab.position == 0) {
                    if (::mMap.isInitialized) {
                        navigateToFirstItem(viewModel.getNearbyPharmacy(mMap.cameraPosition.target,false))
                    } else {
                        navigateToFirstItem(viewModel.pharmacyList.value?.firstOrNull())
                    }
                } else {
                    if (::mMap.isInitialized) {
                        navigateToFirstItem(viewModel.getNearbyPharmacy(mMap.cameraPosition.target,true))
                    } else {
                        navigateToFirstItem(viewModel.dutyPharmacyList.value?.firstOrNull())
                    }
                }
                viewModel.setDutyPharmacySelected(tab.position == 1)
                updateRVList()
            }
            // Reselecting a tab only re-centres on the nearest pharmacy. The duty flag and the
            // list stay the same.
            override fun onTabReselected(tab: TabLayout.Tab) {
                viewModel.isFirstLoad =true
                if (tab.position == 0) {
                    if (::mMap.isInitialized) {
                        navigateToFirstItem(viewModel.getNearbyPharmacy(mMap.cameraPosition.target,false))
                    } else {
                        navigateToFirstItem(viewModel.pharmacyList.value?.firstOrNull())
                    }
                } else {
                    if (::mMap.isInitialized) {
                        navigateToFirstItem(viewModel.getNearbyPharmacy(mMap.cameraPosition.target,true))
                    } else {
                        navigateToFirstItem(viewModel.dutyPharmacyList.value?.firstOrNull())
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun setupUIInteractions() {
        binding.sponsorImage.setOnClickListener {
            // Opens the sponsor redirect URL with any app that handles ACTION_VIEW.
            val url = Uri.parse(viewModel.sponsorRedirectUrl)
            val intent = Intent(Intent.ACTION_VIEW, url)
            startActivity(intent)
        }

        binding.closeMap.setOnClickListener {
            Log.d(TAG, "finishApp: ")
            finish() // Uygulamayı kapat
        }

        // A new list sheet is built on each tap. It opens only after both the map and the cards
        // have loaded.
        binding.showListButton.setOnClickListener {
            if (mapLoad && recyclerViewLoad) {
                val selectedLocation = viewModel.selectedLocation
                pharmacyListBottomSheet = PharmacyListBottomSheet(
                    viewModel = viewModel,
                    callback = this,
                    selectedLocation = selectedLocation,
                    dutyPharmacySelected = viewModel.isDutyPharmacySelected
                )
                if (pharmacyListBottomSheet.isAdded) {
                    pharmacyListBottomSheet.dismiss()
                }
                pharmacyListBottomSheet.show(
                    supportFragmentManager,
                    pharmacyListBottomSheet.tag
                )
            }
        }

        binding.closeButton.setOnClickListener {
            binding.locationPermissionCard.visibility = View.GONE
        }
        binding.systemCloseButton.setOnClickListener {
            binding.locationSystemPermissionCard.visibility = View.GONE
        }

        binding.locationChangeLayout.setOnClickListener {
            showLocationSelectionBottomSheet()
        }

        // Works only while system location is on; otherwise the tap does nothing. The card is
        // hidden first, then the permission sheet explains the request.
        binding.permissionButton.setOnClickListener {
            if(permissionManager.isSystemLocationEnabled()){
                binding.locationPermissionCard.visibility = View.GONE
                showLocationPermissionBottomSheet()
            }

        }
        // Hides the card and sends the user to the system location settings.
        binding.systemPermissionButton.setOnClickListener {
            binding.locationSystemPermissionCard.visibility = View.GONE
            permissionManager.redirectToSystemLocationSettings()
        }

        // Back always finishes this activity instead of using the default back handling.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish() // Uygulamayı kapat
            }
        })
    }



    private fun showLocationPermissionBottomSheet() {
        if(!locationPermissionBottomSheet.isAdded) {
            locationPermissionBottomSheet.show(supportFragmentManager, locationPermissionBottomSheet.tag)
        }
    }
    /**
     * Horizontal cards with a snap helper. When a scroll settles and was not caused by a marker
     * tap, the first visible card is selected and the camera zooms to it at 17.3. Card positions
     * match rvList positions because updateRVList sets the adapter and rvList from the same list.
     */
    private fun setupRecyclerView() {
        recyclerView = binding.pharmacyRecyclerView
        layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager

        val snapHelper = CustomSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if(!isMarkerClick) {
                        val centeredItemPosition = layoutManager.findFirstVisibleItemPosition()
                        // The list may be empty or not laid out yet, in which case there is no
                        // position to select.
                        if (centeredItemPosition == RecyclerView.NO_POSITION) return
                        val selectedPharmacy = viewModel.rvList.value?.getOrNull(centeredItemPosition)
                        selectedPharmacy?.let {
                            setSelectClusterItem(it)
                            mMap.animateCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    LatLng(
                                        it.position.latitude,
                                        it.position.longitude
                                    ),
                                    17.3f
                                )
                            )
                        }
                    }
                }
            }
        })
    }


    /**
     * Shows at most one location card. A disabled system location service wins over a missing
     * permission, and when both are fine both cards are hidden.
     */
    private fun updateLocationErrorView() {
        when {
            // Eğer GPS (konum servisleri) devre dışıysa
            !permissionManager.isSystemLocationEnabled() -> {
                Log.d(TAG, "33333")
                binding.locationSystemPermissionCard.visibility = View.VISIBLE
                binding.locationPermissionCard.visibility = View.GONE
            }

            // Eğer konum izni yoksa
            !permissionManager.isLocationPermissionGranted() -> {
                Log.d(TAG, "33333")
                binding.locationPermissionCard.visibility = View.VISIBLE
                binding.locationSystemPermissionCard.visibility = View.GONE
                // Without permission, getLastKnownLocation still marks the app active and clears
                // the selection, but it gets no fix.
                getLastKnownLocation()
            }

            // Eğer her şey tamamsa (izin verilmiş ve GPS açık)
            else -> {
                Log.d(TAG, "33333: ")
                binding.locationPermissionCard.visibility = View.GONE
                binding.locationSystemPermissionCard.visibility = View.GONE
            }
        }
    }

    // Konumu al
    private fun getLastKnownLocation() {
        // Marking the app active here lets fetches run even before the delayed flag in onResume is
        // set.
        viewModel.isAppActive = true
        selectedPharmacyClusterItem = null
        // With system location off, or with no permission granted, no fix is requested.
        if (!permissionManager.isSystemLocationEnabled()){
            return
        }
        // İzinlerin verildiğinden emin ol
        if (permissionManager.isLocationPermissionGranted()) {
            permissionManager.getLastKnownLocation { location ->
                if (location != null) {
                    Log.d(TAG, "getLastKnownLocation: ")
                     // -1 means no district is chosen, so the device fix drives the camera. Saved
                     // district points are deleted so the next start uses the device too.
                     if(preferencesHelper.getInt("selectedDistrictId")==-1){
                         LocationPreferences.deleteSavedLocation(applicationContext)
                         mMap.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(location.latitude, location.longitude),
                                15.0f
                            )
                        )
                         if(locationButtonClicked) {
                             locationButtonClicked = false
                             viewModel.selectedLocation =
                                 LatLng(location.latitude, location.longitude)
                         }
                        // Runs on the current bounds while the zoom-15 animation is still moving.
                        // The camera idle listener refreshes the cards again when it stops.
                        updateRVList() // RecyclerView'ı güncelle

                    }
                    // The device marker is drawn for every fix, whether or not a district is
                    // selected. Icon errors are only logged.
                    try {
                        val deviceLatLng = LatLng(location.latitude, location.longitude)
                        val bitmap = MapHelper.bitmapFromVector(this, R.drawable.location)
                        addOrUpdateDeviceLocationMarker(mMap, deviceLatLng, bitmap)
                    }catch (ex:Exception){
                        Log.d(TAG, "getLastKnownLocation: $ex")
                    }
                } else {
                    // A null fix opens the permission error sheet, at most once until that sheet
                    // is dismissed.
                    if(!isShowPermissionErrorBottomSheet) {
                        isShowPermissionErrorBottomSheet = true
                        permissionErrorBottomSheet.show(
                            supportFragmentManager,
                            permissionErrorBottomSheet.tag
                        ) // BottomSheet'i göster
                    }
                }
            }
        }
    }




    /**
     * markerManager must exist before setupCluster, because every cluster manager shares it.
     * setupCluster must run before listenMapEvents, whose idle listener reclusters
     * pharmacyClusterManager. Periodic device-position updates start only if permission is already
     * granted; onDestroy stops them.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        markerManager = MarkerManager(mMap)
        setupCluster()
        listenMapEvents()
        setupMapInteractions() // Harita etkileşimlerini burada ayarla
        val bitmap = MapHelper.bitmapFromVector(this, R.drawable.location)

        // İzinlerin verildiğinden emin ol
        if (permissionManager.isLocationPermissionGranted()) {
            permissionManager.getLocationEverySeconds(10) { location ->
                if (location != null) {
                    Log.d(TAG, " getLocationEverySeconds")
                    addOrUpdateDeviceLocationMarker(mMap, LatLng(location.latitude, location.longitude),bitmap)
                }
            }
        }

        // Shows at most one card, and the system location card takes priority.
        if(permissionManager.isLocationPermissionGranted() && permissionManager.isSystemLocationEnabled()){
            binding.locationPermissionCard.hide()
            binding.locationSystemPermissionCard.hide()
        }else{
            if(!permissionManager.isSystemLocationEnabled()){
                binding.locationSystemPermissionCard.show()
            }else if(!permissionManager.isLocationPermissionGranted()){
                binding.locationPermissionCard.show()
            }
        }
        // A saved district point wins at start-up: the camera opens there at zoom 13.6 and it
        // becomes the selected location. Otherwise the device fix is used.
        if (LocationPreferences.getLocation(applicationContext) != null) {
            val location = LocationPreferences.getLocation(applicationContext)!!
            mMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(location.first, location.second),
                    13.6f
                )
            )
            viewModel.selectedLocation =LatLng(location.first,location.second)

        }else {
            Log.d(TAG, "No Location: ")
            getLastKnownLocation()
            // İlk harita güncellendiğinde kullanıcı konumunu al
            locationButtonClicked = true
            updateLocationErrorView()
        }
    }


    private fun listenMapEvents() {

        // Each stop rebuilds the cards for the visible region and records the target as
        // currentMapLocation. When the stop came from panning and is farther than
        // viewModel.requestDistance from apiRequestLocation, it moves that point and fetches again
        // with radius 13000. Example: a long pan past the threshold fetches, while a short pan
        // only filters the cards again. Both marker layers are then reclustered, the marker-tap
        // flag is cleared, and the district text is updated.
        mMap.setOnCameraIdleListener {
            updateRVList() // Kamerası durduktan sonra RecyclerView'ı güncelle
            viewModel.currentMapLocation = mMap.cameraPosition.target
            val distance = MapHelper.calculateDistance(
                lat1 = apiRequestLocation.latitude,
                lon1 = apiRequestLocation.longitude,
                lat2 = viewModel.currentMapLocation.latitude,
                lon2 = viewModel.currentMapLocation.longitude
            )
            if( !isMarkerClick) {
                if (distance > viewModel.requestDistance) {
                    apiRequestLocation = viewModel.currentMapLocation
                    getDutyPharmacies(mMap.cameraPosition.target,13000)
                }
            }
            advertisementClusterManagerList.forEach { it.cluster() }
            pharmacyClusterManager.cluster()
            isMarkerClick = false
            viewModel.updateDistrictText(mMap.cameraPosition.target)
        }

        // Reclusters at most once per 250 ms while the camera moves. Example: moves at 1000, 1100
        // and 1260 ms cluster at 1000 and 1260 only, because 1100 − 1000 is under 250 and 1260 −
        // 1000 is 260.
        mMap.setOnCameraMoveListener {
            val currentTime = System.currentTimeMillis()
            // Eğer belirli bir süre geçmişse
            if (currentTime - lastClusterTime >= 250) {
                lastClusterTime = currentTime
                CoroutineScope(Dispatchers.Main).launch {
                    advertisementClusterManagerList.forEach { it.cluster() }
                    pharmacyClusterManager.cluster()
                }
            }

        }
    }

    /**
     * The map's marker clicks go to markerManager, which passes each click to the collection that
     * owns the marker. That is how the separate pharmacy and advertisement managers each get their
     * own clicks.
     */
    private fun setupCluster() {
        pharmacyClusterManager = ClusterManager<MyPharmacyClusterItem>(this, mMap, markerManager)
        pharmacyClusterManager.renderer = MyPharmacyClusterRenderer(this, mMap, pharmacyClusterManager)
        mMap.setOnMarkerClickListener(markerManager)

        pharmacyClusterListeners()
    }

    /**
     * A tap on an advertisement cluster fits all its items into view with 100 px padding and
     * returns true, which consumes the event. A tap on an item selects it and returns false, so
     * the map's default marker handling still runs.
     */
    private fun setupClusterListeners(clusterManager: ClusterManager<MyPharmacyClusterItem>) {
        clusterManager.setOnClusterClickListener { cluster ->
            if (mapLoad && recyclerViewLoad) {
               isMarkerClick = true
                // Kümeleme işlemi yapıldığında, harita çok yakınlaşmasın
                val builder = LatLngBounds.Builder()
                cluster.items.forEach { builder.include(it.position) }
                val bounds = builder.build()
                mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100)) // Padding değeri ile kameranın sınırları ayarlanıyor.
                clusterManager.cluster() // Clusterları yeniden oluştur
            }
            true
        }
        clusterManager.setOnClusterItemClickListener { clusterItem ->
            if (mapLoad && recyclerViewLoad) {
                isMarkerClick = true
                setSelectClusterItem(clusterItem)
            }
            false
        }
    }
    /**
     * A pharmacy item tap pans to the item without changing zoom and selects it. If selecting
     * throws, it refetches around currentMapLocation. Returning true suppresses the default
     * handling, so setSelectClusterItem opens the info window itself. A cluster tap fits the
     * cluster's items into view like the advertisement one.
     */
    private fun  pharmacyClusterListeners(){
        Log.d(TAG, "pharmacyClusterListeners: ")
        pharmacyClusterManager.setOnClusterItemClickListener { clusterItem ->
            if (mapLoad && recyclerViewLoad) {
                isMarkerClick = true
                mMap.animateCamera(
                    CameraUpdateFactory.newLatLng(
                        clusterItem.position,
                    )
                )

                try {
                    setSelectClusterItem(clusterItem)
                } catch (e: Exception) {
                    getDutyPharmacies(viewModel.currentMapLocation,13000)
                    Log.d(TAG, "gotoRvItemError: $e")
                }

                Log.d(TAG, "pharmacy cluster item clicked: ")
            }
            true
        }

        pharmacyClusterManager.setOnClusterClickListener { cluster ->
            if (mapLoad && recyclerViewLoad) {
                isMarkerClick = true
                // Kümeleme işlemi yapıldığında, harita çok yakınlaşmasın
                val builder = LatLngBounds.Builder()
                cluster.items.forEach { builder.include(it.position) }
                val bounds = builder.build()
                mMap.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        bounds,
                        100
                    )
                ) // Padding değeri ile kameranın sınırları ayarlanıyor.
                pharmacyClusterManager.cluster() // Clusterları yeniden oluştur
            }
            true
        }
    }

    /**
     * Moves the highlight from the previous item to clusterItem. Markers are found by a tag equal
     * to the item, so an item hidden inside a cluster has no marker and is skipped. The previous
     * advertisement marker loses its info window. The previous pharmacy marker gets the plain pin
     * back, and in the pharmacy branch only if it differs from the new item. After 500 ms the new
     * marker shows its info window, unless it is already open.
     */
    private fun setSelectClusterItem(clusterItem:MyPharmacyClusterItem){
        previusSelectedPharmacyClusterItem =selectedPharmacyClusterItem

           if(clusterItem.pharmacy.isAdvertisement){
               if (previusSelectedPharmacyClusterItem != null) {
                   if (previusSelectedPharmacyClusterItem!!.pharmacy.isAdvertisement) {
                       // Tüm markerları al
                       val allMarkers = mutableListOf<Marker?>()
                       advertisementClusterManagerList.forEach { clusterManager ->
                           allMarkers.addAll(clusterManager.markerCollection.markers) // Her clusterManager'daki markerları ekle
                       }
                       val selectedMarker =
                           allMarkers.firstOrNull { it?.tag == previusSelectedPharmacyClusterItem }

                       lifecycleScope.launch {
                           selectedMarker?.hideInfoWindow()
                       }
                   } else{
                      // Resetting a previous pharmacy marker before showing an advertisement keeps
                      // only one selected pin on the map.
                      val marker = pharmacyClusterManager.markerCollection.markers.firstOrNull{ it.tag==previusSelectedPharmacyClusterItem } // İlk eşleşeni al
                       marker?.setIcon(MapHelper.bitmapFromVector(this, R.drawable.e_pin))
                   }
               }


                   // Tüm markerları al
                   val allMarkers = mutableListOf<Marker?>()
                   advertisementClusterManagerList.forEach { clusterManager ->
                       allMarkers.addAll(clusterManager.markerCollection.markers) // Her clusterManager'daki markerları ekle
                   }
                   val selectedMarker =
                       allMarkers.firstOrNull { it?.tag == clusterItem }

                   // The advertisement marker is looked up before the delay, so the info window
                   // opens on the marker that existed at call time.
                   lifecycleScope.launch {
                       delay(500)
                       if (selectedMarker != null && !selectedMarker.isInfoWindowShown) {
                           selectedMarker.showInfoWindow()
                       }
                   }
           }
        else{

               if (previusSelectedPharmacyClusterItem != null) {
                   if(previusSelectedPharmacyClusterItem!!.pharmacy.isAdvertisement){
                       // Tüm markerları al
                       val allMarkers = mutableListOf<Marker?>()
                       advertisementClusterManagerList.forEach { clusterManager ->
                           allMarkers.addAll(clusterManager.markerCollection.markers) // Her clusterManager'daki markerları ekle
                       }
                       val marker = allMarkers.firstOrNull{ it?.tag==previusSelectedPharmacyClusterItem } // İlk eşleşeni al

                        lifecycleScope.launch {
                            marker?.hideInfoWindow()
                        }
                   }else if(previusSelectedPharmacyClusterItem !=clusterItem){
                       val marker = pharmacyClusterManager.markerCollection.markers.firstOrNull{ it.tag==previusSelectedPharmacyClusterItem } // İlk eşleşeni al
                       marker?.setIcon(MapHelper.bitmapFromVector(this, R.drawable.e_pin))
                   }
               }


                    // The selected pin is drawn at 38 by 47.5 before the delayed info window
                    // opens.
                    lifecycleScope.launch {

                        val marker = pharmacyClusterManager.markerCollection.markers.firstOrNull{ it.tag==clusterItem } // İlk eşleşeni al
                        marker?.setIcon(MapHelper.bitmapFromVector(this@MapsActivity, R.drawable.e_pin_selected_image,38.0,47.5))
                        delay(500)
                        if(marker != null && !marker.isInfoWindowShown) {
                            marker.showInfoWindow()
                        }
                    }

            }
        // Recorded last, so the next call sees this item as the previous selection.
        selectedPharmacyClusterItem =clusterItem
    }

    /**
     * Returns when rvList is null. Otherwise the item's rvList index, which is -1 when the item is
     * absent, goes straight to scrollToPosition.
     */
    private fun gotoRvItem(clusterItem:MyPharmacyClusterItem?){
        recyclerView.scrollToPosition(viewModel.rvList.value?.indexOf(clusterItem) ?: return)
    }
    /**
     * Empties both marker layers. The advertisement list is emptied too, so initAdvertisement must
     * rebuild it before ads show again.
     */
    private fun clearClusters() {
        // Önce cluster manager'ları temizle
        if (::pharmacyClusterManager.isInitialized) {
            pharmacyClusterManager.clearItems()
            pharmacyClusterManager.cluster()
        }

        advertisementClusterManagerList.forEach {
            it.clearItems()
            it.cluster()
        }
        advertisementClusterManagerList.clear()
    }


    /**
     * The location button checks in order. With system location off it shows the permission error
     * sheet once and stops. With location on and permission granted it follows the device, with
     * selectedDistrictId reset to -1. With location on but no permission it opens the permission
     * sheet.
     */
    private fun setupMapInteractions() {
        binding.getLocationButton.setOnClickListener {
            locationButtonClicked = true
            if(!permissionManager.isSystemLocationEnabled()) {
                if (!isShowPermissionErrorBottomSheet) {
                    isShowPermissionErrorBottomSheet = true
                    if(!permissionErrorBottomSheet.isAdded) {
                        permissionErrorBottomSheet.show(
                            supportFragmentManager,
                            permissionErrorBottomSheet.tag
                        )
                    }
                }
                return@setOnClickListener
            }
            if (permissionManager.isSystemLocationEnabled() && permissionManager.isLocationPermissionGranted()) {
                preferencesHelper.saveInt("selectedDistrictId", -1)
                getLastKnownLocation() // Konum al
                Log.d(TAG, "getLastKnownLocation: ")
                return@setOnClickListener
            }
            if (!permissionManager.isLocationPermissionGranted() && permissionManager.isSystemLocationEnabled()) {
                Log.d(TAG, "!permissionManager.isLocationPermissionGranted() : ")
                showLocationPermissionBottomSheet()
                return@setOnClickListener
            }
            if (!permissionManager.isSystemLocationEnabled() ) {
                showLocationPermissionDeniedDialog()
                return@setOnClickListener
            }
        }
    }


    // Haritadaki markerları güncelle
    private fun updateMarkers(pharmacyList: List<MyPharmacyClusterItem>) {
        if(::mMap.isInitialized) {
            updateRVList()
        }
        clearClusters()

            // Pharmacy cluster manager işlemleri
            if (::pharmacyClusterManager.isInitialized) {
                pharmacyClusterManager.clearItems()
                pharmacyClusterManager.addItems(pharmacyList)
                pharmacyClusterManager.cluster()
            }

            initAdvertisement()

        if(::mMap.isInitialized) {
            updateRVList()
        }
        mapLoad = true
        navigateToFirstItem(viewModel.rvList.value?.firstOrNull())
    }


    /**
     * Cancelling the dialog falls back to the district picker. Its settings action opens the app
     * settings page.
     */
    private fun showLocationPermissionDeniedDialog() {
        val dialog = PermissionSystemErrorDialog(
            context = this,
            permissionManager = permissionManager,
            onSettingsClicked = {

            }
        )

        dialog.setOnCancelListener {
            showLocationSelectionBottomSheet()
        }
        dialog.setOnSettingsClickListener {
            permissionManager.redirectToAppSettings()
        }

        dialog.show()
    }

    /**
     * Shared by card taps and the list sheet. It zooms to 17.3 and moves the highlight, but only
     * after both loads have finished.
     */
    override fun onPharmacyItemSelected(clusterItem: MyPharmacyClusterItem) {
        if (mapLoad && recyclerViewLoad) {
            val selectedLocation = clusterItem.position
            Log.d(TAG, "onPharmacyItemSelected: ${clusterItem.pharmacy.name}")
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(selectedLocation, 17.3f))
            setSelectClusterItem(clusterItem)
        }
    }

    /**
     * Builds the card list from the items of all managers that lie in the visible region, ordered
     * by sortedByDistance. The adapter is replaced each time, so the current selection is scrolled to and
     * highlighted again afterwards. recyclerViewLoad becomes true even when the map is not ready.
     */
    private fun updateRVList() {
        // Haritanın mevcut görünür bölgesini al
        if(::mMap.isInitialized) {
            // Only items inside this rectangle become cards, so cards follow the visible map and
            // not the whole fetch.
            val bounds = mMap.projection.visibleRegion.latLngBounds

            // Görünür bölgedeki item'ları al
            val items =
                pharmacyClusterManager.algorithm.items.filter { bounds.contains(it.position) }

            // algorithm.items includes items that are currently drawn inside clusters, so
            // clustered pharmacies still get cards.
            val companyItems: MutableList<MyPharmacyClusterItem> = mutableListOf()
            advertisementClusterManagerList.forEach { clusterManager ->
                val managerItems = clusterManager.algorithm.items.filter { bounds.contains(it.position) }
                companyItems.addAll(managerItems) // Her clusterManager'daki markerları ekle
            }
            // Görünür bölgedeki eczaneleri sadece bir kez güncelle
            val visibleItems = viewModel.sortedByDistance(items + companyItems)

            // RecyclerView adapter'ını güncelle
            setRecyclerViewAdapter(visibleItems)
            // rvList is set from the same list as the adapter, which keeps scroll positions and
            // rvList indices matched.
            viewModel.setRvList(visibleItems)

            if (visibleItems.isNotEmpty()) {
                binding.showListButton.visibility = View.VISIBLE // "Listeyi Göster" butonunu göster
                // The district label follows the first item after sorting. With no district name
                // it falls back to a fixed label.
                val districtName = visibleItems.firstOrNull()?.pharmacy?.districtName ?: "İlçe Seç"
                viewModel.setSelectedDistrictName(districtName) // İlçe adını güncelle
            } else {
                binding.showListButton.visibility = View.INVISIBLE // Liste boşsa "Listeyi Göster" butonunu gizle
            }
            Log.d(TAG, "visibleItems: ${visibleItems.size}")
            // Restores scroll position and highlight after the adapter swap.
            gotoRvItem(selectedPharmacyClusterItem)
            selectedPharmacyClusterItem?.let { setSelectClusterItem(it) }
        }
        // Set even when the map is missing, so recyclerViewLoad alone says nothing about the
        // cards' content.
        recyclerViewLoad = true
    }


    /**
     * Builds a new adapter on each call. Its currentMapLocation argument receives
     * viewModel.selectedLocation, not the camera target. Card taps go through
     * onPharmacyItemSelected.
     */
    private fun setRecyclerViewAdapter(pharmacyList: List<MyPharmacyClusterItem>) {
        // Yeni liste uygulanıyor

        val selectedLocation = viewModel.selectedLocation
        val pharmacyAdapter = PharmacyAdapter(
            pharmacyList = pharmacyList,
            itemClickListener = { clusterItem ->
                onPharmacyItemSelected(clusterItem)
            },
            currentMapLocation = selectedLocation // Seçili konumu buraya ekliyoruz
        )
        recyclerView.adapter = pharmacyAdapter
    }


    /**
     * Acts only while viewModel.isFirstLoad is true, then clears it, so it runs once per tab
     * change or list load. It zooms to 17.2, selects the item, and after 1000 ms zooms by a
     * further 0.1, for example to 17.3 if the first animation has finished. A null item only logs.
     */
    private fun navigateToFirstItem(firstPharmacy: MyPharmacyClusterItem? = null) {
        if (firstPharmacy != null) {
            if(viewModel.isFirstLoad) {
                Log.d(TAG, "navigateToFirstItem: ")
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(firstPharmacy.position, 17.2f))
                setSelectClusterItem(firstPharmacy)
                lifecycleScope.launch {
                    delay(1000)
                    mMap.animateCamera(CameraUpdateFactory.zoomBy(0.1f))
                }
                selectedPharmacyClusterItem =firstPharmacy
                viewModel.isFirstLoad = false
            }
        } else {
            Log.d(TAG, "navigateToFirstItem: null")
        }
    }

    /**
     * Colours the status bar and inflates the view binding. The flag lets the window draw behind
     * the system bars.
     */
    private fun defaultInit(){
        window.statusBarColor = ContextCompat.getColor(this, R.color.appbar);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // ViewBinding ile layout'u ayarlama
        binding = ActivityMapsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Keeps exactly one device marker: the old one is removed before a new one is added at the
     * centre anchor. The string tag cannot equal a cluster item, so the tag lookups in
     * setSelectClusterItem never match it. A null icon leaves the map's default marker.
     */
    private fun addOrUpdateDeviceLocationMarker(mMap: GoogleMap, position: LatLng, icon:BitmapDescriptor?) {
        Log.d(TAG, "addOrUpdateDeviceLocationMarker: deviceLocationMarker == null")
        val markerOptions =  MarkerOptions().position(position).title("Konumum")
            .anchor(0.5f, 0.5f)
        icon?.let{
            markerOptions.icon(it)
        }
            // Eğer önceki bir marker varsa, onu kaldır
        deviceLocationMarker?.remove()

        // Yeni bir marker ekleyerek cihaz konumunu işaretle
         deviceLocationMarker = mMap.addMarker(markerOptions)
        deviceLocationMarker?.tag = "deviceLocationMarker"
    }

    // Eczane verilerini al
    internal fun getDutyPharmacies(location: LatLng,radius: Int) {
        if(viewModel.isAppActive) {
            if (networkManager.value == true) {
                viewModel.getDutyPharmaciesWithLatLon(
                    latitude = location.latitude,
                    longitude = location.longitude,
                    isDutyPharmacySelected = isDutyPharmacySelected,
                    radius = radius
                )
            } else {
                if (isDisplayNetworkError) {
                    viewModel.getDutyPharmaciesWithLatLon(
                        latitude = location.latitude,
                        longitude = location.longitude,
                        isDutyPharmacySelected = isDutyPharmacySelected,
                        radius = radius
                    )
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The active flag returns only after 500 ms, so fetches asked for in that window are
        // dropped unless getLastKnownLocation sets the flag first. The log below prints the value
        // from before the delay.
        lifecycleScope.launch {
            delay(500)
            viewModel.isAppActive =true
        }
        Log.d(TAG, "onResume: ${viewModel.isAppActive}")
    }

    override fun onPause() {
        super.onPause()
        // Stops all fetches from reconnects, camera stops and retries while the activity is in the
        // background.
        viewModel.isAppActive = false
        Log.d(TAG, "onPause: ${viewModel.isAppActive}")
    }

    override fun onDestroy() {
        // Stops the periodic location updates started in onMapReady before the activity is torn
        // down.
        permissionManager.removeLocationUpdates()
        super.onDestroy()
    }

    companion object{
        /**
         * Shared log tag for every Log call in this activity.
         */
        const val TAG = "___"
    }
}
