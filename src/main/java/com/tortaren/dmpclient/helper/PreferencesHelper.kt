/*
 * Keeps a single device id string in a private SharedPreferences file; getDeviceId returns null
 * until setDeviceId has stored a value.
 */
package com.tortaren.dmpclient.helper

import android.content.Context
import android.content.SharedPreferences

/**
 * The client's own preferences: the device id it generates once.
 */
class PreferencesHelper(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun getDeviceId(): String? = prefs.getString(KEY_DEVICE_ID, null)

    fun setDeviceId(deviceId: String) {
        // apply writes to disk asynchronously, but a following getDeviceId sees the new value at
        // once.
        prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply()
    }

    private companion object {
        const val PREFS_NAME = "dmp_client"
        const val KEY_DEVICE_ID = "device_id"
    }
}
