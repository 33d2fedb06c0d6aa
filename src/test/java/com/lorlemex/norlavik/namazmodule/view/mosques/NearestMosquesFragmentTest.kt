/*
 * Robolectric tests that open the mosques destination through NamazTestSupport after prepare() and
 * use it as a user would. The first test follows one set of six mosques through three views. On
 * the card list, the nearest card's buttons start a geo intent and a wrapped share intent for the
 * same coordinates. The map must gain markers, and the search box in the bottom-sheet list filters
 * its rows. The second test only checks that opening the page requests fine location access.
 */
package com.lorlemex.norlavik.namazmodule.view.mosques

import android.Manifest
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.lorlemex.norlavik.namazmodule.NamazTestSupport
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.current
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.row
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.sheet
import com.lorlemex.norlavik.namazmodule.NamazTestSupport.waitUntil
import com.lorlemex.norlavik.namazmodule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NearestMosquesFragmentTest {
    @Before
    fun setUp() = NamazTestSupport.prepare()

    @Test
    fun mosquesAroundTheCityShowOnTheMapInTheCardsAndInTheSearchableList() {
        val activity = NamazTestSupport.open(R.id.nav_mosques)
        val page = activity.current()
        val cards = page.requireView().findViewById<RecyclerView>(R.id.mosquesRecyclerView)
        // Rows arrive after the page is shown, so the test polls until exactly six are bound;
        // reading row 0 any earlier would find no view.
        waitUntil("mosques") { cards.adapter?.itemCount == 6 }

        // Nearest first; the card opens the place in a maps app and shares a maps link.
        val first = cards.row(0)
        assertEquals("Fatih Camii", first.findViewById<TextView>(R.id.title_textview).text.toString())
        assertEquals("F", first.findViewById<TextView>(R.id.name_first_char).text.toString())
        first.findViewById<android.view.View>(R.id.navigation_button).performClick()
        // nextStartedActivity removes the intent it returns, so this reads the navigation click's
        // intent before the share click queues another one.
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.startsWith("geo:41.0195,28.9497"))
        first.findViewById<android.view.View>(R.id.share_button).performClick()
        // The started intent wraps the real share intent under EXTRA_INTENT, so the link text is
        // read from that inner intent.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://maps.google.com/?q=41.0195,28.9497"))

        var map: GoogleMap? = null
        (page.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        waitUntil("map markers") { (map?.markers?.size ?: 0) > 0 }

        page.requireView().findViewById<android.view.View>(R.id.showListButton).performClick()
        val list = activity.sheet().requireView()
        val rows = list.findViewById<RecyclerView>(R.id.pharmacyRecyclerViewVertical)
        waitUntil("list") { rows.adapter?.itemCount == 6 }
        // The lowercase query must still match the capitalised name, cutting six rows down to one.
        list.findViewById<EditText>(R.id.mosque_search_edit_text).setText("süley")
        waitUntil("search") { rows.adapter?.itemCount == 1 }
        assertEquals("Süleymaniye Camii", rows.row(0).findViewById<TextView>(R.id.title_textview).text.toString())
    }

    @Test
    fun withoutLocationPermissionThePageAsksTheSystemForIt() {
        val activity = NamazTestSupport.open(R.id.nav_mosques)
        // Nothing in this test grants location access, so the page is expected to ask for it;
        // lastRequestedPermission stays null until a request is made.
        waitUntil("location prompt") { shadowOf(activity).lastRequestedPermission != null }
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
    }
}
