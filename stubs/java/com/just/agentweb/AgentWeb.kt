// Stand-in for the AgentWeb library (not served by the registries reached here): a builder that puts a plain
// android.webkit.WebView into the given parent with the given layout params and loads pages into it.
package com.just.agentweb

import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.Fragment

class AgentWeb private constructor(val webCreator: WebCreator) {

    enum class SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    val agentWebSettings = AgentWebSettings(webCreator.webView.settings)
    val urlLoader = UrlLoader(webCreator.webView)
    val webLifeCycle = WebLifeCycle(webCreator.webView)

    /** The stand-in puts the WebView itself into the parent, so it is its own parent layout. */
    class WebCreator(val webView: WebView) {
        val webParentLayout: ViewGroup get() = webView
    }

    class WebLifeCycle(private val webView: WebView) {
        fun onDestroy() = webView.destroy()
    }

    class AgentWebSettings(val webSettings: WebSettings)

    class UrlLoader(private val webView: WebView) {
        fun loadUrl(url: String) = webView.loadUrl(url)

        fun loadData(data: String, mimeType: String, encoding: String) = webView.loadData(data, mimeType, encoding)
    }

    class AgentBuilder internal constructor(private val fragment: Fragment) {
        fun setAgentWebParent(parent: ViewGroup?, layoutParams: ViewGroup.LayoutParams) =
            IndicatorBuilder(CommonBuilder(fragment, parent, layoutParams))
    }

    class IndicatorBuilder internal constructor(private val builder: CommonBuilder) {
        /** The stand-in draws no progress indicator. */
        fun useDefaultIndicator() = builder
    }

    class CommonBuilder internal constructor(
        private val fragment: Fragment,
        private val parent: ViewGroup?,
        private val layoutParams: ViewGroup.LayoutParams,
    ) {
        private var securityType = SecurityType.DEFAULT_CHECK
        private var openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK
        private var interceptUnknownUrl = false

        fun setSecurityType(type: SecurityType) = apply { securityType = type }
        fun setOpenOtherPageWays(ways: DefaultWebClient.OpenOtherPageWays) = apply { openOtherPageWays = ways }
        fun interceptUnkownUrl() = apply { interceptUnknownUrl = true }

        fun createAgentWeb(): PreAgentWeb {
            val webView = WebView(fragment.requireContext())
            webView.webViewClient = DefaultWebClient(openOtherPageWays, interceptUnknownUrl)
            if (securityType == SecurityType.STRICT_CHECK) {
                webView.settings.allowFileAccess = false
            }
            webView.settings.javaScriptEnabled = true
            parent?.addView(webView, layoutParams)
            return PreAgentWeb(AgentWeb(WebCreator(webView)))
        }
    }

    class PreAgentWeb internal constructor(private val agentWeb: AgentWeb) {
        fun ready() = this

        /** Loads the url, unless it is empty, and hands back the ready AgentWeb. */
        fun go(url: String?): AgentWeb {
            if (!url.isNullOrEmpty()) agentWeb.urlLoader.loadUrl(url)
            return agentWeb
        }
    }

    companion object {
        @JvmStatic
        fun with(fragment: Fragment) = AgentBuilder(fragment)
    }
}
