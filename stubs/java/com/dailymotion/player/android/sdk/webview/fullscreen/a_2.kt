// Stand-in for the Dailymotion player SDK's fullscreen registry: the open fullscreen dialog (a), the player shown in
// it (b) and the orientation that fullscreen is locked to (c).
package com.dailymotion.player.android.sdk.webview.fullscreen

import com.dailymotion.player.android.sdk.Orientation
import com.dailymotion.player.android.sdk.PlayerView

object a_2 {
    var a: FullscreenPlayerWebViewDialogFragment? = null
    var b: PlayerView? = null
    var c: Orientation? = null
}
