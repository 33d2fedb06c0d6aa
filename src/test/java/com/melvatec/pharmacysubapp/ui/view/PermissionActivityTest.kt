/*
 * Opens PermissionActivity under Robolectric with location services on and the shared local server
 * running, and follows each way into and out of it. The paths covered are the host app's deep link
 * and apps page, granting or refusing the permission, a saved location, a district picked by hand,
 * location turned off, and no network. The helpers pick the single sheet of a type, click a view
 * inside it, and check that MapsActivity was started while this activity finishes. The district
 * database is reset after each test, and the server is started before any activity is built.
 */
package com.melvatec.pharmacysubapp.ui.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.melvatec.pharmacysubapp.PharmacyTestSupport
import jalrefen.mobil.android.AppTestSupport
import com.melvatec.pharmacysubapp.PharmacyTestSupport.waitFor
import com.melvatec.pharmacysubapp.R
import com.melvatec.pharmacysubapp.ui.view.bottomsheet.ErrorBottomSheet2Button
import com.melvatec.pharmacysubapp.ui.view.bottomsheet.LocationPermissionBottomSheet
import com.melvatec.pharmacysubapp.ui.view.bottomsheet.LocationPermissionErrorBottomSheet
import com.melvatec.pharmacysubapp.ui.view.bottomsheet.LocationSelectionBottomSheetV2
import com.melvatec.pharmacysubapp.ui.view.dialog.PermissionSystemErrorDialog
import com.melvatec.pharmacysubapp.utils.DatabaseBuilder
import com.melvatec.pharmacysubapp.utils.LocationPreferences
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
import org.robolectric.shadows.ShadowDialog

/** The sub-app's first screen, as the app opens it: the permission gate and its ways to the map. */
@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each read of PharmacyTestSupport.server points the app at the local server again.
     */
    private val server = PharmacyTestSupport.server

    @Before
    fun setUp() {
        // Location is on by default; one test turns it off before starting.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
    }

    @After
    fun tearDown() = PharmacyTestSupport.resetDatabase()

    private fun start(): PermissionActivity =
        Robolectric.buildActivity(PermissionActivity::class.java).setup().get().also { waitFor("start") { true } }

    private inline fun <reified T : DialogFragment> PermissionActivity.sheet(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().single()

    private fun DialogFragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    private fun PermissionActivity.openedMap(): Boolean =
        shadowOf(this).nextStartedActivity?.component?.className == MapsActivity::class.java.name && isFinishing

    @Test
    fun theAppsPharmacyDeepLinkOpensThisScreen() {
        // Launches the host app with the pharmacy deep link. peekNextStartedActivity checks the
        // next started activity without removing it.
        val main = AppTestSupport.launch(Intent(Intent.ACTION_VIEW, Uri.parse("jalrefen://pharmacy"))).get()
        AppTestSupport.settle { shadowOf(main).peekNextStartedActivity()?.component?.className == PermissionActivity::class.java.name }
    }

    @Test
    fun thePharmacyOfTheAppsPageOpensThisScreen() {
        val main = AppTestSupport.launch().get()
        AppTestSupport.settle { main.findViewById<View>(jalrefen.mobil.android.R.id.applicationsFragment) != null }
        main.findViewById<View>(jalrefen.mobil.android.R.id.applicationsFragment).performClick()
        var item: View? = null
        AppTestSupport.settle { AppTestSupport.findText(main.window.decorView, "Nöbetçi Eczaneler").also { item = it } != null }
        // Walks up from the matched text to its first clickable ancestor, because the row itself
        // takes the tap.
        generateSequence(item) { it.parent as? View }.first { it.isClickable }.performClick()
        AppTestSupport.settle { shadowOf(main).peekNextStartedActivity()?.component?.className == PermissionActivity::class.java.name }
    }

    @Test
    fun grantingThePermissionOpensTheMapAtTheDeviceLocation() {
        val activity = start()
        activity.sheet<LocationPermissionBottomSheet>().click(R.id.allowPermissionButton)
        // The permission request is recorded by the shadow rather than shown as a system prompt.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The permission is granted first and the result is then delivered by hand, as the system
        // would deliver it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitFor("the map") { true }
        assertTrue(activity.openedMap())
        // Opening the map from the device location stores -1 as the selected district id.
        assertEquals(-1, PreferencesHelper(app).getInt("selectedDistrictId"))
    }

    @Test
    fun aRefusedPermissionOffersTheAppSettings() {
        val activity = start()
        activity.sheet<LocationPermissionBottomSheet>().click(R.id.allowPermissionButton)
        val request = shadowOf(activity).lastRequestedPermission
        // A denial result makes the activity show the error sheet that points to settings.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitFor("the error sheet") { activity.supportFragmentManager.fragments.any { it is LocationPermissionErrorBottomSheet } }
        assertTrue(AppTestSupport.findText(activity.sheet<LocationPermissionErrorBottomSheet>().requireView(), "Konumunuza ulaşılamıyor") != null)

        activity.sheet<LocationPermissionErrorBottomSheet>().click(R.id.goToSettingsButton)
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings screen is opened for this app's own package.
        assertEquals("package:" + app.packageName, settings.dataString)
    }

    @Test
    fun aSavedLocationOpensTheMapWithoutAsking() {
        // A location saved before start opens the map straight away, with no sheet shown.
        LocationPreferences.saveLocation(app, 39.9179, 32.8627)
        assertTrue(start().openedMap())
    }

    @Test
    fun aDistrictChosenByHandIsSavedAndOpensTheMapThere() {
        val activity = start()
        // Declining the permission leads to the district picker.
        activity.sheet<LocationPermissionBottomSheet>().click(R.id.denyButton)
        waitFor("the district picker") { activity.supportFragmentManager.fragments.any { it is LocationSelectionBottomSheetV2 } }
        val dao = DatabaseBuilder.getInstance(app).districtDao()
        // Waits until the district table has its eight rows before searching.
        waitFor("the districts") { runBlocking { dao.searchDistricts("") }.size == 8 }

        val picker = activity.sheet<LocationSelectionBottomSheetV2>()
        picker.requireView().findViewById<EditText>(R.id.searchEditText).setText("kadı")
        val results = picker.requireView().findViewById<RecyclerView>(R.id.searchRecyclerView)
        // The search text must match exactly one district, both in the adapter and among the
        // laid-out rows.
        waitFor("the search result") { results.adapter?.itemCount == 1 && results.childCount == 1 }
        results.getChildAt(0).performClick()
        waitFor("the map") { activity.isFinishing }

        assertTrue(activity.openedMap())
        // Choosing a district stores its coordinates and its id, 3401.
        assertEquals(40.9903 to 29.0289, LocationPreferences.getLocation(app))
        assertEquals(3401, PreferencesHelper(app).getInt("selectedDistrictId"))
        // The chosen district is also added to the saved list, on another thread, so the test
        // waits for it.
        waitFor("Kadıköy saved") { runBlocking { dao.getSavedDistricts() }.map { it.id } == listOf(3401) }
    }

    @Test
    fun withLocationOffTheDialogLeadsToTheLocationSettings() {
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(false)
        val activity = start()
        // With location off, the activity shows PermissionSystemErrorDialog instead of a sheet.
        val dialog = ShadowDialog.getLatestDialog() as PermissionSystemErrorDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the click") { true }
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        // The negative button closes the dialog and falls back to the permission sheet.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        waitFor("the permission sheet") { activity.supportFragmentManager.fragments.any { it is LocationPermissionBottomSheet } }
    }

    @Test
    fun offlineTheNetworkSheetOffersToLeave() {
        @Suppress("DEPRECATION")
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val activity = start()
        val sheet = activity.sheet<ErrorBottomSheet2Button>()
        sheet.click(R.id.closeAppButton)
        assertTrue(activity.isFinishing)
    }

    companion object {
        /** Before the app starts, so that every base URL it reads points at the local server. */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Reading the property starts the server lazily and points the app at it before any
            // activity is built.
            PharmacyTestSupport.server
        }
    }
}
