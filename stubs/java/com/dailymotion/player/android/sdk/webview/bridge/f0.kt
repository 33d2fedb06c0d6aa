// Stand-in for the Dailymotion player SDK's bridge command telling the web player that fullscreen changed.
package com.dailymotion.player.android.sdk.webview.bridge

class f0
