// Stand-in for the Dailymotion player SDK's screen orientations used by the fullscreen orientation helper.
package com.dailymotion.player.android.sdk.webview.fullscreen

enum class b { LANDSCAPE, PORTRAIT, REVERSE_LANDSCAPE, REVERSE_PORTRAIT }
