/*
 * Binds a gallery entry to a RecyclerView row and plays its video in one of three ways. With a
 * videoId and two media files it uses a Dailymotion PlayerView. With a videoId and one media file
 * it loads a generated iframe page into an AgentWeb view. Without a videoId it wraps the item's
 * url markup in HTML and loads that into AgentWeb. Each bind first clears progress state and
 * releases the previous AgentWeb, then fills the title and description views. For Dailymotion
 * playback, player callbacks send VideoTrackDTO events to eventListener (0 on start, 25/50/75
 * through handleCurrentProgress, 100 on end, -1 when setup fails), and the nested factories
 * inflate the row and forward generic bind calls to this holder.
 */
package jalrefen.ui.viewholder

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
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
import jalrefen.mobil.component.databinding.ItemGalleryVideoBinding
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.core.ui.recyclerview.ViewHolder
import jalrefen.mobil.core.utils.calculateVideoProgress
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.ui.model.GalleryVideoDTO
import jalrefen.ui.model.VideoTrackDTO
import javax.inject.Inject

class GalleryVideoViewHolder(val binding: ItemGalleryVideoBinding) : ViewHolder<GalleryVideoDTO>(binding.root) {

    /**
     * Highest progress value already handled, so milestones at or below it are not sent again. A
     * nonzero value also stops onVideoStart from resending the start event. It is reset to 0 on
     * each bind.
     */
    private var lastLoggedProgress: Int = 0
    /**
     * Player-reported duration, narrowed from Long to Int and used as the denominator for
     * calculateVideoProgress. It stays 0 until onVideoDurationChange fires.
     */
    private var totalDuration: Int = 0
    /**
     * Intermediate percentages reported between the start event (0) and the end event (100).
     */
    private val progressMilestones: List<Int> = listOf(25, 50, 75)
    /**
     * Set once the end event is sent, so repeated onVideoEnd callbacks do not send 100 again until
     * the next bind.
     */
    private var isVideoFinished = false
    /**
     * Stays null until Dailymotion player setup succeeds. The ad callbacks use safe calls, so they
     * do nothing before then.
     */
    private var volumeButton: ImageView? = null
    /**
     * Mirrors the player's mute state so the volume button click knows which way to toggle.
     */
    private var dailymotionIsMute: Boolean = false

    private var clickedVideoViewForPlay: ConstraintLayout? = null
    private var clickedVideoContent: Content? = null
    private var dailymotionView: PlayerView? = null
    private var dailyMotionLayoutParams: FrameLayout.LayoutParams? = null
    private var agentWeb: AgentWeb? = null

    /**
     * Holds the url markup wrapped in an HTML page, before the autostart and playsinline rewrites
     * are applied to the copy that is loaded.
     */
    var embedVideoUrl: String = ""
    var spotVideoLayout: ConstraintLayout? = null

    override fun bind(item: GalleryVideoDTO) = with(binding) {
        Log.d("galleryfragmeny", "gallery")
        // Recycled holders keep state from their previous item, so progress tracking is cleared
        // here. Otherwise milestones already sent for an earlier video would be skipped for this
        // one.
        lastLoggedProgress = 0
        totalDuration = 0
        isVideoFinished = false
        // The previous AgentWeb view is released from parentOfVideoLayout before a new one is
        // attached there, so web views from earlier binds do not pile up in the row.
        agentWeb?.release(binding.parentOfVideoLayout as ViewGroup)
        agentWeb = null
        if (item.videoId != null) {
            item.content?.let { content ->
                dailymotionView?.let {
                    // A player left from an earlier bind is paused and detached from
                    // contentCardDailymotion, so the player added on setup success is the only one
                    // in the card.
                    dailymotionView!!.pause()
                    binding.contentCardDailymotion.removeView(it)
                    dailymotionView = null
                }

                val mediaFiles = content.mediaFiles

                mediaFiles?.let {
                    // The number of media files picks the player. Two means a Dailymotion video
                    // whose id comes from the second entry's path (empty when that path is null).
                    // One means an embed page built from content.id. Any other count leaves the
                    // video area empty.
                    if (mediaFiles.size == 2) {
                        Dailymotion.createPlayer(
                            itemView.context,
                            "YOUR_DAILYMOTION_PLAYER_ID",
                            mediaFiles[1].path ?: "",
                            null,
                            DailymotionVideoHelper.createPlayerParams(content),
                            object : PlayerListener {
                                // Called when the volume changes inside the player itself, so the
                                // icon and dailymotionIsMute follow changes not made through
                                // volumeButton.
                                override fun onPlayerVolumeChange(playerView: PlayerView, volume: Long, muted: Boolean) {
                                    super.onPlayerVolumeChange(playerView, volume, muted)
                                    if (muted) {
                                        volumeButton!!.setImageResource(R.drawable.ic_baseline_volume_off_24)
                                        dailymotionIsMute = true
                                    } else {
                                        volumeButton!!.setImageResource(R.drawable.ic_baseline_volume_up_24)
                                        dailymotionIsMute = false
                                    }
                                }
                            },
                            object : VideoListener {
                                override fun onVideoStart(playerView: PlayerView) {
                                    super.onVideoStart(playerView)
                                    // The start event is sent only while no progress has been
                                    // recorded for this bind, so a restart after progress was
                                    // reached does not repeat it.
                                    if (lastLoggedProgress == 0) {
                                        // Clip started (0% - started)
                                        eventListener?.invoke(VideoTrackDTO(0))
                                    }
                                }

                                override fun onVideoEnd(playerView: PlayerView) {
                                    super.onVideoEnd(playerView)
                                    if (!isVideoFinished) {
                                        // Clip ended (100% - completed)
                                        eventListener?.invoke(VideoTrackDTO(100))
                                        isVideoFinished = true
                                    }
                                }

                                override fun onVideoDurationChange(playerEvent: PlayerView, duration: Long) {
                                    super.onVideoDurationChange(playerEvent, duration)
                                    // The Long duration is narrowed to Int and becomes the
                                    // denominator used on each onVideoProgress tick.
                                    totalDuration = duration.toInt()
                                }

                                // Each tick converts the current time against totalDuration with
                                // calculateVideoProgress and passes the result to
                                // handleCurrentProgress, which decides which milestones are new.
                                override fun onVideoProgress(playerEvent: PlayerView, time: Long) {
                                    super.onVideoProgress(playerEvent, time)
                                    // Get significant video progress percentages(25%, 50%, 75%)
                                    handleCurrentProgress(time.toInt().calculateVideoProgress(totalDuration))
                                }
                            },
                            object : AdListener {
                                override fun onAdEnd(playerView: PlayerView, adEnd: PlayerEvent.AdEnd) {
                                    super.onAdEnd(playerView, adEnd)
                                    volumeButton?.visibility = View.VISIBLE
                                }

                                // The volume button is hidden while an ad is loaded or playing and
                                // shown again when the ad ends, so muting is only offered during
                                // the video itself.
                                override fun onAdLoaded(playerView: PlayerView, adLoaded: PlayerEvent.AdLoaded) {
                                    super.onAdLoaded(playerView, adLoaded)
                                    volumeButton?.visibility = View.GONE
                                }

                                override fun onAdStart(playerView: PlayerView, type: String, position: String) {
                                    super.onAdStart(playerView, type, position)
                                    volumeButton?.visibility = View.GONE
                                }

                            },
                            object : Dailymotion.PlayerSetupListener { // PlayerSetupError listener
                                // -1 marks a player that could not be set up, kept apart from the
                                // 0 to 100 progress values.
                                override fun onPlayerSetupFailed(error: PlayerError) {
                                    //Send event for video fail
                                    eventListener?.invoke(VideoTrackDTO(-1))
                                }

                                // The player is added to contentCardDailymotion and starts muted.
                                // The icon and flag are set to match before the button is made
                                // visible and its click listener is installed.
                                override fun onPlayerSetupSuccess(player: PlayerView) {

                                    player.visibility = View.VISIBLE
                                    dailymotionView = player
                                    binding.contentCardDailymotion.addView(dailymotionView)
                                    dailyMotionLayoutParams = dailymotionView!!.layoutParams as FrameLayout.LayoutParams
                                    volumeButton = binding.videoVolumeButton
                                    dailymotionView!!.setMute(true)
                                    volumeButton!!.setImageResource(R.drawable.ic_baseline_volume_off_24)
                                    dailymotionIsMute = true
                                    volumeButton!!.visibility = View.VISIBLE
                                    // Each click flips the player's mute state and updates the
                                    // icon and flag together, reading dailymotionIsMute as the
                                    // current state.
                                    volumeButton?.setOnClickListener {
                                        if (dailymotionIsMute) {
                                            dailymotionView!!.setMute(false)
                                            volumeButton!!.setImageResource(R.drawable.ic_baseline_volume_up_24)
                                            dailymotionIsMute = false
                                        } else {
                                            dailymotionView!!.setMute(true)
                                            volumeButton!!.setImageResource(R.drawable.ic_baseline_volume_off_24)
                                            dailymotionIsMute = true
                                        }
                                    }
                                }
                            }
                        )
                    } else if (mediaFiles.size == 1) {
                        // The page pins a full-viewport iframe for content's id, with user scaling
                        // turned off, so the embed fills the AgentWeb view.
                        val html = "<!DOCTYPE html><html>" +
                            "  <head><meta name=\"viewport\" content=\"width=device-width, user-scalable=no, initial-scale=1, maximum-scale=1.0\"> <style> " +
                            "iframe {position:fixed; top:0; left:0; bottom:0; right:0; width:100%; height:100%; border:none; margin:0; padding:0; " +
                            "overflow:hidden; z-index:999999; }" +
                            "</style>" +
                            "    <title>My Page</title>" +
                            "  </head>" +
                            "  <body>" +
                            "    <iframe src=\"https://media-portal.example/video/embed/?vid=${content.id}&resizable=1&fluid=true\" " +
                            "frameborder=\"0\" webkitAllowFullScreen mozallowfullscreen allowFullScreen></iframe>" +
                            "  </body>" +
                            "</html>"

                        // AgentWeb builds its own WebView from item.fragment inside
                        // parentOfVideoLayout and reuses the layout params of webViewItemWebView.
                        AgentWeb.with(item.fragment)
                            .setAgentWebParent(
                                binding.parentOfVideoLayout as ViewGroup,
                                binding.webViewItemWebView.layoutParams
                            )
                            .useDefaultIndicator()
                            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                            .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                            .createAgentWeb()
                            .ready()
                            .go("")
                            .also {
                                // The instance is stored so the next bind can release it. These
                                // settings run inside also, before urlLoader.loadData, so they
                                // apply to the page being loaded.
                                agentWeb = it
                                it.agentWebSettings.webSettings.displayZoomControls = false
                                it.agentWebSettings.webSettings.useWideViewPort = true
                                it.agentWebSettings.webSettings.builtInZoomControls = true
                                it.agentWebSettings.webSettings.allowFileAccess = true
                                it.agentWebSettings.webSettings.mediaPlaybackRequiresUserGesture = true
                                it.agentWebSettings.webSettings.loadWithOverviewMode = true
                                it.agentWebSettings.webSettings.pluginState = WebSettings.PluginState.ON
                                it.agentWebSettings.webSettings.javaScriptCanOpenWindowsAutomatically = true
                                it.agentWebSettings.webSettings.setSupportMultipleWindows(true)
                                it.agentWebSettings.webSettings.setSupportZoom(true)
                            }
                            .urlLoader
                            .loadData(html, "text/html", "UTF-8")
                    }
                }
            }
        } else {
            // Without a videoId the item's url is treated as embed markup rather than an address.
            // A null or empty url leaves the video area untouched.
            item.url?.let { videoURL ->
                if (videoURL.isNotEmpty()) {
                    binding.webViewItemWebView.apply {
                        this.settings.javaScriptEnabled = true
                        this.settings.pluginState = WebSettings.PluginState.ON
                        this.settings.javaScriptCanOpenWindowsAutomatically = true
                        this.settings.setSupportMultipleWindows(true)
                        this.settings.setSupportZoom(true)
                        this.settings.domStorageEnabled = true
                        this.settings.builtInZoomControls = true
                        this.settings.allowFileAccess = true
                        this.settings.mediaPlaybackRequiresUserGesture = true
                        this.settings.loadWithOverviewMode = true
                        this.settings.useWideViewPort = true // Enable responsive layout
                        this.settings.displayZoomControls = false
                        this.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                        this.isScrollbarFadingEnabled = false
                    }

                    binding.webViewItemWebView.webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView, url: String) {
                            super.onPageFinished(view, url)
                        }
                    }

                    // The markup goes straight into the body, and the style makes any iframe in it
                    // fill the page.
                    embedVideoUrl = "<html> <head> <style> iframe {height: 100%; width: 100%; }</style></head><body>$videoURL</body></html>"
                    // Example: a snippet with src="x?a=1&autostart=true&playsinline=true" becomes
                    // src="x?a=1&autostart=false&playsinline=1", and any "&autostart=scroll" is
                    // removed entirely, so the embed is not told to start by itself.
                    val embedHtml = embedVideoUrl.replace("autostart=true", "autostart=false").replace("&autostart=scroll", "").replace("&playsinline=true", "&playsinline=1")

                    AgentWeb.with(item.fragment)
                        .setAgentWebParent(binding.parentOfVideoLayout as ViewGroup, binding.webViewItemWebView.layoutParams)
                        .useDefaultIndicator()
                        .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                        .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                        .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                        .createAgentWeb()
                        .ready()
                        .go("")
                        .also {
                            // Same settings as the one-file branch, set before loadData so the
                            // embed page loads with them.
                            agentWeb = it
                            it.agentWebSettings.webSettings.displayZoomControls = false
                            it.agentWebSettings.webSettings.useWideViewPort = true
                            it.agentWebSettings.webSettings.builtInZoomControls = true
                            it.agentWebSettings.webSettings.allowFileAccess = true
                            it.agentWebSettings.webSettings.mediaPlaybackRequiresUserGesture = true
                            it.agentWebSettings.webSettings.loadWithOverviewMode = true
                            it.agentWebSettings.webSettings.pluginState = WebSettings.PluginState.ON
                            it.agentWebSettings.webSettings.javaScriptCanOpenWindowsAutomatically = true
                            it.agentWebSettings.webSettings.setSupportMultipleWindows(true)
                            it.agentWebSettings.webSettings.setSupportZoom(true)
                        }
                        .urlLoader
                        .loadData(embedHtml, "text/html", "UTF-8")
                }
            }
        }

        binding.webViewItemTitle.text = item.title

        //Set video description
        val htmlAsSpannedFromVideos: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // API 24 and newer take the compact mode flag, while older versions only have the
            // one-argument call. A null description becomes an empty string and ends up hidden
            // below.
            Html.fromHtml(item.description ?: "", Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(item.description ?: "")
        }

        // Trimming hides the text view when the description renders to nothing but whitespace, for
        // example markup with no text content.
        if (htmlAsSpannedFromVideos.trim().isNotEmpty()) {
            binding.galleryDetailText.text = htmlAsSpannedFromVideos
            binding.galleryDetailText.visibility = View.VISIBLE
        } else {
            binding.galleryDetailText.visibility = View.GONE
        }

        // The title always goes to webViewItemTitle, but galleryDetailTitle is hidden when the
        // title is null or empty.
        if (item.title.isNullOrEmpty()) {
            binding.galleryDetailTitle.visibility = View.GONE
        } else {
            binding.galleryDetailTitle.text = item.title
            binding.galleryDetailTitle.visibility = View.VISIBLE
        }
    }

    /**
     * Sends every milestone in the range (lastLoggedProgress, currentProgress]. Example: starting
     * from 0, a tick at 60 sends 25 and 50 and stores 60. A tick at 80 then sends only 75. Seeking
     * back to 30 sends nothing and keeps 80, since lastLoggedProgress only ever rises.
     */
    private fun handleCurrentProgress(currentProgress: Int) {
        // Send event for milestones (25%, 50%, 75%)
        progressMilestones.filter { it > lastLoggedProgress && it <= currentProgress }.forEach { milestone ->
            eventListener?.invoke(VideoTrackDTO(milestone))
        }

        // Remember the furthest progress reached so milestones are sent only once
        if (currentProgress > lastLoggedProgress) {
            lastLoggedProgress = currentProgress
        }
    }

    /**
     * Casts the generic holder and item to this holder and GalleryVideoDTO, so a mismatched pair
     * fails with a ClassCastException.
     */
    class BinderFactory @Inject constructor() : ViewHolderBinder {
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            (holder as GalleryVideoViewHolder).bind(item as GalleryVideoDTO)
        }
    }

    class HolderFactory @Inject constructor() : ViewHolderFactory {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // attachToParent is false because RecyclerView attaches the row view itself.
            val binding = ItemGalleryVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return GalleryVideoViewHolder(binding)
        }
    }
}
