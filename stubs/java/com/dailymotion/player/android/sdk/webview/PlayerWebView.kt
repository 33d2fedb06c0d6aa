// Stand-in for the Dailymotion player SDK's web player: a plain text view showing the loaded video's id, with the
// player state (a.v: fullscreen) and the bridge (a.a) that the fullscreen dialog talks to.
package com.dailymotion.player.android.sdk.webview

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.dailymotion.player.android.sdk.webview.bridge.f0

class PlayerWebView(context: Context) : TextView(context) {

    class Bridge {
        /** Commands sent to the player, in order. */
        val sent = mutableListOf<Any>()
        fun a(command: f0) { sent.add(command) }
    }

    class State {
        /** Whether the player is shown fullscreen. */
        var v = false
        val a = Bridge()
    }

    val a = State()

    init {
        gravity = Gravity.CENTER
    }

    internal fun show(videoId: String?) {
        text = videoId.orEmpty()
    }
}
