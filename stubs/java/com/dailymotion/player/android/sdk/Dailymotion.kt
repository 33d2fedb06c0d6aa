// Stand-in for the Dailymotion player SDK's entry point (the real SDK is served only from Dailymotion's own repository):
// createPlayer builds a plain PlayerView for the video it is asked to load and hands it to the setup listener.
package com.dailymotion.player.android.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.dailymotion.player.android.sdk.listeners.AdListener
import com.dailymotion.player.android.sdk.listeners.PlayerListener
import com.dailymotion.player.android.sdk.listeners.VideoListener
import com.dailymotion.player.android.sdk.webview.error.PlayerError

object Dailymotion {

    interface PlayerSetupListener {
        fun onPlayerSetupSuccess(player: PlayerView)
        fun onPlayerSetupFailed(error: PlayerError)
    }

    /** Like the real player, setup completes asynchronously, on the main thread. */
    fun createPlayer(
        context: Context,
        playerId: String,
        videoId: String? = null,
        playlistId: String? = null,
        playerParameters: PlayerParameters = PlayerParameters(),
        playerListener: PlayerListener? = null,
        videoListener: VideoListener? = null,
        adListener: AdListener? = null,
        playerSetupListener: PlayerSetupListener,
    ) {
        Handler(Looper.getMainLooper()).post {
            if (playerId.isBlank()) {
                playerSetupListener.onPlayerSetupFailed(PlayerError("No player id"))
                return@post
            }
            val view = PlayerView(context, playerId, playerParameters, playerListener, videoListener, adListener)
            playerSetupListener.onPlayerSetupSuccess(view)
            view.load(videoId, playlistId)
        }
    }
}
