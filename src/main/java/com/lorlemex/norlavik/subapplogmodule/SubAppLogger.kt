/*
 * Contract for logging a named screen together with the Activity showing it.
 */
package com.lorlemex.norlavik.subapplogmodule

import android.app.Activity

interface SubAppLogger {
    fun logEvent(screen: String, activity: Activity)
}
