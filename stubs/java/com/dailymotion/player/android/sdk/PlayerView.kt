// Stand-in for the Dailymotion player SDK's player view: a plain view (no web player, no network) that shows the id of
// the video it was asked to load and reports loading, play, pause, volume and fullscreen requests to the app's listeners.
package com.dailymotion.player.android.sdk

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dailymotion.player.android.sdk.listeners.AdListener
import com.dailymotion.player.android.sdk.listeners.PlayerListener
import com.dailymotion.player.android.sdk.listeners.VideoListener
import com.dailymotion.player.android.sdk.webview.events.PlayerEvent
import com.dailymotion.player.android.sdk.webview.fullscreen.FullscreenPlayerWebViewDialogFragment
import com.dailymotion.player.android.sdk.webview.fullscreen.a_2 as fullscreen

@SuppressLint("ViewConstructor")
class PlayerView internal constructor(
    context: Context,
    val playerId: String,
    val parameters: PlayerParameters,
    private val playerListener: PlayerListener?,
    private val videoListener: VideoListener?,
    @Suppress("unused") private val adListener: AdListener?,
) : FrameLayout(context) {

    var videoId: String? = null
        private set
    var isPlaying = false
        private set
    var isMuted = parameters.mute
        private set
    private var started = false

    /** The view that holds the player's screen; it moves to the fullscreen dialog and back. */
    var containerView: a_2? = null
        private set

    init {
        registerContainerView(a_2(context) { enter -> if (enter) requestFullscreen() else exitFullscreen() })
    }

    fun registerContainerView(containerView: a_2) {
        this.containerView = containerView
        addView(containerView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    internal fun load(videoId: String?, playlistId: String?) {
        this.videoId = videoId ?: playlistId
        containerView?.playerWebView?.show(this.videoId)
        playerListener?.onPlayerVideoChange(this, PlayerEvent.VideoChange(this.videoId))
    }

    /** Its fullscreen button: the app is handed the fullscreen dialog, which it may show or handle itself. */
    private fun requestFullscreen() {
        fullscreen.b = this
        fullscreen.c = parameters.lockedFullscreenOrientation
        containerView?.adContainerView?.showExitFullscreenButton()
        playerListener?.onFullscreenRequested(FullscreenPlayerWebViewDialogFragment())
    }

    private fun exitFullscreen() {
        fullscreen.a?.exitFullscreenDialogFragment()
        containerView?.adContainerView?.showEnterFullscreenButton()
        playerListener?.onFullscreenExit(this)
    }

    fun play() {
        if (isPlaying) return
        isPlaying = true
        if (!started) {
            started = true
            playerListener?.onPlayerStart(this)
            videoListener?.onVideoStart(this)
        }
        videoListener?.onVideoPlay(this)
    }

    fun pause() {
        if (!isPlaying) return
        isPlaying = false
        videoListener?.onVideoPause(this)
    }

    fun setMute(mute: Boolean) {
        isMuted = mute
        playerListener?.onPlayerVolumeChange(this, if (mute) 0L else 1L, mute)
    }
}
