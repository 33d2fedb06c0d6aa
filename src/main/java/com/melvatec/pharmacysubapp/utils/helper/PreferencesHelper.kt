package com.melvatec.pharmacysubapp.utils.helper

import android.content.Context

/**
 * The sub-app's settings. "selectedDistrictId" holds the chosen district's id, -1 for the device
 * location (also when nothing was chosen yet) and -2 after the chosen district was deleted.
 */
class PreferencesHelper(context: Context) {
    private val prefs = context.getSharedPreferences("pharmacy_preferences", Context.MODE_PRIVATE)

    fun saveInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun getInt(key: String): Int = prefs.getInt(key, -1)
}
