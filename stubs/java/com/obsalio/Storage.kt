// Stand-in for the Obsalio push SDK's key/value storage, kept in the app's preferences.
package com.obsalio

import android.content.Context

class Storage(context: Context) {
    private val prefs = context.getSharedPreferences("obsalio_storage", Context.MODE_PRIVATE)

    fun put(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }
}
