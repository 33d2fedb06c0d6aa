// Stand-in for the Dailymotion player SDK's player events that carry data.
package com.dailymotion.player.android.sdk.webview.events

sealed class PlayerEvent {
    class VideoChange(val videoId: String?) : PlayerEvent()
    class PlaybackSpeedChange(val speed: Double) : PlayerEvent()
    class PlaybackPermission(val permitted: Boolean) : PlayerEvent()
    class AdLoaded(val position: String?) : PlayerEvent()
    class AdEnd(val position: String?) : PlayerEvent()
    class AdReadyToFetch(val position: String?) : PlayerEvent()
}
