// Stand-in for the AgentWeb library's web client: links to other hosts or schemes than http(s) are not opened in the
// web view (with interception on, unknown schemes are dropped).
package com.just.agentweb

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class DefaultWebClient internal constructor(
    private val openOtherPageWays: OpenOtherPageWays,
    private val interceptUnknownUrl: Boolean,
) : WebViewClient() {

    enum class OpenOtherPageWays { ASK, DISALLOW }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val scheme = request.url.scheme
        if (scheme == "http" || scheme == "https") return false
        return interceptUnknownUrl || openOtherPageWays == OpenOtherPageWays.DISALLOW
    }
}
