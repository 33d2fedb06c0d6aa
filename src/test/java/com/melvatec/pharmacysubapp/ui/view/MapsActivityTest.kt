/*
 * Drives MapsActivity under Robolectric against the shared local server. Before each test the
 * fine-location permission is granted and a GPS fix in Kadıköy is simulated. Each test builds the
 * activity, either through start or by hand, then uses waitFor to let network and database threads
 * and the main looper finish. It then checks the map, the cards held in the view model's rvList,
 * the statuses that pharmacyResponse emits, and the sheets in the fragment manager. After each
 * test the district database is reset. The server is started in a BeforeClass hook so the app
 * reads its base URLs only once they point at the server.
 */
package com.melvatec.pharmacysubapp.ui.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.firebase.analytics.FirebaseAnalytics
import com.melvatec.pharmacysubapp.PharmacyTestSupport
import com.melvatec.pharmacysubapp.PharmacyTestSupport.waitFor
import com.melvatec.pharmacysubapp.R
import com.melvatec.pharmacysubapp.ui.view.bottomsheet.ErrorBottomSheet
import com.melvatec.pharmacysubapp.ui.view.bottomsheet.LocationSelectionBottomSheetV2
import com.melvatec.pharmacysubapp.ui.view.bottomsheet.PharmacyListBottomSheet
import com.melvatec.pharmacysubapp.ui.view.cluster.MyPharmacyClusterItem
import com.melvatec.pharmacysubapp.ui.viewmodel.MapsViewModel
import com.melvatec.pharmacysubapp.utils.DatabaseBuilder
import com.melvatec.pharmacysubapp.utils.LocationPreferences
import com.melvatec.pharmacysubapp.utils.constants.Resource
import com.melvatec.pharmacysubapp.utils.constants.ResourceStatus
import com.melvatec.pharmacysubapp.utils.helper.MapHelper
import com.melvatec.pharmacysubapp.utils.helper.PreferencesHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The pharmacy map as PermissionActivity opens it, on a device in Kadıköy that gave its location. */
@RunWith(RobolectricTestRunner::class)
class MapsActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each read of PharmacyTestSupport.server points the app at the local server again.
     */
    private val server = PharmacyTestSupport.server
    /**
     * The device position used for the simulated fix and for the zooms below.
     */
    private val kadikoy = LatLng(40.9905, 29.0290)

    @Before
    fun setUp() {
        // The grant is given before any activity is built, so MapsActivity finds the permission
        // already held when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locationManager.setLocationEnabled(true)
        // The fix carries the current time as its timestamp.
        locationManager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = kadikoy.latitude; longitude = kadikoy.longitude; time = System.currentTimeMillis()
        })
    }

    @After
    fun tearDown() = PharmacyTestSupport.resetDatabase()

    private lateinit var activity: MapsActivity
    /**
     * Looked up on every read, so after a recreate it returns the new activity's map.
     */
    private val map: GoogleMap get() = (activity.supportFragmentManager.findFragmentById(R.id.map)!!.view as MapView).map
    private val viewModel: MapsViewModel
        get() = MapsActivity::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.get(activity) as MapsViewModel
    private val cards: List<MyPharmacyClusterItem> get() = viewModel.rvList.value.orEmpty()
    /**
     * observeForever sends the value LiveData already holds as soon as it subscribes. The first
     * entry is therefore the status already reached, and tests either clear the list or drop that
     * first entry.
     */
    private val loads = mutableListOf<ResourceStatus>()

    private fun start() {
        // setup takes the activity through create, start, resume and visible.
        activity = Robolectric.buildActivity(MapsActivity::class.java).setup().get()
        waitFor("the cards") { cards.isNotEmpty() }
        // Subscribes only after the first cards exist, so that first load's LOADING status is not
        // recorded.
        viewModel.pharmacyResponse.observeForever { r: Resource<*> -> loads.add(r.status) }
    }

    @Test
    fun theMapShowsThePharmaciesAroundTheDeviceWithTheirCardsNearestFirst() {
        start()
        // the app's logger, injected into the map, records the screen
        assertTrue(FirebaseAnalytics.getInstance(app).loggedEvents.any { it.first == "screen_view" && it.second?.getString("screen_name") == "eczane_anasayfa" })
        assertTrue(map.markers.any { it.title == "Konumum" && it.tag == "deviceLocationMarker" })
        // Tab position 1 is the duty tab. When it is selected, every card that is not an
        // advertisement must be on duty.
        val duty = activity.findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition == 1
        assertTrue(cards.all { it.pharmacy.isAdvertisement || !duty || it.pharmacy.isOnDuty == true })
        val bounds = map.projection.visibleRegion.latLngBounds
        assertTrue(cards.all { bounds.contains(it.position) })
        val from = viewModel.selectedLocation
        // Distances are measured from the view model's selectedLocation. If the list already
        // equals its sorted copy, the cards are ordered nearest first.
        val distances = cards.map { MapHelper.calculateDistance(from.latitude, from.longitude, it.position.latitude, it.position.longitude) }
        assertEquals(distances.sorted(), distances)
        assertEquals(cards.first().pharmacy.districtName, activity.findViewById<TextView>(R.id.textview_selected_district_name).text)
        // Pharmacy markers appear after the cards, with their cluster item as the tag.
        waitFor("the markers") { map.markers.any { it.tag is MyPharmacyClusterItem } }
        // at the zoom the app ends on, the first pharmacy's neighbours are cards too: there is a next one to swipe to
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertTrue(cards.size > 2)
    }

    @Test
    fun theTabsShowTheDutyOrAllPharmaciesFromTheNearestOne() {
        start()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        // Visits the other tab first and then the one that was selected, so both tabs are actually
        // switched to. For example, if tab 0 is selected, the loop visits 1 and then 0.
        for (tab in listOf(1 - tabs.selectedTabPosition, tabs.selectedTabPosition)) {
            // The nearest pharmacy is computed from the camera target before switching tabs, and
            // the camera is then expected to move there.
            val nearest = viewModel.getNearbyPharmacy(map.cameraPosition.target, tab == 1)!!
            tabs.selectTab(tabs.getTabAt(tab))
            waitFor("the nearest pharmacy of tab $tab") { map.cameraPosition.target == nearest.position && cards.isNotEmpty() }
            assertEquals(tab == 1, viewModel.isDutyPharmacySelected.value)
            assertTrue(cards.all { it.pharmacy.isAdvertisement || tab == 0 || it.pharmacy.isOnDuty == true })
        }
    }

    @Test
    fun pharmaciesAreFetchedAgainOnlyWhenTheCameraMovesFarther() {
        start()
        loads.clear()
        // About 3.3 km north of Kadıköy, since 0.03 degrees of latitude is roughly that. A move
        // this short must not start a new load.
        map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(kadikoy.latitude + 0.03, kadikoy.longitude)))
        // The condition is already true, so this only idles the main looper once.
        waitFor("the camera") { true }
        assertEquals(emptyList<ResourceStatus>(), loads)

        val cankaya = LatLng(39.9179, 32.8627)
        // Ankara is far away, so a new load must record exactly LOADING and then SUCCESS.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(cankaya, 14f))
        waitFor("Ankara's pharmacies") { loads.lastOrNull() == ResourceStatus.SUCCESS }
        assertEquals(listOf(ResourceStatus.LOADING, ResourceStatus.SUCCESS), loads)
        assertTrue(viewModel.pharmacyList.value!!.all { it.pharmacy.cityName == "ANKARA" })
    }

    @Test
    fun aCardCallsSharesAndTheListSheetMovesToAPharmacy() {
        start()
        val list = activity.findViewById<RecyclerView>(R.id.pharmacyRecyclerView)
        val first = cards.first().pharmacy
        list.getChildAt(0).findViewById<View>(R.id.callButton).performClick()
        val dial = shadowOf(activity).nextStartedActivity
        // The call button starts a dial intent with a tel: URI made from the phone number of the
        // first card.
        assertEquals(Intent.ACTION_DIAL to "tel:${first.phone}", dial.action to dial.dataString)
        list.getChildAt(0).findViewById<View>(R.id.shareButton).performClick()
        // Sharing goes through a chooser, and the actual share intent is carried in EXTRA_INTENT.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Eczane Adı: ${first.name}\n"))
        val geo = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=${first.latitude},${first.longitude}(${first.name})"))
        // Registers a handler for the geo intent so it resolves to an activity when the map button
        // is tapped.
        shadowOf(app.packageManager).addResolveInfoForIntent(geo, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "maps"; name = "Maps" } })
        list.getChildAt(0).findViewById<View>(R.id.openMapButton).performClick()
        // Only the URI of the wrapped intent is compared.
        assertEquals(geo.data, shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data)

        // Zoom 13 shows a wider area, so more cards load.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(kadikoy, 13f))
        waitFor("more cards") { cards.size > 2 }
        activity.findViewById<View>(R.id.showListButton).performClick()
        waitFor("the list sheet") { activity.supportFragmentManager.fragments.any { it is PharmacyListBottomSheet } }
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<PharmacyListBottomSheet>().single()
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.pharmacyRecyclerViewVertical)
        waitFor("the rows") { rows.childCount > 1 }
        val chosen = cards[1]
        // Tapping the second row must centre the map on cards[1], so the sheet's rows follow the
        // same order as the cards.
        rows.getChildAt(1).findViewById<View>(R.id.pharmacyItem).performClick()
        // The sheet closes after a pharmacy is chosen.
        waitFor("the sheet to close") { !sheet.isAdded }
        assertEquals(chosen.position, map.cameraPosition.target)
    }

    @Test
    fun theMapFollowsTheCardsToTheOneThatComesIntoView() {
        start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(kadikoy, 13f))
        waitFor("more cards") { cards.size > 2 }
        val next = cards[1]
        val list = activity.findViewById<RecyclerView>(R.id.pharmacyRecyclerView)
        // Scrolls by the second card's left edge so that card takes the first one's place.
        list.smoothScrollBy(list.getChildAt(1).left, 0)
        // Each poll also advances the clock by 16 ms so the smooth scroll and the camera animation
        // can run.
        waitFor("the map at the next card") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); map.cameraPosition.target == next.position }
    }

    @Test
    fun fromAfarPharmaciesAndCompanyBranchesGatherInGroupsAndAGroupOpensOnTap() {
        start()
        // At zoom 9, nearby pharmacies and company branches are drawn as cluster markers.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(kadikoy, 9f))
        val pharmacyGroups = { activity.pharmacyClusterManager.clusterMarkerCollection.markers }
        val branchGroups = { activity.advertisementClusterManagerList.flatMap { it.clusterMarkerCollection.markers } }
        // Pharmacy clusters must exist, and the branches from all advertisement cluster managers
        // must form exactly one group.
        waitFor("the groups") { pharmacyGroups().isNotEmpty() && branchGroups().size == 1 }
        @Suppress("UNCHECKED_CAST")
        val renderer = activity.pharmacyClusterManager.renderer as DefaultClusterRenderer<MyPharmacyClusterItem>
        val group = pharmacyGroups().first()
        // Each group's counted icon has its layout's 40dp size, the pharmacies' as the branches'.
        val size = (40 * activity.resources.displayMetrics.density).toInt()
        for (icon in listOf(group, branchGroups().first()).map { it.icon.bitmap })
            assertEquals(size to size, icon.width to icon.height)
        // The group's items are captured before the click, because opening the group re-clusters
        // the markers.
        val items = renderer.getCluster(group).items
        map.clickMarker(group)
        // An opened group zooms in past 9 until every one of its pharmacies lies within the
        // visible region.
        waitFor("the group opened") { map.cameraPosition.zoom > 9f && items.all { map.projection.visibleRegion.latLngBounds.contains(it.position) } }
    }

    @Test
    fun aFailedLoadShowsTheNetworkSheetWhoseButtonTriesAgain() {
        // The current base URL is kept and put back in the finally block, so the tests that follow
        // use the working path again.
        val url = System.getProperty("pharmacy.api.url")
        // A path the server does not serve, which makes every pharmacy load fail.
        System.setProperty("pharmacy.api.url", server.url() + "/nowhere/")
        try {
            activity = Robolectric.buildActivity(MapsActivity::class.java).setup().get()
            val sheet = { activity.supportFragmentManager.fragments.filterIsInstance<ErrorBottomSheet>().singleOrNull() }
            waitFor("the network sheet") { sheet()?.view != null }
            // Subscribes once the sheet is up. The first status delivered is the failure already
            // held, which drop(1) removes below.
            viewModel.pharmacyResponse.observeForever { r: Resource<*> -> loads.add(r.status) }
            // The sheet's allowPermissionButton runs the load again.
            sheet()!!.requireView().findViewById<View>(R.id.allowPermissionButton).performClick()
            waitFor("another try") { loads.lastOrNull() == ResourceStatus.ERROR && sheet()?.view != null }
            // The retry must record a new LOADING and then a new ERROR, and the sheet must still
            // be showing.
            assertEquals(listOf(ResourceStatus.LOADING, ResourceStatus.ERROR), loads.drop(1))
        } finally {
            System.setProperty("pharmacy.api.url", url)
        }
    }

    @Test
    fun theSponsorBannerOpensItsPage() {
        start()
        // The sponsor URL arrives with a later response, so the test waits for it before tapping
        // the banner.
        waitFor("the sponsor") { viewModel.sponsorRedirectUrl.isNotEmpty() }
        activity.findViewById<View>(R.id.sponsorImage).performClick()
        val page = shadowOf(activity).nextStartedActivity
        // The banner opens the sponsor page that the local server returned.
        assertEquals(Intent.ACTION_VIEW to server.url() + "/pharmacy/sponsor", page.action to page.dataString)
    }

    @Test
    fun tappingAPharmacyMarkerSelectsItAndCentresTheMap() {
        start()
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(kadikoy, 16f))
        // Markers whose tag is a cluster item that is not an advertisement, meaning single
        // pharmacies rather than groups or branches.
        val pharmacyMarkers = { map.markers.filter { (it.tag as? MyPharmacyClusterItem)?.pharmacy?.isAdvertisement == false } }
        waitFor("single pharmacy markers") { pharmacyMarkers().size > 1 }
        val marker = pharmacyMarkers().last()
        val item = marker.tag as MyPharmacyClusterItem
        map.clickMarker(marker)
        // Tapping the marker centres the camera on that pharmacy.
        waitFor("the camera") { map.cameraPosition.target == item.position }
        val density = app.resources.displayMetrics.density
        // A single pharmacy marker's icon is 38 dp wide, converted to pixels.
        assertEquals((38 * density).toInt(), marker.icon.bitmap.width)
    }

    @Test
    fun aDistrictChosenOnTheMapMovesItThere() {
        start()
        // Tab 0 shows all pharmacies, not only those on duty.
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.select()
        activity.findViewById<View>(R.id.location_change_layout).performClick()
        waitFor("the district picker") { activity.supportFragmentManager.fragments.any { it is LocationSelectionBottomSheetV2 } }
        val dao = DatabaseBuilder.getInstance(app).districtDao()
        // Waits until the district table has its eight rows before searching.
        waitFor("the districts") { runBlocking { dao.searchDistricts("") }.size == 8 }
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<LocationSelectionBottomSheetV2>().single()
        // This search text must match exactly one district.
        picker.requireView().findViewById<EditText>(R.id.searchEditText).setText("çankaya")
        val results = picker.requireView().findViewById<RecyclerView>(R.id.searchRecyclerView)
        waitFor("the search result") { results.childCount == 1 }
        results.getChildAt(0).performClick()
        waitFor("Çankaya's pharmacies") { cards.isNotEmpty() && cards.all { it.pharmacy.isAdvertisement || it.pharmacy.cityName == "ANKARA" } }
        // at the district's zoom, close pharmacies show as a group
        waitFor("a group") { activity.pharmacyClusterManager.clusterMarkerCollection.markers.isNotEmpty() }
        // The chosen district's coordinates are stored, the same point as the Çankaya camera move
        // above.
        assertEquals(39.9179 to 32.8627, LocationPreferences.getLocation(app))

        // again: the device's row names its district, Çankaya is saved, and a swipe removes it and the choice
        activity.findViewById<View>(R.id.location_change_layout).performClick()
        // Read again on each call, because the picker's view is rebuilt when it opens a second
        // time.
        val saved = { picker.view?.findViewById<RecyclerView>(R.id.savedLocationsRecyclerView) }
        waitFor("the device's district and the saved one") {
            // The device's own row names its district and province, and the saved list holds only
            // Çankaya.
            picker.view?.findViewById<TextView>(R.id.locationTextView)?.text == "KADIKÖY, İSTANBUL" && saved()?.childCount == 1
        }
        // The swipe handler is attached to the list as an item decoration; exactly one
        // ItemTouchHelper must be found.
        val swipe = (0 until saved()!!.itemDecorationCount).map { saved()!!.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // Reads the private mCallback field by reflection so the swipe can be triggered without
        // touch events.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(swipe) as ItemTouchHelper.Callback
        // A left swipe on the first saved row removes it.
        callback.onSwiped(saved()!!.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        waitFor("Çankaya no longer saved") { saved()!!.childCount == 0 && runBlocking { dao.getSavedDistricts() }.isEmpty() }
        // Removing the chosen district stores -2 as the selected id.
        assertEquals(-2, PreferencesHelper(app).getInt("selectedDistrictId"))
        // the undo bar is laid over the sheet's window, not under the raised sheet in its coordinator
        val undo = picker.requireDialog().findViewById<View>(com.google.android.material.R.id.snackbar_text)
        // The snackbar text's third ancestor must be the decor view of the sheet's dialog window.
        assertEquals(picker.requireDialog().window!!.decorView, undo.parent.parent.parent)
    }

    @Test
    fun theNetworkSheetOfAFailedLoadOutlivesTurningThePhone() {
        val url = System.getProperty("pharmacy.api.url")
        System.setProperty("pharmacy.api.url", server.url() + "/nowhere/")
        try {
            // The controller is kept so the activity can be recreated as a configuration change.
            val controller = Robolectric.buildActivity(MapsActivity::class.java).setup()
            activity = controller.get()
            val sheets = { activity.supportFragmentManager.fragments.filterIsInstance<ErrorBottomSheet>() }
            waitFor("the network sheet") { sheets().singleOrNull()?.view != null }
            // The field is reassigned, so the map, viewModel and cards getters read the recreated
            // activity from here on.
            activity = controller.recreate().get()
            // the turned page's own failed load shows its sheet, with its texts
            waitFor("the network sheet after the turn") {
                // Exactly one network sheet must be shown, with its title filled in.
                sheets().singleOrNull()?.view?.findViewById<TextView>(R.id.errorTitle)?.text == "İnternet Bağlantısı Yok"
            }
        } finally {
            System.setProperty("pharmacy.api.url", url)
        }
    }

    @Test
    fun theListSheetClosesWhenThePhoneTurns() {
        val controller = Robolectric.buildActivity(MapsActivity::class.java).setup()
        activity = controller.get()
        waitFor("the cards") { cards.isNotEmpty() }
        activity.findViewById<View>(R.id.showListButton).performClick()
        waitFor("the list sheet") { activity.supportFragmentManager.fragments.any { it is PharmacyListBottomSheet } }
        // Recreates the activity while the list sheet is open.
        activity = controller.recreate().get()
        // the turned page shows its map and cards, not an empty list sheet
        waitFor("the cards after the turn") { cards.isNotEmpty() && activity.supportFragmentManager.fragments.none { it is PharmacyListBottomSheet } }
    }

    companion object {
        /** Before the app starts, so that every base URL it reads points at the local server. */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Reading the property starts the server lazily on a free port and points the app at
            // it before any activity is built.
            PharmacyTestSupport.server
        }
    }
}
