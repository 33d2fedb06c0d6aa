// Stand-in for the Obsalio push SDK's logger: writes to logcat under "Obsalio" while logging is on in the configuration.
package com.obsalio

import android.util.Log

class ObsalioLogger {
    private val enabled: Boolean
        get() = Obsalio.configuration?.logging ?: true

    fun d(message: String?) { if (enabled) Log.d(TAG, message.orEmpty()) }

    fun i(message: String?) { if (enabled) Log.i(TAG, message.orEmpty()) }

    fun e(message: String?) { Log.e(TAG, message.orEmpty()) }

    fun e(message: String?, error: Throwable?) { Log.e(TAG, message.orEmpty(), error) }

    fun e(error: Throwable?, message: String?) = e(message, error)

    fun json(json: String?) { if (enabled) Log.d(TAG, json.orEmpty()) }

    private companion object {
        const val TAG = "Obsalio"
    }
}
