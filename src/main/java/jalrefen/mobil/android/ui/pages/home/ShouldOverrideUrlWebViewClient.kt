/*
 * Stops a WebView from opening links itself. Each requested URL is sent through the navigation
 * controller of the adapter's activity, taken as MainActivity, to the web view destination as the
 * "url" argument.
 */
package jalrefen.mobil.android.ui.pages.home

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import jalrefen.mobil.android.R
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity

class ShouldOverrideUrlWebViewClient(private val adapter: HomeListAdapter) : WebViewClient() {
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest
    ): Boolean {
        val navController =
            (adapter.activity as MainActivity).navHostFragment.navController
        navController.navigate(R.id.webViewFragment,
            bundleOf(Pair("url", request.url.toString()))
        )
        // Returning true keeps this WebView from loading the URL after navigating.
        return true
    }
}
