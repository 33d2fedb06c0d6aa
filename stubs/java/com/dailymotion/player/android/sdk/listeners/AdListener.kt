// Stand-in for the Dailymotion player SDK's ad listener; every event has an empty default (the stand-in plays no ads).
package com.dailymotion.player.android.sdk.listeners

import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.webview.events.PlayerEvent

interface AdListener {
    fun onAdLoaded(playerView: PlayerView, adLoaded: PlayerEvent.AdLoaded) {}
    fun onAdStart(playerView: PlayerView, type: String, position: String) {}
    fun onAdEnd(playerView: PlayerView, adEnd: PlayerEvent.AdEnd) {}
    fun onAdPlay(playerView: PlayerView) {}
    fun onAdPause(playerView: PlayerView) {}
    fun onAdClick(playerView: PlayerView) {}
    fun onAdImpression(playerView: PlayerView) {}
    fun onAdCompanionsReady(playerView: PlayerView) {}
    fun onAdDurationChange(playerView: PlayerView, duration: Long) {}
    fun onAdTimeChange(playerView: PlayerView, time: Double) {}
    fun onAdReadyToFetch(playerView: PlayerView, adReadyToFetch: PlayerEvent.AdReadyToFetch) {}
}
