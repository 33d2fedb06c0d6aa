// Stand-in for the Dailymotion player SDK's container view: holds the player's screen and its controls, and is what
// the fullscreen dialog takes from the PlayerView and hands back.
package com.dailymotion.player.android.sdk

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import com.dailymotion.player.android.sdk.webview.AdContainerView
import com.dailymotion.player.android.sdk.webview.PlayerWebView

@SuppressLint("ViewConstructor")
class a_2(context: Context, onFullscreen: (enter: Boolean) -> Unit) : FrameLayout(context) {
    val playerWebView: PlayerWebView? = PlayerWebView(context)
    val adContainerView: AdContainerView? = AdContainerView(context, onFullscreen)

    init {
        addView(playerWebView, LayoutParams(MATCH_PARENT, MATCH_PARENT))
        addView(adContainerView, LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }
}
