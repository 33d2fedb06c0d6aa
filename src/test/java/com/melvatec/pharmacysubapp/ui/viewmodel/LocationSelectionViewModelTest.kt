/*
 * Tests the district picker view model against the local test server and the app's Room database.
 * Setup fetches the city list through the view model and blocks until the database holds eight
 * districts. Each test then calls the view model and polls its LiveData until a new value arrives.
 * The database is reset after every test, so each test starts from a fresh fetch.
 */
package com.melvatec.pharmacysubapp.ui.viewmodel

import org.robolectric.RuntimeEnvironment
import com.melvatec.pharmacysubapp.PharmacyTestSupport
import com.melvatec.pharmacysubapp.PharmacyTestSupport.waitFor
import com.melvatec.pharmacysubapp.data.remote.repository.DutyPharmacyRepository
import com.melvatec.pharmacysubapp.utils.DatabaseBuilder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The district picker's rules: the district list from the server, Turkish search, saved districts. */
@RunWith(RobolectricTestRunner::class)
class LocationSelectionViewModelTest {
    private lateinit var viewModel: LocationSelectionViewModel
    /**
     * A getter, not a stored value, so each use asks DatabaseBuilder for its current instance
     * instead of keeping the one from the first access.
     */
    private val dao get() = DatabaseBuilder.getInstance(RuntimeEnvironment.getApplication()).districtDao()

    @Before
    fun setUp() {
        // The value is thrown away; the line only reads the shared server property before
        // getAllCities makes the first request.
        PharmacyTestSupport.server
        viewModel = LocationSelectionViewModel(DutyPharmacyRepository(dao))
        viewModel.getAllCities()
        // Counts the stored rows by searching with an empty query, and waits until there are 8 of
        // them, the number the test data yields.
        waitFor("the districts") { runBlocking { dao.searchDistricts("") }.size == 8 }
    }

    @After
    fun tearDown() = PharmacyTestSupport.resetDatabase()

    private fun search(query: String): List<String> {
        // The wait compares by identity (!==), so a new result list that happens to equal the old
        // one still ends it.
        val before = viewModel.searchDistrictList.value
        viewModel.searchDistrict(query)
        waitFor("results of $query") { viewModel.searchDistrictList.value !== before }
        // The !! relies on a search always publishing a list, even an empty one, and never null.
        return viewModel.searchDistrictList.value!!.map { it.searchName }
    }

    @Test
    fun searchMatchesTurkishLettersInAnyCaseAndStoresDistrictIds() {
        assertEquals(listOf("KADIKÖY, İSTANBUL"), search("kadı"))
        assertEquals(listOf("ÜSKÜDAR, İSTANBUL"), search("üsk"))
        // a lower-case i is the dotted İ in Turkish
        assertEquals(listOf("KARŞIYAKA, İZMİR", "KONAK, İZMİR"), search("izmir"))
        // A query that matches nothing gives an empty list rather than null.
        assertEquals(emptyList<String>(), search("ankaraa"))
        // Reads the row straight from the database to check that both its id and its districtID
        // come from the server's district id, 3401.
        val kadikoy = runBlocking { dao.searchDistricts("KADIKÖY") }.single()
        assertEquals(3401, kadikoy.id)
        assertEquals(3401, kadikoy.districtID)
    }

    @Test
    fun savedDistrictsAreKeptWhenTheListIsFetchedAgainAndCanBeRemoved() {
        // one tap after another, as a user saves them (two at once race in the view model)
        viewModel.updateDistrictIsSaved(3402, true)
        waitFor("one saved") { viewModel.savedDistrictList.value?.size == 1 }
        viewModel.updateDistrictIsSaved(601, true)
        waitFor("two saved") { viewModel.savedDistrictList.value?.size == 2 }
        assertEquals(listOf("BEŞİKTAŞ, İSTANBUL", "ÇANKAYA, ANKARA"), viewModel.savedDistrictList.value!!.map { it.searchName }.sorted())

        // A second repository saves the whole fetched list again, as a refetch would, and the
        // saved flags must survive that overwrite.
        val repository = DutyPharmacyRepository(dao)
        runBlocking { repository.saveDistricts(repository.getCityList().data) }
        // Reloads from the database, so the count of two comes from the stored rows and not from
        // the view model's earlier list.
        viewModel.getSavedDistricts()
        waitFor("still two saved") { viewModel.savedDistrictList.value?.size == 2 }

        viewModel.updateDistrictIsSaved(3402, false)
        waitFor("one saved") { viewModel.savedDistrictList.value?.size == 1 }
        // After Beşiktaş (3402) is unsaved, only Çankaya (601) remains.
        assertEquals(601, viewModel.savedDistrictList.value!!.single().id)
    }
}
