/*
 * Turns each article detail response into a video player inside the fragment's spot video layout.
 * A response with two media files starts a Dailymotion player in the placeholder frame, with four
 * listeners that all share the fragment. A response with one media file loads an HTML page holding
 * an embedded iframe through AgentWeb. The photo and video counters are shared Ref objects, so any
 * change made through them reaches everyone holding the same references.
 */
package jalrefen.mobil.android.ui.pages.detail.article

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import com.dailymotion.player.android.sdk.Dailymotion
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import jalrefen.helper.DailymotionVideoHelper
import jalrefen.mobil.android.R
import jalrefen.mobil.data.response.newsdetail.DetailResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class SpotVideoCollector(private val fragment: ArticleDetailFragment, private val pathSplitted: List<String>,private val tags: String,private val photoCount: Ref.IntRef,private val videoCount: Ref.IntRef):
    FlowCollector<DetailResponse?> {
    override suspend fun emit(value: DetailResponse?) {
        if (value == null) return
        // True when content is null, mediaFiles is null or the list is empty; in all of those
        // cases nothing below runs.
        var soon = value.content?.mediaFiles.isNullOrEmpty()

        // Needs media files and an attached spot video layout; without the layout the response is
        // dropped.
        if(!soon && fragment.spotVideoLayout != null){
            // A player still in the fragment is paused before a new one is set up, so two videos
            // do not play together.
            if(fragment.dailymotionView != null){
                fragment.dailymotionView?.pause()
            }
            // soon being false means content and mediaFiles were non-null when checked; counts
            // other than 1 or 2, such as 3, fall through and do nothing.
            if(value.content!!.mediaFiles!!.size==2){
                // The second media file holds the Dailymotion video id
                var uid = value.content?.iid ?: ""
                // May be null if the layout lacks the view; the setup listener then gets a null
                // frame and the visibility change is skipped.
                var placeholder = fragment.spotVideoLayout?.findViewById<FrameLayout>(R.id.placeHolder)

                // The video and setup listeners get the same id, which is empty when iid is
                // missing.
                var videoListener = VideoProgressListener(fragment = fragment, newsId = uid)
                var setupListener  =  DailymotionSetupListener(fragment = fragment, newsId = uid, dailyMotionFrame = placeholder)
                var adListener  = AdStateListener(fragment = fragment)
                // The path parts, tags and shared counters are only passed on to the player state
                // listener.
                var playerListener = PlayerStateListener(fragment = fragment,
                    pathSplitted = pathSplitted,
                    tags = tags,
                    photoCount = photoCount,
                    videoCount = videoCount
                )

                // Index 1 is the second media file; a null path becomes an empty string, and the
                // player parameters come from the whole content.
                Dailymotion.createPlayer(fragment.requireContext(), "PLAYER_ID", value.content?.mediaFiles!![1].path ?: "", playerParameters = DailymotionVideoHelper.createPlayerParams(value.content), playerListener = playerListener, videoListener = videoListener, adListener = adListener, playerSetupListener = setupListener)
                // Shown as soon as createPlayer returns, without waiting for the setup listener.
                placeholder?.visibility = View.VISIBLE
            } else  if(value.content!!.mediaFiles!!.size==1){
                // A single media file is played through the embedded web player
                var html  = "<!DOCTYPE html>" +
                        "<html>" +
                        "  <head>" +
                        "<meta name=\"viewport\" content=\"width=device-width, user-scalable=no, initial-scale=1, maximum-scale=1.0\">" +
                        " <style>" +
                        " iframe {position:fixed; top:0; left:0; bottom:0; right:0; width:100%; height:100%; border:none; margin:0; padding:0; overflow:hidden; z-index:999999; }" +
                        "</style>" +
                        "    <title>My Page</title>" +
                        "  </head>" +
                        "  <body>" +
                        "    <iframe " +
                        "src=\"https://news.example/video/embed/?vid=${value.content!!.id}&resizable=1&fluid=true\" " +
                        "frameborder=\"0\" webkitAllowFullScreen mozallowfullscreen allowFullScreen></iframe>\n" +
                        "  </body>" +
                        "</html>"
                // The web view is placed in the spot video layout with the layout params of its
                // R.id.web child; the iframe uses content.id, not the iid used by the Dailymotion
                // branch.
                var webView = AgentWeb.with(fragment)
                    .setAgentWebParent(fragment.spotVideoLayout!!, fragment.spotVideoLayout!!.findViewById<WebView>(R.id.web).layoutParams)
                    .useDefaultIndicator()
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK )
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK) //打开其他页面时，弹窗质询用户前往其他页面 |  Setup jump other page prompt dialog
                    .interceptUnkownUrl()
                    .createAgentWeb()
                    .ready()
                    .go("")

                // Settings are changed after the view is created but before loadData, so the page
                // loads with them.
                webView.agentWebSettings.webSettings.displayZoomControls = false
                webView.agentWebSettings.webSettings.useWideViewPort = true
                webView.agentWebSettings.webSettings.builtInZoomControls = true
                webView.agentWebSettings.webSettings.allowFileAccess = true
                // Playback waits for a user tap instead of starting on its own.
                webView.agentWebSettings.webSettings.mediaPlaybackRequiresUserGesture = true
                webView.agentWebSettings.webSettings.loadWithOverviewMode = true
                webView.agentWebSettings.webSettings.pluginState = WebSettings.PluginState.ON
                webView.agentWebSettings.webSettings.javaScriptCanOpenWindowsAutomatically = true
                webView.agentWebSettings.webSettings.setSupportMultipleWindows(true)
                webView.agentWebSettings.webSettings.setSupportZoom(true)


                // The page markup is passed in directly, so no URL is fetched for the outer page.
                webView.urlLoader.loadData(html, "text/html", "UTF-8")

            }
        }
    }
}
