/*
 * Collects detail responses paired with a list row view and, when a response matches the video the
 * fragment marked as clicked, replaces the row's thumbnail with an inline player. Two media files
 * start a Dailymotion player whose listeners share the fragment and mutable holders for the player
 * and its layout params. One media file starts an AgentWeb view that loads an HTML page with an
 * iframe embed. The fragment's clickedVideoContent must be set before a matching emission arrives.
 */
package jalrefen.mobil.android.ui.pages.category

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dailymotion.player.android.sdk.Dailymotion
import com.dailymotion.player.android.sdk.PlayerView
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient

import jalrefen.helper.DailymotionVideoHelper
import jalrefen.mobil.android.R
import jalrefen.mobil.data.response.newsdetail.DetailResponse

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class DetailVideoCollector<T>(
    private val fragment: CategoryFragment,
) : FlowCollector<Pair<DetailResponse?, View>> {

    /**
     * The pair's second element must be the row's ConstraintLayout, because it is cast to one and
     * searched for the play icon, thumbnail and web container views.
     */
    override suspend fun emit(value: Pair<DetailResponse?, View>) {
        // Null responses, and responses for an item other than the fragment's clickedVideoContent,
        // are ignored; a null clickedVideoContent or a null content throws here.
        if ((value.first != null) && (fragment.clickedVideoContent!!.id == value.first!!.content!!.id)) {
            val iidStr = value.first?.content!!.iid
            // Without media files the row keeps its thumbnail and nothing is played.
            if ((value.first!!.content!!.mediaFiles != null) && (value.first!!.content!!.mediaFiles!!.isNotEmpty())) {
                (value.second as ConstraintLayout).findViewById<ImageView>(R.id.imgC_video_play)?.visibility =
                    View.GONE
                (value.second as ConstraintLayout).findViewById<ImageView>(R.id.imgV_video)?.visibility =
                    View.INVISIBLE
                // Any earlier Dailymotion player is paused before the new player is set up, so the
                // previous video stops first.
                if (fragment.dailymotionView != null) fragment.dailymotionView?.pause()
                // The media count picks the player: two files use the Dailymotion SDK with the
                // second file's path as video id, one file uses an iframe embed keyed by the
                // content id, and any other count, say three, only hides the thumbnail views.
                if (value.first!!.content!!.mediaFiles!!.size == 2) {
                    // The same holders go to PlayerEventListener and DailymotionSetupListener, so
                    // both see one shared player slot and one layout-params slot, each starting as
                    // null.
                    val playerView = Ref.ObjectRef<PlayerView?>()
                    val playerParams = Ref.ObjectRef<FrameLayout.LayoutParams?>()
                    val pair = Pair(value.first!!, value.second)
                    Dailymotion.createPlayer(
                        context = fragment.requireContext(), // The application [Context].
                        playerId = "xpncw", // The Dailymotion player id.
                        videoId = value.first!!.content!!.mediaFiles!![1].path, // The Dailymotion video id to play.
                        playerParameters = DailymotionVideoHelper.createPlayerParams(value.first!!.content),
                        playerListener = PlayerEventListener(
                            fragment = fragment,
                            dmPlayer = playerView,
                            pair = pair,
                            oldParams = playerParams
                        ), // Setting the [PlayerListener] to be notified about the created player.
                        videoListener = VideoProgressListener(
                            fragment = fragment,
                            newsId = iidStr.orEmpty()
                        ),
                        // Setting the [VideoListener] to be notified about the playback status of the player.
                        adListener = AdEventListener(fragment = fragment),
                        // Setting the [AdListener] to be notified about the ads playback of the player.
                        playerSetupListener = DailymotionSetupListener(
                            fragment = fragment,
                            newsId = iidStr.orEmpty(),
                            pair = pair,
                            dmPlayer = playerView,
                            oldParams = playerParams
                        )
                    )
                } else if (value.first!!.content!!.mediaFiles!!.size == 1) {
                    // Despite its name, this holds an HTML document, not a URL; the iframe fills
                    // the viewport through fixed positioning at full width and height.
                    val url =
                        "<!DOCTYPE html><html>  <head><meta name=\"viewport\" content=\"width=device-width, user-scalable=no, initial-scale=1, maximum-scale=1.0\"> <style> iframe {position:fixed; top:0; left:0; bottom:0; right:0; width:100%; height:100%; border:none; margin:0; padding:0; overflow:hidden; z-index:999999; }</style>" +
                                "    <title>My Page</title>" +
                                "  </head>" +
                                "  <body> " +
                                "   <iframe src=\"https://video-portal.example/video/embed/?vid=${value.first!!.content!!.id}&resizable=1&fluid=true\" frameborder=\"0\" webkitAllowFullScreen mozallowfullscreen allowFullScreen></iframe>" +
                                "  </body>" +
                                "</html>"
                    // The AgentWeb view is inserted into the row with the layout params of the
                    // webV_vcontainer view, so it takes that view's constraints; its content comes
                    // from loadData below rather than from a navigation.
                    val target = AgentWeb.with(
                        fragment
                    ).setAgentWebParent(
                        value.second as ConstraintLayout,
                        (value.second as ConstraintLayout).findViewById<WebView>(
                            R.id.webV_vcontainer
                        ).layoutParams
                    )
                        .useDefaultIndicator()
                        .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                        .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                        .interceptUnkownUrl().createAgentWeb().ready().go("")
                    // These settings are applied after creation but before the page is loaded, so
                    // the embedded player runs with them.
                    target.agentWebSettings.webSettings.displayZoomControls = false
                    target.agentWebSettings.webSettings.useWideViewPort = true
                    target.agentWebSettings.webSettings.builtInZoomControls = true
                    target.agentWebSettings.webSettings.allowFileAccess = true
                    target.agentWebSettings.webSettings.mediaPlaybackRequiresUserGesture = true
                    target.agentWebSettings.webSettings.loadWithOverviewMode = true
                    target.agentWebSettings.webSettings.pluginState = WebSettings.PluginState.ON
                    target.agentWebSettings.webSettings.javaScriptCanOpenWindowsAutomatically = true
                    target.agentWebSettings.webSettings.setSupportMultipleWindows(true)
                    target.agentWebSettings.webSettings.setSupportZoom(true)
                    target.urlLoader.loadData(
                        url.replace("playsinline=true", "playsinline=1"),
                        "text/html",
                        "UTF-8"
                    )
                }
            }
        }
    }
}
