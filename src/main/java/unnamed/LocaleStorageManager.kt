/*
 * Persists app settings in a private SharedPreferences file, using the key constants declared
 * below. init must run first, because every other method reads the lateinit prefs and throws until
 * it is set. Plain strings, ints and booleans are stored directly. Objects and lists are turned
 * into JSON strings with Gson and parsed back into a requested class when read. Alarm request
 * codes are kept as a string set that addAlarm and deleteAlarm read, copy, change and write back,
 * and every write uses commit, so it finishes before the setter returns.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object LocaleStorageManager {
    const val FIRST_OPEN = "first_open"
    const val ALARM_LIST = "alarm_list"
    const val LOCATION_LIST = "location_list"
    const val AUTO_SELECTED_LOCATION = "auto_selected_location"
    const val MANUEL_SELECTED_LOCATION = "manuel_selected_location"
    const val IS_RAMADAN = "is_ramadan"
    const val LOCATION_SERVICE = "location_service"
    const val LAT_LNG = "lat_lng"
    const val SLIENT = "slient"
    const val QURAN_ITEM_LIST = "quran_item_list"
    const val TESBIH_SETTING = "tesbih_setting"
    const val PRAY_TIME_NOTIFICATION_LIST = "pray_time_notification_list"
    const val ZIKIR_LIST = "zikir_list"
    const val SAVED_VERSE_ID = "saved_verse_id"
    private const val PREFS_NAME = "kible_file"
    /**
     * Each setter replaces this with a fresh editor from prefs before writing, so no edit carries
     * over from one call to the next.
     */
    private lateinit var prefsEditor: SharedPreferences.Editor
    lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun setPreferences(prefName: String, prefValue: String?) {
        prefsEditor = prefs.edit()
        if (prefValue == null) {
            prefsEditor.putString(prefName, null)
        } else {
            prefsEditor.putString(prefName, prefValue)
        }
        prefsEditor.commit()
    }

    fun setPreferences(prefName: String, prefValue: Int) {
        prefsEditor = prefs.edit()
        prefsEditor.putInt(prefName, prefValue)
        prefsEditor.commit()
    }

    fun setPreferences(prefName: String, prefValue: Boolean) {
        prefsEditor = prefs.edit()
        prefsEditor.putBoolean(prefName, prefValue)
        prefsEditor.commit()
    }

    /**
     * A missing key yields an empty string here, false for booleans and 0 for ints, so callers
     * cannot tell an unset value from a stored one equal to that default.
     */
    fun getPreferencesStrVal(prefName: String): String? {
        return prefs.getString(prefName, "")
    }

    fun getPreferencesBoolVal(prefName: String): Boolean {
        return prefs.getBoolean(prefName, false)
    }

    fun getPreferencesIntVal(prefName: String): Int {
        return prefs.getInt(prefName, 0)
    }

    fun <T> setPreferencesObjVal(objResource: T, objName: String) {
        val str = Gson().toJson(objResource)
        prefsEditor = prefs.edit()
        prefsEditor.putString(objName, str)
        prefsEditor.commit()
    }

    /**
     * Any exception thrown while reading or parsing is caught and turned into a null result.
     */
    fun <T> getPreferencesObjVal(prefName: String, classes: Class<T>): T? {
        return try {
            val string = prefs.getString(prefName, "")
            Gson().fromJson(string, classes)
        } catch (e: Exception) {
            null
        }
    }

    fun <T> setList(list: ArrayList<T>, objName: String) {
        val str = Gson().toJson(list)
        prefsEditor = prefs.edit()
        prefsEditor.putString(objName, str)
        prefsEditor.commit()
    }


    fun getAlarmList(): MutableSet<String>? {
        // The copy is needed because the set returned by getStringSet must not be modified;
        // addAlarm and deleteAlarm change only this copy and then store it. Adding a code already
        // present or removing an absent one leaves the stored set unchanged.
        return prefs.getStringSet(ALARM_LIST, mutableSetOf())?.toMutableSet()
    }

    fun addAlarm(requestCode: String) {
        val set = getAlarmList() ?: mutableSetOf()
        set.add(requestCode)
        prefs.edit().putStringSet(ALARM_LIST, set).commit()
    }

    fun deleteAlarm(requestCode: String) {
        val set = getAlarmList() ?: mutableSetOf()
        set.remove(requestCode)
        prefs.edit().putStringSet(ALARM_LIST, set).commit()
    }

    fun <T> getList(prefName: String, classes: Class<T>): ArrayList<T> {
        val jsonString = prefs.getString(prefName, "")
        val gson = Gson()
        val type = object : TypeToken<ArrayList<Map<String, Any>>>() {}.type
        val list = ArrayList<T>()

        // A missing key or an empty string returns the empty list without calling Gson.
        if (jsonString.isNullOrEmpty()) return list

        val objects: ArrayList<Map<String, Any>> = gson.fromJson(jsonString, type)

        // Each entry is parsed as a generic map first, then re-serialized into the requested class
        for (doc in objects) {
            val json = gson.toJson(doc)
            val obj = gson.fromJson(json, classes)
            list.add(obj)
        }
        return list
    }


    /**
     * After removal, the getters above return their default values for this key.
     */
    fun clearSharedPref(deleteKey: String) {
        val editor = prefs.edit()
        editor.remove(deleteKey).apply()
        editor.commit()
    }

}
