// Stand-in for the Dailymotion player SDK's player event listener; every event has an empty default.
package com.dailymotion.player.android.sdk.listeners

import androidx.fragment.app.DialogFragment
import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.webview.error.PlayerError
import com.dailymotion.player.android.sdk.webview.events.PlayerEvent

/**
 * The stub PlayerView calls only the video change, start, volume, fullscreen request and exit
 * events, so handlers for the other events never run here.
 */
interface PlayerListener {
    fun onFullscreenRequested(playerDialogFragment: DialogFragment) {}
    fun onFullscreenExit(playerView: PlayerView) {}
    fun onPlayerStart(playerView: PlayerView) {}
    fun onPlayerEnd(playerView: PlayerView) {}
    fun onPlayerError(playerView: PlayerView, error: PlayerError) {}
    fun onPlayerCriticalPathReady(playerView: PlayerView) {}
    fun onPlayerVolumeChange(playerView: PlayerView, volume: Long, muted: Boolean) {}
    fun onPlayerVideoChange(playerView: PlayerView, videoChange: PlayerEvent.VideoChange) {}
    fun onPlayerPlaybackSpeedChange(playerView: PlayerView, speedChange: PlayerEvent.PlaybackSpeedChange) {}
    fun onPlayerPlaybackPermission(playerView: PlayerView, playbackPermission: PlayerEvent.PlaybackPermission) {}
    fun onPlayerScaleModeChange(playerView: PlayerView, playerScaleMode: String?) {}
}
