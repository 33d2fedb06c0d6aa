/*
 * Checks that LocaleStorageManager, once initialised with the Robolectric application, reads back
 * the strings, ints, booleans, objects and lists it stored, returns empty results for unknown
 * keys, and keeps a set of alarm ids that addAlarm and deleteAlarm change.
 */
package unnamed

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocaleStorageManagerTest {
    /**
     * A data class, so assertEquals compares objects read back from storage by their fields rather
     * than by identity.
     */
    data class City(val name: String, val lat: Double)

    @Before
    fun setUp() {
        /**
         * Initialised before every test, because each test gets a fresh Robolectric application.
         */
        LocaleStorageManager.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun savesValuesAndListsAndReadsThemBack() {
        LocaleStorageManager.setPreferences(LocaleStorageManager.LAT_LNG, "41.0,29.0")
        LocaleStorageManager.setPreferences(LocaleStorageManager.SAVED_VERSE_ID, 7)
        LocaleStorageManager.setPreferences(LocaleStorageManager.SLIENT, true)
        LocaleStorageManager.setPreferencesObjVal(City("Istanbul", 41.0), LocaleStorageManager.AUTO_SELECTED_LOCATION)
        LocaleStorageManager.setList(arrayListOf(City("Ankara", 39.9), City("Izmir", 38.4)), LocaleStorageManager.LOCATION_LIST)

        assertEquals("41.0,29.0", LocaleStorageManager.getPreferencesStrVal(LocaleStorageManager.LAT_LNG))
        assertEquals(7, LocaleStorageManager.getPreferencesIntVal(LocaleStorageManager.SAVED_VERSE_ID))
        assertEquals(true, LocaleStorageManager.getPreferencesBoolVal(LocaleStorageManager.SLIENT))
        assertEquals(City("Istanbul", 41.0),
            LocaleStorageManager.getPreferencesObjVal(LocaleStorageManager.AUTO_SELECTED_LOCATION, City::class.java))
        assertEquals(listOf(City("Ankara", 39.9), City("Izmir", 38.4)),
            LocaleStorageManager.getList(LocaleStorageManager.LOCATION_LIST, City::class.java))
    }

    @Test
    fun missingKeysReadAsEmptyAndAlarmsAreAddedAndDeleted() {
        // Unknown keys read as an empty string, a null object and an empty list, not as errors.
        assertEquals("", LocaleStorageManager.getPreferencesStrVal("none"))
        assertNull(LocaleStorageManager.getPreferencesObjVal("none", City::class.java))
        assertEquals(emptyList<City>(), LocaleStorageManager.getList("none", City::class.java))

        LocaleStorageManager.addAlarm("101")
        LocaleStorageManager.addAlarm("102")
        LocaleStorageManager.deleteAlarm("101")
        // Deleting 101 leaves only 102, so deleteAlarm removes that id alone.
        assertEquals(setOf("102"), LocaleStorageManager.getAlarmList())
    }
}
