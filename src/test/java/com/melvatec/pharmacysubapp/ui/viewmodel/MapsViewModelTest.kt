/*
 * Drives MapsViewModel with pharmacies near Kadıköy fetched from the local server. Its LiveData is
 * checked against values computed straight from the server's pharmacy data file. The expected
 * helper filters that file with the same MapHelper distance and today's weekday, so the assertions
 * follow the data rather than fixed ids. The load helper blocks until the response leaves LOADING
 * and then requires SUCCESS. Other tests cover the company branch items, the card-list LiveData
 * and the default tab across time zones.
 */
package com.melvatec.pharmacysubapp.ui.viewmodel

import com.google.android.gms.maps.model.LatLng
import com.melvatec.pharmacysubapp.PharmacyTestSupport
import com.melvatec.pharmacysubapp.PharmacyTestSupport.waitFor
import com.melvatec.pharmacysubapp.data.remote.repository.DutyPharmacyRepository
import com.melvatec.pharmacysubapp.ui.view.cluster.MyPharmacyClusterItem
import com.melvatec.pharmacysubapp.utils.DatabaseBuilder
import com.melvatec.pharmacysubapp.utils.constants.ResourceStatus
import com.melvatec.pharmacysubapp.utils.helper.MapHelper
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate
import java.util.Calendar
import java.util.TimeZone

/** The map's rules: the pharmacies and duty pharmacies around a point, company branches, the card list, the default tab. */
@RunWith(RobolectricTestRunner::class)
class MapsViewModelTest {
    private val kadikoy = LatLng(40.9903, 29.0289)
    private val server = PharmacyTestSupport.server
    /**
     * Built as a field, so JUnit's new test instance per method gives each test a fresh view
     * model.
     */
    private val viewModel = MapsViewModel(DutyPharmacyRepository(DatabaseBuilder.getInstance(RuntimeEnvironment.getApplication()).districtDao()))

    @After
    fun tearDown() = PharmacyTestSupport.resetDatabase()

    /**
     * The default radius of 13000 pairs with the 13.0 km that the first test passes to expected.
     */
    private fun load(at: LatLng, radius: Int = 13000) {
        viewModel.getDutyPharmaciesWithLatLon(latitude = at.latitude, longitude = at.longitude, isDutyPharmacySelected = false, radius = radius)
        // If the value is still null, the condition is already true and the !! on the next line
        // fails the test.
        waitFor("pharmacies") { viewModel.pharmacyResponse.value?.status != ResourceStatus.LOADING }
        assertEquals(ResourceStatus.SUCCESS, viewModel.pharmacyResponse.value!!.status)
    }

    /** Ids of the data's pharmacies within km of the point, and those on duty today. */
    private fun expected(at: LatLng, km: Double): Pair<Set<Int>, Set<Int>> {
        // ISO day numbers run from 1 for Monday to 7 for Sunday; each pharmacy's duty array is
        // matched against this number.
        val today = LocalDate.now().dayOfWeek.value
        val near = LocalServer.dataJson("pharmacy/pharmacies.json").asJsonObject.getAsJsonArray("pharmacies").map { it.asJsonObject }
            .filter { MapHelper.calculateDistance(at.latitude, at.longitude, it["latitude"].asDouble, it["longitude"].asDouble) <= km }
        // The first set holds every nearby id and the second only those whose duty array contains
        // today.
        return near.map { it["id"].asInt }.toSet() to
                near.filter { p -> p["duty"].asJsonArray.any { it.asInt == today } }.map { it["id"].asInt }.toSet()
    }

    @Test
    fun pharmaciesAroundAPointComeNearestFirstAndDutyOnesApart() {
        load(kadikoy)
        val all = viewModel.pharmacyList.value!!
        val (near, onDuty) = expected(kadikoy, 13.0)
        assertEquals(near, all.map { it.pharmacy.id!! }.toSet())
        // Distances are recomputed from each item's position; the list is nearest-first exactly
        // when it equals its own sorted copy.
        val distances = all.map { MapHelper.calculateDistance(kadikoy.latitude, kadikoy.longitude, it.position.latitude, it.position.longitude) }
        assertEquals(distances.sorted(), distances)
        assertEquals(onDuty, viewModel.dutyPharmacyList.value!!.map { it.pharmacy.id!! }.toSet())
        // With false, the nearest pharmacy is expected to be the first item of the full list.
        assertEquals(all.first(), viewModel.getNearbyPharmacy(kadikoy, false))
        // fewer than 2000 pharmacies: the camera may move 10 km before the next fetch
        assertEquals(10.0, viewModel.requestDistance, 0.0)
    }

    @Test
    fun companyBranchesBecomeAdvertisementItemsWithTheCompanyIcons() {
        load(kadikoy)
        // Nulls are dropped before the ids are checked, so the expected order [1, 2] covers only
        // the companies that are present.
        val companies = viewModel.liveCompanyList.value!!.filterNotNull()
        assertEquals(listOf(1, 2), companies.map { it.id })
        val saglikZinciri = companies.first()
        assertEquals(listOf("Sağlık Zinciri Moda", "Sağlık Zinciri Fikirtepe", "Sağlık Zinciri Acıbadem", "Sağlık Zinciri Levent"),
            saglikZinciri.clusterList!!.map { it.pharmacy.name })
        // Every branch of the first company must be flagged as an advertisement and carry that
        // company's pin icon and icon details.
        saglikZinciri.clusterList!!.forEach {
            assertTrue(it.pharmacy.isAdvertisement)
            assertEquals(saglikZinciri.poiIcon, it.pharmacy.poiIcon)
            assertEquals(saglikZinciri.iconDetails, it.pharmacy.companyIconDetails)
        }
        // the second company has no selected pin: its branches keep none
        assertEquals(null, companies[1].clusterList!!.single().pharmacy.poiSelectedIcon)
    }

    @Test
    fun theCardListTellsItsObservers() {
        val seen = mutableListOf<List<MyPharmacyClusterItem>>()
        // observeForever needs no lifecycle owner, so every value posted during the test is
        // recorded.
        viewModel.rvList.observeForever { seen.add(it) }
        load(kadikoy)
        // The first three pharmacies, re-sorted, stand in for the cards on screen.
        val visible = viewModel.sortedByDistance(viewModel.pharmacyList.value!!.take(3))
        viewModel.setRvList(visible)
        assertEquals(visible, seen.last())
    }

    @Test
    fun theDutyTabIsTheDefaultFromSevenInTheEveningToEightInTheMorningAndOnSunday() {
        // The JVM default zone is saved and restored in finally, so later tests see the original
        // zone even if an assertion fails.
        val zone = TimeZone.getDefault()
        try {
            // every hour of the day, by moving the clock's zone
            for (offset in -12..12) {
                // The format pads the offset to a sign and two digits, e.g. -5 gives GMT-05:00 and
                // 3 gives GMT+03:00; the 25 offsets reach all 24 hours, with -12 and +12 landing
                // on the same hour a day apart.
                TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)))
                val now = Calendar.getInstance()
                val hour = now.get(Calendar.HOUR_OF_DAY)
                val sunday = now.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
                // Tab 1 is expected on Sunday, or from 19:00 until before 08:00; tab 0 is expected
                // otherwise.
                assertEquals("at $hour, sunday=$sunday", if (sunday || hour >= 19 || hour < 8) 1 else 0, viewModel.getActiveTab())
            }
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
