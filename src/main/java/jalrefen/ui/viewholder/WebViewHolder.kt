/*
 * Binds a WebViewDTO into a RecyclerView row that can show an embedded social post, a text or
 * audio HTML snippet, an external embed URL, or a Dailymotion or iframe video. bind chooses one
 * branch from the item's flags and the shape of its content, then configures the shared WebView,
 * an AgentWeb view, or a Dailymotion PlayerView. Each bind may replace a player, AgentWeb instance
 * or back-press callback left by the row's previous item, because the holder is recycled. The
 * player listeners share fields for mute state, fullscreen state, duration and progress.
 * handleCurrentProgress turns these into VideoTrackDTO events, with one each for start, the 25, 50
 * and 75 milestones, end, and a setup failure.
 */
package jalrefen.ui.viewholder

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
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
import jalrefen.mobil.component.databinding.ItemWebviewBinding
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.core.ui.recyclerview.ViewHolder
import jalrefen.mobil.core.utils.calculateVideoProgress
import jalrefen.mobil.core.utils.dailymotionFullscreen
import jalrefen.mobil.core.utils.dpToPx
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.ui.model.VideoTrackDTO
import jalrefen.ui.model.WebViewDTO
import java.util.regex.Pattern
import javax.inject.Inject

class WebViewHolder(val binding: ItemWebviewBinding) : ViewHolder<WebViewDTO>(binding.root) {

    /**
     * The ViewGroup returned by dailymotionFullscreen. The back callback treats a non-null value
     * as the player being in fullscreen and passes it back on the next call.
     */
    private var videoParentView: ViewGroup? = null
    /**
     * Mirrors the player's mute state. The volume button uses it to decide whether its next tap
     * mutes or unmutes. It is set to true whenever a new player is set up.
     */
    private var dailymotionIsMute: Boolean = false
    /**
     * Guards the 100 event so that it goes out once per player. It is cleared only before a new
     * player is created.
     */
    private var isVideoFinished = false
    private var clickedVideoViewForPlay: ConstraintLayout? = null
    private var clickedVideoContent: Content? = null
    /**
     * Assigned in onPlayerSetupSuccess. Until then it stays null, so the ad listeners use safe
     * calls on it.
     */
    private var volumeButton: ImageView? = null
    /**
     * Total length reported by onVideoDurationChange. It is reset to 0 for each new player and
     * divided against by the progress calculation.
     */
    private var totalDuration = 0
    /**
     * Holds the last embed source this holder built. That is either a full HTML wrapper when the
     * item has no videoId, or a URL extracted from the item's markup, which is later loaded.
     */
    var embedVideoUrl = ""
    var spotVideoLayout: ConstraintLayout? = null

    /**
     * The player currently attached to contentCardDailymotion. It is replaced, and the old one
     * removed from the card, on each successful setup.
     */
    var dailymotionView: PlayerView? = null
    /**
     * The player's original FrameLayout params, captured right after it is added to the card. They
     * are passed as oldParams to each dailymotionFullscreen call.
     */
    private var frameLayoutParam: FrameLayout.LayoutParams? = null
    /**
     * At most one callback per holder is kept. The previous one is removed before a new one is
     * registered, so stale items do not intercept back presses.
     */
    private var backPressedCallback: OnBackPressedCallback? = null
    /**
     * The AgentWeb instance created for an embed without videoId. It is released from parentLayout
     * at the start of the next non-empty bind.
     */
    private var agentWeb: AgentWeb? = null


    /**
     * Percent milestones, in ascending order, so handleCurrentProgress emits them smallest first
     * when several are crossed at once.
     */
    private val progressMilestones = listOf(25, 50, 75)
    /**
     * Highest progress percent seen so far for the current player, only ever raised while it plays.
     */
    private var lastLoggedProgress = 0

    /**
     * Casts without checks. The holder must be a WebViewHolder and the item a WebViewDTO, and any
     * other pairing throws ClassCastException.
     */
    class BinderFactory @Inject constructor() : ViewHolderBinder {
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            (holder as WebViewHolder).bind(item as WebViewDTO)
        }
    }

    class HolderFactory @Inject constructor() : ViewHolderFactory {
        /**
         * Inflates with attachToRoot false, since RecyclerView attaches the row itself.
         */
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ItemWebviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return WebViewHolder(binding)
        }
    }

    /**
     * Chooses one display mode per item, in this order: Twitter, Instagram, text (optionally
     * audio), then iframe or embed-URL. The Twitter and Instagram branches return early, so they
     * never reach the title update at the end.
     */
    override fun bind(item: WebViewDTO) {
        // A null or empty url leaves everything untouched, so the views keep whatever the previous
        // bind set on this recycled holder.
        item.url?.let {
            if (it.isNotEmpty()) {
                binding.webViewItemTwitterClickView.visibility = View.GONE
                binding.webViewItemWebView.visibility = View.VISIBLE
                // Detaches the AgentWeb view a previous bind added to parentLayout, so a recycled
                // row does not show two web views.
                agentWeb?.release(binding.parentLayout)
                agentWeb = null

                with(binding.webViewItemWebView) {
                    // These settings are applied for every non-empty url before any branch is
                    // chosen, so every mode runs with JavaScript and DOM storage on.
                    settings.javaScriptEnabled = true
                    settings.pluginState = WebSettings.PluginState.ON
                    settings.javaScriptCanOpenWindowsAutomatically = true
                    settings.domStorageEnabled = true
                    settings.allowFileAccess = true
                }

                // Non-audio items may open new windows and zoom. Audio items get the stricter
                // settings and the volume-handling chrome client below.
                if (item.isAudio.not()) {
                    binding.webViewItemWebView.settings.setSupportMultipleWindows(true)
                    binding.webViewItemWebView.settings.setSupportZoom(true)
                    binding.webViewItemWebView.settings.builtInZoomControls = true
                } else {
                    binding.webViewItemWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                    binding.webViewItemWebView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                    binding.webViewItemWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    // Looked up once per bind. It requires item.fragment to be attached to an
                    // activity, otherwise requireActivity throws.
                    val audioManager = item.fragment!!.requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                    binding.webViewItemWebView.webChromeClient = object : WebChromeClient() {
                        // Belongs to this chrome client instance. If onHideCustomView ran before
                        // any onShowCustomView, the volume restored would be this initial 0.
                        private var savedVolume = 0

                        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                            super.onShowCustomView(view, callback)
                            // Stores the music-stream volume before silencing it while the page's
                            // custom view is shown. onHideCustomView puts the stored value back.
                            savedVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
                            audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
                        }

                        override fun onHideCustomView() {
                            super.onHideCustomView()
                            audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0)
                        }
                    }
                }

                // Replaces any WebViewClient set by an earlier bind. This one adds nothing beyond
                // the default behaviour.
                binding.webViewItemWebView.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                    }
                }
                if (item.isTwitter) {
                    // Drops the layout's aspect ratio and uses wrap-content height, so the
                    // embedded post decides the row height.
                    val params = binding.webViewItemWebView.layoutParams as ConstraintLayout.LayoutParams
                    params.dimensionRatio = null
                    params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    binding.webViewItemWebView.layoutParams = params // layout parameters assigned to child view
                    // item.url is HTML markup here, not an address. It is rendered as a page with
                    // the base URL given, so relative links and scripts resolve against that host.
                    binding.webViewItemWebView.loadDataWithBaseURL("https://www.twitter.com", item.url!!, "text/html", "UTF-8", null)
                    // Each piece after the first starts with an href value. replaceAfter cuts
                    // everything after the first quote, and replace removes the quote. For
                    // example, host/u/status/9">more becomes host/u/status/9.
                    val anchorParts = item.url!!.split("<a href=\"")
                    val hrefs = mutableListOf<String>()
                    for (i in 1 until anchorParts.size) {
                        hrefs.add(anchorParts[i].replaceAfter("\"", "").replace("\"", ""))
                    }
                    // Picks the first link that names a status. If none does, url is null and the
                    // overlay's tap does nothing.
                    val url = hrefs.find { it.contains("/status/") }
                    // The transparent click view sits over the WebView and takes taps, so they
                    // open the post instead of interacting with the embed.
                    binding.webViewItemTwitterClickView.visibility = View.VISIBLE
                    binding.webViewItemTwitterClickView.setOnClickListener {
                        url?.let {
                            val twitterIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                            twitterIntent.setPackage("com.twitter.android")

                            // Tries the app bound by setPackage first. ActivityNotFoundException
                            // means it is not installed, so the same URI is opened with an
                            // unrestricted ACTION_VIEW intent.
                            try {
                                itemView.context.startActivity(twitterIntent)
                            } catch (e: ActivityNotFoundException) {
                                itemView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                            }
                        }
                    }
                    binding.webViewItemWebView.reload()
                    // Leaves the let block opened on item.url, which ends bind for this item.
                    return@let
                }
                if (item.isInstagram) {
                    // Same flow as the Twitter branch, but the post link is the first href
                    // containing /p/.
                    val params = binding.webViewItemWebView.layoutParams as ConstraintLayout.LayoutParams
                    params.dimensionRatio = null
                    params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    binding.webViewItemWebView.layoutParams = params // layout parameters assigned to child view
                    binding.webViewItemWebView.loadDataWithBaseURL("https://www.instagram.com", item.url!!, "text/html", "UTF-8", null)
                    val anchorParts = item.url!!.split("<a href=\"")
                    val hrefs = mutableListOf<String>()
                    for (i in 1 until anchorParts.size) {
                        hrefs.add(anchorParts[i].replaceAfter("\"", "").replace("\"", ""))
                    }
                    val url = hrefs.find { it.contains("/p/") }
                    binding.webViewItemTwitterClickView.visibility = View.VISIBLE
                    binding.webViewItemTwitterClickView.setOnClickListener {
                        url?.let {
                            val instagramIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                            instagramIntent.setPackage("com.instagram.android")

                            try {
                                itemView.context.startActivity(instagramIntent)
                            } catch (e: ActivityNotFoundException) {
                                itemView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                            }
                        }
                    }
                    binding.webViewItemWebView.reload()
                    return@let
                }
                // Text items are shown as inline HTML with 8dp side margins and wrap-content
                // height. This path skips the title update in the else branch.
                if (item.isText) {
                    val params = binding.webViewItemWebView.layoutParams as ConstraintLayout.LayoutParams
                    params.dimensionRatio = null
                    params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT

                    // dpToPx converts to pixels for the current display, so the margins keep the
                    // same physical size across densities.
                    params.marginEnd = itemView.context.dpToPx(8f)
                    params.marginStart = itemView.context.dpToPx(8f)

                    binding.webViewItemWebView.layoutParams = params

                    // Audio markup is rewritten before loading. The controlslist attribute is
                    // added beside controls, and a script setting the first audio element's
                    // playback rate is appended.
                    if (item.isAudio) {
                        val playbackSpeed = "<script>var audio = document.querySelector('audio');audio.playbackRate = 1.0;</script>"
                        // Only matches the exact text controls="controls". Audio markup written
                        // another way is loaded without the added attribute.
                        val audioUrl = item.url!!.replace("controls=\"controls\"", "controls=\"controls\" controlslist=\"nodownload noplaybackrate\"") + playbackSpeed
                        binding.webViewItemWebView.loadDataWithBaseURL("https://www.newsportal.example", audioUrl, "text/html", "UTF-8", null)
                    } else {
                        binding.webViewItemWebView.loadDataWithBaseURL("https://www.newsportal.example", item.url!!, "text/html", "UTF-8", null)
                    }

                } else {
                    // Iframe items with a videoId use content.mediaFiles to choose a player. Those
                    // without one wrap item.url in a full-screen iframe page shown through
                    // AgentWeb.
                    if (item.isIframe) {
                        if (item.videoId != null) {

                            // If content is null, or mediaFiles is empty or has a size other than
                            // 1 or 2, nothing is loaded here. Only the shared WebView reload and
                            // the title update below run.
                            item.content?.let { content ->
                                dailymotionView?.pause()
                                if (content.mediaFiles?.isNotEmpty() == true) {
                                    // Two media files select the Dailymotion player, using the
                                    // second entry's path as the video id argument. A single file
                                    // selects the iframe page instead.
                                    if (content.mediaFiles!!.size == 2) {
                                        // Resets the per-player tracking state that the start, end
                                        // and milestone events depend on. Without it, a recycled
                                        // holder would suppress events for the new video.
                                        lastLoggedProgress = 0
                                        isVideoFinished = false
                                        totalDuration = 0

                                        // The PlayerView is not used from a return value here. It
                                        // arrives in onPlayerSetupSuccess, and failure arrives in
                                        // onPlayerSetupFailed.
                                        Dailymotion.createPlayer(
                                            itemView.context,
                                            "YOUR_DAILYMOTION_PLAYER_ID",
                                            content.mediaFiles!![1].path ?: "",
                                            null,
                                            DailymotionVideoHelper.createPlayerParams(item.content),
                                            object : PlayerListener {
                                                override fun onFullscreenExit(playerView: PlayerView) {
                                                    super.onFullscreenExit(playerView)
                                                }

                                                override fun onPlayerStart(playerView: PlayerView) {
                                                    super.onPlayerStart(playerView)
                                                }

                                                override fun onFullscreenRequested(playerDialogFragment: DialogFragment) {
                                                    super.onFullscreenRequested(playerDialogFragment)
                                                    // Each request hands the current player, parent
                                                    // layout and stored params to dailymotionFullscreen
                                                    // and keeps the returned view. The back callback
                                                    // reads that view to know whether fullscreen is
                                                    // active.
                                                    videoParentView = item.fragment!!.requireActivity().dailymotionFullscreen(
                                                        item.fragment.requireView(),
                                                        dailymotionView!!,
                                                        binding.parentLayout,
                                                        item.paramViewsHaveToGone!!,
                                                        videoParentView,
                                                        true,
                                                        oldParams = frameLayoutParam,
                                                    )
                                                }

                                                override fun onPlayerPlaybackSpeedChange(playerView: PlayerView, speedChange: PlayerEvent.PlaybackSpeedChange) {
                                                    super.onPlayerPlaybackSpeedChange(playerView, speedChange)
                                                }

                                                override fun onPlayerPlaybackPermission(playerView: PlayerView, playbackPermission: PlayerEvent.PlaybackPermission) {
                                                    super.onPlayerPlaybackPermission(playerView, playbackPermission)
                                                }

                                                override fun onPlayerScaleModeChange(playerView: PlayerView, playerScaleMode: String?) {
                                                    super.onPlayerScaleModeChange(playerView, playerScaleMode)
                                                }

                                                override fun onPlayerEnd(playerView: PlayerView) {
                                                    super.onPlayerEnd(playerView)
                                                }

                                                override fun onPlayerError(playerView: PlayerView, playerError: PlayerError) {
                                                    super.onPlayerError(playerView, playerError)
                                                }

                                                override fun onPlayerCriticalPathReady(playerView: PlayerView) {
                                                    super.onPlayerCriticalPathReady(playerView)
                                                }

                                                override fun onPlayerVolumeChange(playerView: PlayerView, volume: Long, muted: Boolean) {
                                                    super.onPlayerVolumeChange(playerView, volume, muted)
                                                    // Keeps the icon and dailymotionIsMute in step when
                                                    // mute changes inside the player, so the next tap on
                                                    // the volume button toggles the right way.
                                                    if (muted) {
                                                        volumeButton!!.setImageResource(R.drawable.ic_baseline_volume_off_24)
                                                        dailymotionIsMute = true
                                                    } else {
                                                        volumeButton!!.setImageResource(R.drawable.ic_baseline_volume_up_24)
                                                        dailymotionIsMute = false
                                                    }
                                                }

                                                override fun onPlayerVideoChange(playerView: PlayerView, videoChange: PlayerEvent.VideoChange) {
                                                    super.onPlayerVideoChange(playerView, videoChange)
                                                }
                                            },
                                            object : VideoListener {
                                                override fun onVideoStart(playerView: PlayerView) {
                                                    super.onVideoStart(playerView)
                                                    // The 0 event goes out only while no progress has
                                                    // been recorded. Because lastLoggedProgress is reset
                                                    // only for a new player, a replay after any progress sends no
                                                    // second start event.
                                                    if(lastLoggedProgress == 0)
                                                        eventListener?.invoke(VideoTrackDTO(0))
                                                }

                                                override fun onVideoEnd(playerView: PlayerView) {
                                                    super.onVideoEnd(playerView)
                                                    // The 100 event goes out at most once per player,
                                                    // since isVideoFinished is set here and cleared
                                                    // only when a new player is created.
                                                    if (isVideoFinished.not()) {
                                                        eventListener?.invoke(VideoTrackDTO(100))
                                                        isVideoFinished = true
                                                    }
                                                }

                                                override fun onVideoPlaying(playerView: PlayerView) {
                                                    super.onVideoPlaying(playerView)
                                                }

                                                override fun onVideoPlay(playerView: PlayerView) {
                                                    super.onVideoPlay(playerView)
                                                }

                                                override fun onVideoTimeChange(playerView: PlayerView, time: Long) {
                                                    super.onVideoTimeChange(playerView, time)
                                                }

                                                override fun onVideoSeekStart(playerView: PlayerView, time: Long) {
                                                    super.onVideoSeekStart(playerView, time)
                                                }

                                                override fun onVideoSubtitlesChange(playerView: PlayerView, subtitles: String?) {
                                                    super.onVideoSubtitlesChange(playerView, subtitles)
                                                }

                                                override fun onVideoSubtitlesReady(playerView: PlayerView, subtitles: List<String?>) {
                                                    super.onVideoSubtitlesReady(playerView, subtitles)
                                                }

                                                override fun onVideoQualityChange(playerView: PlayerView, quality: String?) {
                                                    super.onVideoQualityChange(playerView, quality)
                                                }

                                                override fun onVideoQualitiesReady(playerView: PlayerView, qualities: List<String?>) {
                                                    super.onVideoQualitiesReady(playerView, qualities)
                                                }

                                                override fun onVideoPause(playerView: PlayerView) {
                                                    super.onVideoPause(playerView)
                                                }

                                                override fun onVideoSeekEnd(playerView: PlayerView, time: Long) {
                                                    super.onVideoSeekEnd(playerView, time)
                                                }

                                                override fun onVideoBuffering(playerView: PlayerView) {
                                                    super.onVideoBuffering(playerView)
                                                }

                                                override fun onVideoDurationChange(playerEvent: PlayerView, duration: Long) {
                                                    super.onVideoDurationChange(playerEvent, duration)
                                                    // Truncated to Int. calculateVideoProgress receives
                                                    // this value as the total in every onVideoProgress
                                                    // call that follows.
                                                    totalDuration = duration.toInt()
                                                }

                                                override fun onVideoProgress(playerEvent: PlayerView, time: Long) {
                                                    super.onVideoProgress(playerEvent, time)

                                                    // The resulting value is treated as a percent by
                                                    // handleCurrentProgress when it is compared against
                                                    // progressMilestones.
                                                    val videoProgress = calculateVideoProgress(currentVideoDuration = time.toInt(), totalVideoDuration = totalDuration)
                                                    handleCurrentProgress(videoProgress)
                                                }
                                            },
                                            object : AdListener {
                                                override fun onAdStart(playerView: PlayerView, adJson: String, vpaid: String) {
                                                    super.onAdStart(playerView, adJson, vpaid)
                                                    // The volume button is hidden while an ad is loaded
                                                    // or playing, and shown again in onAdEnd.
                                                    volumeButton?.visibility = View.GONE
                                                }

                                                override fun onAdEnd(playerView: PlayerView, adEnd: PlayerEvent.AdEnd) {
                                                    super.onAdEnd(playerView, adEnd)
                                                    volumeButton?.visibility = View.VISIBLE
                                                }

                                                override fun onAdDurationChange(playerView: PlayerView, duration: Long) {
                                                    super.onAdDurationChange(playerView, duration)
                                                }

                                                override fun onAdImpression(playerView: PlayerView) {
                                                    super.onAdImpression(playerView)
                                                }

                                                override fun onAdCompanionsReady(playerView: PlayerView) {
                                                    super.onAdCompanionsReady(playerView)
                                                }

                                                override fun onAdPlay(playerView: PlayerView) {
                                                    super.onAdPlay(playerView)
                                                }

                                                override fun onAdClick(playerView: PlayerView) {
                                                    super.onAdClick(playerView)
                                                }

                                                override fun onAdTimeChange(playerView: PlayerView, time: Double) {
                                                    super.onAdTimeChange(playerView, time)
                                                }

                                                override fun onAdReadyToFetch(playerView: PlayerView, adReadyToFetch: PlayerEvent.AdReadyToFetch) {
                                                    super.onAdReadyToFetch(playerView, adReadyToFetch)
                                                }

                                                override fun onAdLoaded(playerView: PlayerView, adLoaded: PlayerEvent.AdLoaded) {
                                                    super.onAdLoaded(playerView, adLoaded)
                                                    volumeButton?.visibility = View.GONE
                                                }

                                                override fun onAdPause(playerView: PlayerView) {
                                                    super.onAdPause(playerView)
                                                }
                                            },
                                            object : Dailymotion.PlayerSetupListener {
                                                override fun onPlayerSetupSuccess(player: PlayerView) {

                                                    // Removes the previous player view so the card holds
                                                    // only the newest one. The new player then becomes
                                                    // the target of every later mute and fullscreen
                                                    // call.
                                                    dailymotionView?.let { binding.contentCardDailymotion.removeView(it) }
                                                    dailymotionView = player
                                                    binding.contentCardDailymotion.addView(dailymotionView)
                                                    // Assumes contentCardDailymotion gives its children
                                                    // FrameLayout params, since the cast fails
                                                    // otherwise. These params are what fullscreen exit
                                                    // restores.
                                                    frameLayoutParam = dailymotionView!!.layoutParams as FrameLayout.LayoutParams
                                                    binding.contentCardDailymotion.visibility = View.VISIBLE

                                                    volumeButton = binding.videoVolumeButton
                                                    // Every new player starts muted. The icon and flag
                                                    // are set to match, so the first tap on the button
                                                    // unmutes.
                                                    dailymotionView!!.setMute(true)
                                                    volumeButton!!.setImageResource(R.drawable.ic_baseline_volume_off_24)
                                                    dailymotionIsMute = true

                                                    volumeButton!!.visibility = View.VISIBLE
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

                                                override fun onPlayerSetupFailed(error: PlayerError) {

                                                    // Setup failure is reported as progress -1, separate
                                                    // from the 0 to 100 values sent during playback.
                                                    eventListener?.invoke(VideoTrackDTO(-1))
                                                }
                                            },
                                        )
                                        // Drops the callback a previous bind of this holder
                                        // registered, so only one back handler per holder stays
                                        // active.
                                        backPressedCallback?.remove()
                                        backPressedCallback = object : OnBackPressedCallback(true) {
                                            // In fullscreen, back leaves fullscreen through
                                            // another dailymotionFullscreen call. Otherwise the
                                            // callback disables itself and repeats the back press,
                                            // so the dispatcher passes it to the next handler
                                            // instead of back into this one.
                                            override fun handleOnBackPressed() {
                                                if (videoParentView != null) {
                                                    videoParentView = item.fragment!!.requireActivity().dailymotionFullscreen(
                                                        item.fragment.requireView(),
                                                        dailymotionView!!,
                                                        binding.parentLayout,
                                                        item.paramViewsHaveToGone!!,
                                                        videoParentView,
                                                        true,
                                                        oldParams = frameLayoutParam,
                                                    )
                                                } else {
                                                    isEnabled = false
                                                    item.fragment?.requireActivity()!!.onBackPressed()
                                                }
                                            }
                                        }
                                        // Registered with the fragment as LifecycleOwner, so the
                                        // dispatcher drops the callback when that fragment is
                                        // destroyed.
                                        item.fragment?.requireActivity()?.onBackPressedDispatcher?.addCallback(item.fragment as LifecycleOwner, backPressedCallback!!)

                                    } else if (content.mediaFiles!!.size == 1) {

                                        // A page whose single iframe is fixed to cover the whole
                                        // viewport, pointing to the embed player for content.id.
                                        val videoHtml = "<!DOCTYPE html><html>" + "  <head>" + "<meta " + "name=\"viewport\" " + "content=\"width=device-width, user-scalable=no, initial-scale=1," +
                                                " maximum-scale=1.0\"> " +
                                                "<style> iframe {" + "position:fixed; top:0; left:0; bottom:0; right:0; width:100%; " + "height:100%" + "; border:none; margin:0; padding:0; overflow:hidden; " +
                                                "z-index:999999; }" + "</style>" + "    <title>My Page</title>" + "  </head>" + "  <body>" +
                                                "    <iframe src=\"https://newsportal.example/video/embed/?vid=${content.id}&resizable=1&fluid=true\"" + " frameborder=\"0\" webkitAllowFullScreen mozallowfullscreen allowFullScreen></iframe>" +
                                                "  </body>" +
                                                "</html>"

                                        content.id
                                        // Builds an AgentWeb view inside parentLayout, reusing the
                                        // WebView's layout params. go("") starts it with an empty
                                        // address, and loadData below then supplies the actual
                                        // page.
                                        val webview = AgentWeb.with(item.fragment!!)
                                            .setAgentWebParent(binding.parentLayout, binding.webViewItemWebView.layoutParams)
                                            .useDefaultIndicator()
                                            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                                            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                                            .interceptUnkownUrl()
                                            .createAgentWeb()
                                            .ready()
                                            .go("")

                                        webview.agentWebSettings.webSettings.apply {
                                            displayZoomControls = false
                                            useWideViewPort = true
                                            builtInZoomControls = true
                                            allowFileAccess = true
                                            // Media in this view waits for a user tap before
                                            // playing.
                                            mediaPlaybackRequiresUserGesture = true
                                            loadWithOverviewMode = true
                                            pluginState = WebSettings.PluginState.ON
                                            javaScriptCanOpenWindowsAutomatically = true
                                            setSupportMultipleWindows(true)
                                            setSupportZoom(true)
                                        }
                                        webview.urlLoader.loadData(videoHtml, "text/html", "UTF-8")
                                    }
                                }
                            }
                        } else {
                            // Wraps the raw embed markup from item.url in a page that stretches
                            // any iframe over the whole viewport.
                            embedVideoUrl = "<html> <head> <meta name=\"viewport\" content=\"width=device-width, user-scalable=no, initial-scale=1, maximum-scale=1.0\"> <style> iframe {position:fixed; top:0; left:0; bottom:0; right:0; width:100%;" +
                                    " height:100%; border:none; margin:0; padding:0; overflow:hidden; z-index:999999; }</style></head><body>$it</body></html>"

                            // Removes autostart flags and rewrites playsinline=true as
                            // playsinline=1. For example, a src ending ?autostart=1&x becomes ?&x.
                            val videoHtml = embedVideoUrl.replace("autostart=true", "").replace("autostart=1", "").replace("playsinline=true", "playsinline=1")

                            with(binding.webViewItemWebView) {
                                settings.loadWithOverviewMode = true
                                settings.useWideViewPort = true
                                this.setInitialScale(100)
                                // The shared WebView is hidden, because the AgentWeb view added to
                                // parentLayout shows this embed.
                                this.visibility = View.GONE
                            }
                            val webview = AgentWeb.with(item.fragment!!)
                                .setAgentWebParent(binding.parentLayout, binding.webViewItemWebView.layoutParams)
                                .useDefaultIndicator()
                                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                                .interceptUnkownUrl()
                                .createAgentWeb()
                                .ready()
                                .go("")

                            webview.agentWebSettings.webSettings.apply {
                                displayZoomControls = false
                                useWideViewPort = true
                                builtInZoomControls = true
                                allowFileAccess = true
                                mediaPlaybackRequiresUserGesture = true
                                loadWithOverviewMode = true
                                pluginState = WebSettings.PluginState.ON
                                javaScriptCanOpenWindowsAutomatically = true
                                setSupportMultipleWindows(true)
                                setSupportZoom(true)
                            }
                            webview.urlLoader.loadData(videoHtml, "text/html", "UTF-8")
                            // Kept so the next non-empty bind can release it from parentLayout.
                            agentWeb = webview
                        }
                    } else {

                        var regex = "src=\"([^\"]+)\""
                        var regex2 = "src='([^']+)'"
                        if (item.isInstagram) {
                            val containerLayoutParams = ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                            )

                            binding.webViewItemWebView.layoutParams = containerLayoutParams

                            regex = "data-instgrm-permalink=\"([^\"]+)\""
                            regex2 = "data-instgrm-permalink='([^']+)'"
                        }

                        // Take the embed source from the double-quoted attribute, else from the single-quoted one
                        var pattern = Pattern.compile(regex)
                        var matcher = pattern.matcher(it)
                        val matchFound = try {
                            matcher.find()
                            matcher.group(1)
                        } catch (_: Exception) {
                            ""
                        }

                        pattern = Pattern.compile(regex2)
                        matcher = pattern.matcher(it)
                        val sourceFound = try {
                            matcher.find()
                            matcher.group(1)
                        } catch (_: Exception) {
                            ""
                        }

                        // The double-quoted match wins. If neither attribute is found,
                        // embedVideoUrl stays empty.
                        embedVideoUrl = ""
                        if (matchFound.isNotEmpty()) {
                            embedVideoUrl = matchFound
                        } else if (sourceFound.isNotEmpty()) {
                            embedVideoUrl = sourceFound
                        }

                        embedVideoUrl = if (embedVideoUrl.contains("://")) {
                            embedVideoUrl
                        } else {
                            embedVideoUrl.replace("//", "")
                        }

                        embedVideoUrl = if (!item.isInstagram) {
                            if (embedVideoUrl.contains("://")) {
                                embedVideoUrl
                            } else {
                                "https://$embedVideoUrl"
                            }
                        } else {
                            embedVideoUrl
                        }

                        // Only the literal autostart=true is rewritten. Other autostart spellings
                        // are loaded as they are.
                        binding.webViewItemWebView.loadUrl(embedVideoUrl.replace("autostart=true", "autostart=false"))
                    }

                    // Runs for every iframe and non-iframe item in this else branch, including
                    // those shown through AgentWeb. It reloads whatever the shared WebView
                    // currently holds.
                    binding.webViewItemWebView.reload()

                    // The title is set only for the iframe and embed-URL modes. Twitter, Instagram
                    // and text items leave the title from any earlier bind.
                    binding.webViewItemTitle.setText(item.title)
                }
            }
        }
    }

    /**
     * Sends each milestone in progressMilestones once, when progress first reaches or passes it.
     * lastLoggedProgress only grows during one video, so seeking backwards never sends a milestone again. For
     * example, with lastLoggedProgress 0, a jump to 60 sends 25 and 50 and stores 60. A later 70
     * sends nothing, and 80 sends 75.
     */
    private fun handleCurrentProgress(currentProgress: Int) {
        // The filter keeps milestones in the half-open range above lastLoggedProgress up to
        // currentProgress, and sends them in list order. With a last value of 50 and a current
        // value of 100, only 75 is sent.
        progressMilestones.filter { it > lastLoggedProgress && it <= currentProgress }
            .forEach { values -> eventListener?.invoke(VideoTrackDTO(values)) }
        // Raised only, never lowered, so a seek back followed by replaying a stretch does not
        // resend milestones already passed.
        if (currentProgress > lastLoggedProgress) lastLoggedProgress = currentProgress
    }

}
