/*
 * Binds a video card in a RecyclerView row and picks a player by how many media files the item
 * has. With two or more files, a Dailymotion player is created from the second file's path. With
 * exactly one file, an AgentWeb WebView loads an inline HTML page that plays the first file as an
 * HLS stream with video.js. Playback milestones go out through eventListener as VideoTrackDTO
 * percentages (0, 25, 50, 75, 100, or -1 when player setup fails). Each bind first resets the
 * per-video state and drops the previous back callback and web view, because the holder is reused.
 * It then registers a new back-press callback tied to the fragment's lifecycle.
 */
package jalrefen.ui.viewholder

import android.content.res.Configuration
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dailymotion.player.android.sdk.Dailymotion
import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.listeners.AdListener
import com.dailymotion.player.android.sdk.listeners.PlayerListener
import com.dailymotion.player.android.sdk.listeners.VideoListener
import com.dailymotion.player.android.sdk.webview.error.PlayerError
import com.dailymotion.player.android.sdk.webview.events.PlayerEvent
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import jalrefen.helper.DailymotionVideoHelper
import jalrefen.mobil.component.R
import jalrefen.mobil.component.databinding.ItemVideoBinding
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.core.ui.recyclerview.ViewHolder
import jalrefen.mobil.core.utils.calculateVideoProgress
import jalrefen.mobil.core.utils.dailymotionFullscreen
import jalrefen.ui.model.VideoCardDTO
import jalrefen.ui.model.VideoTrackDTO
import javax.inject.Inject

class VideoCardViewHolder(
    val binding: ItemVideoBinding,
) : ViewHolder<VideoCardDTO>(binding.root) {

    /**
     * Set by onVideoDurationChange and passed with the current time to calculateVideoProgress; it
     * stays 0 until the player reports a duration.
     */
    private var totalDuration: Int = 0
    /**
     * Highest progress percentage seen for the bound video. It only ever grows, so seeking back
     * never re-sends a milestone, and while it is 0 onVideoStart still reports the start event.
     */
    private var lastLoggedProgress = 0
    /**
     * handleCurrentProgress sends each of these at most once per bound video; the 0 and 100 events
     * come from the start and end callbacks instead.
     */
    private val progressMilestones = listOf(25, 50, 75)

    private var isVideoFinished: Boolean = false

    /**
     * The player view currently inside contentCardDailymotion; a successful setup replaces it
     * after removing the old one from the container.
     */
    var dailyMotionView: PlayerView? = null

    var mAgentWeb: AgentWeb? = null
    /**
     * Callback from the latest bind, removed at the next bind so a recycled holder's old callback
     * stops taking back presses.
     */
    private var backCallback: OnBackPressedCallback? = null
    /**
     * Return value of dailymotionFullscreen, fed back into the next call; the back callback treats
     * non-null as the sign that the player is fullscreen.
     */
    private var videoParentView: ViewGroup? = null
    /**
     * Layout params the player got when first attached, handed to dailymotionFullscreen on every
     * toggle.
     */
    private var dailymotionLayoutParams: FrameLayout.LayoutParams? = null

    private var isPlayerFullscreen: Boolean = false

    /**
     * Starts true and mirrors the player's mute state; both the button and onPlayerVolumeChange
     * update it, so the icon also follows muting done from the player's own controls.
     */
    var isMute = true

    var dailymotionHeight = 216
    private var isLogFullScreen = false

    /**
     * Progress state is reset before branching. An item with null or empty mediaFiles gets only
     * this reset and release, and view visibility is left as it was.
     */
    override fun bind(item: VideoCardDTO) {
        totalDuration = 0
        lastLoggedProgress = 0
        isVideoFinished = false
        backCallback?.remove()
        mAgentWeb?.release(binding.parentLayout as ViewGroup)
        mAgentWeb = null
        item.content?.mediaFiles?.let {
            // Example: with files [a, b], this branch is taken and b's path goes to the
            // Dailymotion player, while a is not used.
            if (it.size > 1) {
                binding.contentCardDailymotion.visibility = View.VISIBLE
                val params = DailymotionVideoHelper.createPlayerParams(item.content)

                val videoListener = object : VideoListener {
                    override fun onVideoStart(playerEvent: PlayerView) {
                        super.onVideoStart(playerEvent)
                        // Because lastLoggedProgress never drops within a bind, a replay after any
                        // progress was logged does not send the 0 event again.
                        if (lastLoggedProgress == 0) {
                            eventListener?.invoke(VideoTrackDTO(0))
                        }
                    }

                    override fun onVideoEnd(playerEvent: PlayerView) {
                        super.onVideoEnd(playerEvent)
                        // isVideoFinished is set only here, so the 100 event goes out at most once
                        // per bound video.
                        if (!isVideoFinished) {
                            eventListener?.invoke(VideoTrackDTO(100))
                            isVideoFinished = true
                        }

                    }

                    override fun onVideoDurationChange(playerEvent: PlayerView, duration: Long) {
                        super.onVideoDurationChange(playerEvent, duration)
                        // The Long duration is narrowed with toInt before being used in the
                        // percentage calculation.
                        totalDuration = duration.toInt()
                    }

                    override fun onVideoProgress(playerEvent: PlayerView, time: Long) {
                        super.onVideoProgress(playerEvent, time)
                        handleCurrentProgress(calculateVideoProgress(time.toInt(), totalDuration))

                    }
                }

                val playerSetupListener = object : Dailymotion.PlayerSetupListener {
                    override fun onPlayerSetupFailed(error: PlayerError) {
                        eventListener?.invoke(VideoTrackDTO(-1))
                    }

                    override fun onPlayerSetupSuccess(playerView: PlayerView) {
                        // Removing the old view first keeps at most one player in the container
                        // when setup succeeds again for a reused holder.
                        dailyMotionView?.let { binding.contentCardDailymotion.removeView(it) }
                        dailyMotionView = playerView
                        binding.contentCardDailymotion.addView(dailyMotionView)
                        dailymotionLayoutParams = dailyMotionView!!.layoutParams as FrameLayout.LayoutParams
                        // The volume button only appears once a player exists, and each tap flips
                        // both the player's mute state and the icon.
                        binding.videoVolumeButton.visibility = View.VISIBLE
                        binding.videoVolumeButton.setOnClickListener {
                            when {
                                isMute -> {
                                    dailyMotionView?.setMute(false)
                                    binding.videoVolumeButton.setImageResource(R.drawable.ic_baseline_volume_up_24)
                                    isMute = false
                                }
                                else -> {
                                    dailyMotionView?.setMute(true)
                                    binding.videoVolumeButton.setImageResource(R.drawable.ic_baseline_volume_off_24)
                                    isMute = true
                                }
                            }
                        }
                    }
                }

                // The volume button is hidden while an ad loads or plays and shown again when the
                // ad ends.
                val adListener = object : AdListener {
                    override fun onAdEnd(playerView: PlayerView, adEnd: PlayerEvent.AdEnd) {
                        super.onAdEnd(playerView, adEnd)
                        binding.videoVolumeButton.visibility = View.VISIBLE
                    }

                    override fun onAdLoaded(playerView: PlayerView, adLoaded: PlayerEvent.AdLoaded) {
                        super.onAdLoaded(playerView, adLoaded)
                        binding.videoVolumeButton.visibility = View.GONE
                    }

                    override fun onAdStart(playerView: PlayerView, type: String, position: String) {
                        super.onAdStart(playerView, type, position)
                        binding.videoVolumeButton.visibility = View.GONE
                    }

                }

                // The second file's path, or an empty string when it is null, is the video
                // argument; the remaining listeners are passed in order as video, ad, then setup.
                Dailymotion.createPlayer(
                    binding.root.context, "YOUR_DAILYMOTION_PLAYER_ID", it[1].path ?: "", null, params,
                    object : PlayerListener {

                        override fun onPlayerVolumeChange(playerView: PlayerView, volume: Long, muted: Boolean) {
                            super.onPlayerVolumeChange(playerView, volume, muted)

                            if (muted) {
                                binding.videoVolumeButton.setImageResource(R.drawable.ic_baseline_volume_off_24)
                                isMute = true
                            } else {
                                binding.videoVolumeButton.setImageResource(R.drawable.ic_baseline_volume_up_24)
                                isMute = false
                            }
                        }

                        // The fullscreen toggle is done by dailymotionFullscreen, and its result
                        // is stored for the next toggle and for back handling. This needs
                        // item.fragment and paramViewsHaveToGone to be non-null and the player
                        // already set up, or the non-null assertions throw.
                        override fun onFullscreenRequested(playerDialogFragment: DialogFragment) {
                            super.onFullscreenRequested(playerDialogFragment)


                            videoParentView = item.fragment!!.requireActivity().dailymotionFullscreen(item.fragment!!.requireView(),
                                dailyMotionView!!,
                                binding.parentLayout,
                                item.paramViewsHaveToGone!!,
                                videoParentView,
                                true,
                                false,
                                null,
                                false,
                                dailymotionLayoutParams)


                        }
                    },
                    videoListener, adListener, playerSetupListener)


                // If item.fragment is null, the safe-call chain registers nothing and backCallback
                // keeps the value removed at the top of bind.
                item.fragment?.requireActivity()?.onBackPressedDispatcher?.addCallback(
                    item.fragment as LifecycleOwner,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            // A non-null videoParentView means fullscreen, so back runs the same
                            // toggle and stores its result instead of leaving the screen.
                            if (videoParentView != null) {
                                videoParentView = item.fragment!!.requireActivity().dailymotionFullscreen(item.fragment!!.requireView(),
                                    dailyMotionView!!,
                                    binding.parentLayout,
                                    item.paramViewsHaveToGone!!,
                                    videoParentView,
                                    true,
                                    false,
                                    null,
                                    false,
                                    dailymotionLayoutParams)
                            } else {
                                // The callback disables itself before re-dispatching, so the
                                // dispatcher reaches the next handler instead of calling this one
                                // again.
                                isEnabled = false
                                item.fragment!!.requireActivity().onBackPressed()
                            }
                        }
                    }.also { backCallback = it })

            } else if (it.size == 1) {
                // Both the Dailymotion container and the volume button are hidden; the web view is
                // added to parentLayout with the container's layout params.
                binding.videoVolumeButton.visibility = View.GONE
                binding.contentCardDailymotion.visibility = View.GONE

                mAgentWeb = item.fragment!!.let { frag ->
                    AgentWeb.with(frag)
                        .setAgentWebParent(binding.parentLayout as ViewGroup, binding.contentCardDailymotion.layoutParams)
                        .useDefaultIndicator()
                        .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                        .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                        .interceptUnkownUrl()
                        .createAgentWeb()
                        .ready()
                        .go("")
                }

                // These settings allow zoom while hiding the zoom buttons, fit the page with wide
                // viewport and overview mode, require a gesture before media plays, and let
                // scripts open windows.
                mAgentWeb!!.agentWebSettings.webSettings.setDisplayZoomControls(false)
                mAgentWeb!!.agentWebSettings.webSettings.setUseWideViewPort(true)
                mAgentWeb!!.agentWebSettings.webSettings.setBuiltInZoomControls(true)
                mAgentWeb!!.agentWebSettings.webSettings.setAllowFileAccess(true)
                mAgentWeb!!.agentWebSettings.webSettings.setMediaPlaybackRequiresUserGesture(true)
                mAgentWeb!!.agentWebSettings.webSettings.setLoadWithOverviewMode(true)
                mAgentWeb!!.agentWebSettings.webSettings.setPluginState(WebSettings.PluginState.ON)
                mAgentWeb!!.agentWebSettings.webSettings.javaScriptCanOpenWindowsAutomatically = true
                mAgentWeb!!.agentWebSettings.webSettings.setSupportMultipleWindows(true)
                mAgentWeb!!.agentWebSettings.webSettings.setSupportZoom(true)


                // Strips the scheme so the path can be placed after "https://" in the page below
                val mediaUri = it[0].path
                    ?.replace("//", "")
                    ?.replace("https:", "")
                    ?.replace("http:", "")
                val mediaSrc = TextUtils.htmlEncode("https://$mediaUri")

                // HLS stream played with video.js, muted by default
                val html =
                    "<html lang=\"en\" dir=\"ltr\">\n" +
                            "  <head>\n" +
                            "    <meta charset=\"utf-8\">\n" +
                            "    <link href=\"https://vjs.zencdn.net/7.7.6/video-js.css\" rel=\"stylesheet\" />\n" +
                            "  </head>\n" +
                            "  <body>\n" +
                            "   <video-js id=\"my_video_1\"  class=\"video-js vjs-default-skin vjs-big-play-centered\" poster=\"https://via.placeholder.com/290/000000/000000/\" controls preload=\"true\" style=\"width:100%;height:100%\">\n" +
                            "    <source src=\"$mediaSrc\" type=\"application/x-mpegURL\">\n" +
                            "   </video-js>\n" +
                            "   <script src=\"https://unpkg.com/video.js/dist/video.js\"></script>\n" +
                            "   <script src = \"https://unpkg.com/browse/@videojs/http-streaming@1.13.3/dist/videojs-http-streaming.min.js\"></script>\n" +
                            "   <script>\n" +
                            "    var player = videojs('my_video_1');player.muted(true);\n" +
                            "   </script>\n" +
                            "  </body>\n" +
                            "</html>\n"

                // In portrait, back is passed on to the activity. In landscape, it calls
                // exitFullscreen on the page's global player variable. Either way the callback
                // disables itself and stays off until the next bind registers a new one.
                item.fragment!!.requireActivity().onBackPressedDispatcher.addCallback(
                    item.fragment as LifecycleOwner,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            if (item.fragment!!.requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                                isEnabled = false
                                item.fragment!!.requireActivity().onBackPressed()

                            } else {
                                mAgentWeb?.webCreator?.webView?.loadUrl("javascript:player.exitFullscreen();")
                                isEnabled = false
                            }
                        }
                    }.also { backCallback = it })
                // The page is loaded only after the back callback is in place. loadData receives
                // the HTML string itself, not a URL.
                mAgentWeb!!.urlLoader.loadData(html, "text/html", "UTF-8")

            }

        }
    }

    /**
     * Example: with lastLoggedProgress 20 and currentProgress 60, the filter yields [25, 50], both
     * are sent, and the stored value becomes 60. A later call with 55 matches nothing and changes
     * nothing.
     */
    private fun handleCurrentProgress(currentProgress: Int) {
        val reachedMilestones = progressMilestones.filter { it > lastLoggedProgress && it <= currentProgress }

        reachedMilestones.forEach { milestone ->
            eventListener?.invoke(VideoTrackDTO(milestone))
        }

        if (currentProgress > lastLoggedProgress) {
            lastLoggedProgress = currentProgress
        }
    }

    private fun hideSystemUI(fragment: Fragment) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            @Suppress("DEPRECATION")
            fragment.requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

        } else {
            fragment.requireActivity().window.setDecorFitsSystemWindows(false)
        }
    }

    private fun showSystemUI(fragment: Fragment) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            @Suppress("DEPRECATION")
            fragment.requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else {
            fragment.requireActivity().window.setDecorFitsSystemWindows(true)
        }
    }


    /**
     * Inflates the row layout without attaching it to the parent, since RecyclerView attaches
     * holder views itself.
     */
    class HolderFactory @Inject constructor() : ViewHolderFactory {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ItemVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return VideoCardViewHolder(binding)
        }
    }

    /**
     * The unchecked casts throw ClassCastException unless this binder is only paired with
     * VideoCardViewHolder and VideoCardDTO items.
     */
    class BinderFactory @Inject constructor() : ViewHolderBinder {
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            (holder as VideoCardViewHolder).bind(item as VideoCardDTO)
        }
    }
}
