// Stand-in for the Dailymotion player SDK's fullscreen orientation helper: while started (a) and locked (c) it keeps
// the activity in the requested orientation (d; e is the one last applied); b is called when it pauses.
package com.dailymotion.player.android.sdk.webview.fullscreen

import android.app.Activity
import android.content.pm.ActivityInfo

class d(private val activity: Activity) {
    var c = false
    var d: b? = null
    var e: b? = null
    fun a() {
        val wanted = d ?: return
        if (!c) return
        activity.requestedOrientation = when (wanted) {
            b.LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            b.PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            b.REVERSE_LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            b.REVERSE_PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
        }
        e = wanted
    }

    fun b() {
        e = null
    }
}
