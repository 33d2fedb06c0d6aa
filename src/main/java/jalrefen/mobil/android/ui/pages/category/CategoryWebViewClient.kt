/*
 * Returning false for every request lets the WebView load each link itself instead of handing it
 * off.
 */
package jalrefen.mobil.android.ui.pages.category

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class CategoryWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean = false
}
