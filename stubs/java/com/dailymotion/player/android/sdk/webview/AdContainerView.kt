// Stand-in for the Dailymotion player SDK's ad/controls overlay: it shows which fullscreen button (enter or exit) the
// player offers; no ads are loaded.
package com.dailymotion.player.android.sdk.webview

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

class AdContainerView(context: Context) : FrameLayout(context) {
    /** True while the button offers to leave fullscreen. */
    var showsExitFullscreen = false
        private set

    fun showEnterFullscreenButton() { showsExitFullscreen = false }

    fun showExitFullscreenButton() { showsExitFullscreen = true }

    fun resizeVideoView() {
        layoutParams = (layoutParams ?: LayoutParams(0, 0)).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }
}
