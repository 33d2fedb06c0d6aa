// Stand-in for the Dailymotion player SDK's controls overlay (no ads are loaded): its button asks to enter
// fullscreen, or to leave it while the exit button is shown.
package com.dailymotion.player.android.sdk.webview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

@SuppressLint("ViewConstructor")
class AdContainerView(context: Context, private val onFullscreen: (enter: Boolean) -> Unit) : FrameLayout(context) {
    private val button = TextView(context).apply {
        setTextColor(Color.WHITE)
        setBackgroundColor(0x99000000.toInt())
        setPadding(16, 8, 16, 8)
    }

    /** True while the button offers to leave fullscreen. */
    var showsExitFullscreen = false
        private set

    init {
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
        button.setOnClickListener { onFullscreen(!showsExitFullscreen) }
        showEnterFullscreenButton()
    }

    fun showEnterFullscreenButton() {
        showsExitFullscreen = false
        button.text = "Full screen"
    }

    fun showExitFullscreenButton() {
        showsExitFullscreen = true
        button.text = "Exit full screen"
    }

    fun resizeVideoView() {
        layoutParams = (layoutParams ?: LayoutParams(0, 0)).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }
}
