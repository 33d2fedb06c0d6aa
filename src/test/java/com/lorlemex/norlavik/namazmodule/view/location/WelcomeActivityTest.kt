/*
 * Tests the way into the sub-app: the host's deep link, jumping straight to the shell when a city
 * is stored, choosing a city by search, resolving one from the device position, and recreating
 * while the city sheet is open. setUp calls prepare with no city, so WelcomeActivity starts with
 * no stored location unless a test calls prepare() again. Results are read back from
 * LocaleStorageManager under the manual and automatic location keys and the saved city list.
 */
package com.lorlemex.norlavik.namazmodule.view.location

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import android.location.Location
import android.location.LocationManager
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lorlemex.norlavik.namazmodule.NamazTestSupport
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.waitUntil
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.withText
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.model.LocationModel
import com.lorlemex.norlavik.namazmodule.view.base.NamazActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.LocaleStorageManager

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * city = null skips storing both the manual location and the location_service flag.
     */
    @Before
    fun setUp() = NamazTestSupport.prepare(city = null)

    /**
     * Reads back a LocationModel stored under the given key.
     */
    private fun saved(key: String) = LocaleStorageManager.getPreferencesObjVal(key, LocationModel::class.java)

    @Test
    fun theAppsQiblaDeepLinkOpensTheSubApp() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("jalrefen://apps?app=qiblaFinder"))
        // The host's MainActivity receives the qibla deep link, as it would from outside.
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        waitUntil("welcome page") {
            // generateSequence drains the started-activity queue until it returns null, so every
            // activity started so far is checked, not only the first.
            generateSequence { shadowOf(main).nextStartedActivity }.any { it.component?.className == WelcomeActivity::class.java.name }
        }
    }

    @Test
    fun aSavedCityOpensThePrayerTimesShell() {
        // Calling prepare() again stores Fatih, so WelcomeActivity is expected to forward to
        // NamazActivity during setup.
        NamazTestSupport.prepare()
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        assertEquals(NamazActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aCityFoundBySearchIsSavedAndChosen() {
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.manuel_button).performClick()
        waitUntil("location sheet") { activity.supportFragmentManager.findFragmentByTag("LocationBottomSheet")?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("LocationBottomSheet")!!.requireView()

        // The search text is expected to match exactly one district on the local server.
        sheet.findViewById<EditText>(R.id.location_search_edit_text).setText("kad")
        val results = sheet.findViewById<RecyclerView>(R.id.recyclerView)
        // The wait needs both the adapter's single item and its drawn row before the row is
        // clicked.
        waitUntil("search results") { results.adapter!!.itemCount == 1 && results.childCount == 1 }
        results.getChildAt(0).performClick()

        // Picking a result adds it to the saved list; picking from the saved list asks for
        // confirmation in a dialog.
        val savedList = sheet.findViewById<RecyclerView>(R.id.recyclerView_selected)
        waitUntil("saved list") { savedList.childCount == 1 }
        savedList.getChildAt(0).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.okey_button).performClick()
        // Confirming is expected to start the next screen; nextStartedActivity takes it off the
        // queue.
        waitUntil("home") { shadowOf(activity).nextStartedActivity != null }

        assertEquals("Kadıköy", saved("manuel_selected_location")!!.name)
        // The saved list holds only the city just chosen.
        assertEquals(listOf("Kadıköy"), LocaleStorageManager.getList("location_list", LocationModel::class.java).map { it.name })
    }

    @Test
    fun theAutomaticOptionResolvesTheDistrictAtTheDevicesPosition() {
        // Fine location permission, an enabled GPS provider and a last position stamped with the
        // current time let the automatic option use it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 41.0240; longitude = 29.0160; time = System.currentTimeMillis()
        })
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.automatic_button).performClick()
        waitUntil("home") { shadowOf(activity).nextStartedActivity != null }

        // The position is expected to resolve to Üsküdar, stored under the automatic key, with
        // location_service turned on.
        assertEquals("Üsküdar", saved("auto_selected_location")!!.name)
        assertEquals(true, LocaleStorageManager.getPreferencesBoolVal("location_service"))
    }

    @Test
    fun turningThePhoneWhileChoosingACityClosesTheSheetAndItOpensAgain() {
        val controller = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        controller.get().findViewById<android.view.View>(R.id.manuel_button).performClick()
        waitUntil("location sheet") { controller.get().supportFragmentManager.findFragmentByTag("LocationBottomSheet")?.view != null }

        // Recreating drops the open sheet rather than restoring it, and the button must still open
        // a new one.
        val after = controller.recreate().get()
        waitUntil("sheet closed") { after.supportFragmentManager.findFragmentByTag("LocationBottomSheet") == null }
        after.findViewById<android.view.View>(R.id.manuel_button).performClick()
        waitUntil("location sheet again") { after.supportFragmentManager.findFragmentByTag("LocationBottomSheet")?.view != null }
    }
}
