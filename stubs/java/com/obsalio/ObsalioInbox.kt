// Stand-in for the Obsalio push SDK's inbox: the pushes this device received, newest first, with their read status,
// kept in the app's preferences.
package com.obsalio

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ObsalioInbox internal constructor(context: Context) {
    private val prefs = context.getSharedPreferences("obsalio_inbox", Context.MODE_PRIVATE)
    private val gson = Gson()
    private val items: MutableList<ObsalioPushObject> = prefs.getString(KEY, null)?.let {
        gson.fromJson<MutableList<ObsalioPushObject>>(it, object : TypeToken<MutableList<ObsalioPushObject>>() {}.type)
    } ?: mutableListOf()

    @Synchronized
    fun pushObjects(): List<ObsalioPushObject> = items.toList()

    /** Sets the status (1: read) of the given pushes; the callback gets null, or the error that stopped the update. */
    fun updateStatus(pushObjects: List<ObsalioPushObject>, status: Int, callback: (Throwable?) -> Unit) {
        val error = try {
            synchronized(this) {
                val ids = pushObjects.map { it.pushInstanceId ?: it.pushId }.toSet()
                items.filter { (it.pushInstanceId ?: it.pushId) in ids }.forEach { it.status = status }
                save()
            }
            null
        } catch (e: Exception) {
            e
        }
        callback(error)
    }

    @Synchronized
    internal fun add(pushObject: ObsalioPushObject) {
        if (pushObject.receivedTime == 0L) pushObject.receivedTime = System.currentTimeMillis()
        items.add(0, pushObject)
        save()
    }

    private fun save() {
        prefs.edit().putString(KEY, gson.toJson(items)).apply()
    }

    private companion object {
        const val KEY = "push_objects"
    }
}
