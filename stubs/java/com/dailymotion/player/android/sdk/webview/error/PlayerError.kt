// Stand-in for the Dailymotion player SDK's player error.
package com.dailymotion.player.android.sdk.webview.error

class PlayerError(val message: String?)
