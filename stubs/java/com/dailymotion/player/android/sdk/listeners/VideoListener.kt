// Stand-in for the Dailymotion player SDK's video playback listener; every event has an empty default.
package com.dailymotion.player.android.sdk.listeners

import com.dailymotion.player.android.sdk.PlayerView

interface VideoListener {
    fun onVideoStart(playerView: PlayerView) {}
    fun onVideoEnd(playerView: PlayerView) {}
    fun onVideoPlay(playerView: PlayerView) {}
    fun onVideoPlaying(playerView: PlayerView) {}
    fun onVideoPause(playerView: PlayerView) {}
    fun onVideoBuffering(playerView: PlayerView) {}
    fun onVideoTimeChange(playerView: PlayerView, time: Long) {}
    fun onVideoProgress(playerView: PlayerView, time: Long) {}
    fun onVideoDurationChange(playerView: PlayerView, duration: Long) {}
    fun onVideoSeekStart(playerView: PlayerView, time: Long) {}
    fun onVideoSeekEnd(playerView: PlayerView, time: Long) {}
    fun onVideoSubtitlesChange(playerView: PlayerView, subtitles: String?) {}
    fun onVideoSubtitlesReady(playerView: PlayerView, subtitles: List<String?>) {}
    fun onVideoQualityChange(playerView: PlayerView, quality: String?) {}
    fun onVideoQualitiesReady(playerView: PlayerView, qualities: List<String?>) {}
}
