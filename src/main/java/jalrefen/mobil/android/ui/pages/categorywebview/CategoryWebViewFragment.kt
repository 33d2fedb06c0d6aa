/*
 * Shows a web page inside a fragment. initViews reads the "url" argument and sets up the WebView
 * with JavaScript, DOM storage, zoom, file access and a device-based user agent. It then loads
 * that URL, or a fixed site when the argument is missing. The back row pops the back stack, and
 * onDestroy releases the WebView after the base class teardown.
 */
package jalrefen.mobil.android.ui.pages.categorywebview

import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import jalrefen.mobil.android.databinding.FragmentCategoryWebViewBinding
import jalrefen.mobil.android.ui.base.BaseFragment
import javax.inject.Inject

/**
 * The three flags are passed straight to BaseFragment, which decides action bar, bottom navigation
 * and view pager behaviour.
 */
class CategoryWebViewFragment @Inject constructor(
    var isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean,
) : BaseFragment<FragmentCategoryWebViewBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager) {

    override fun getViewBinding() = FragmentCategoryWebViewBinding.inflate(layoutInflater)

    override fun initViews() {

        // requireArguments throws if no bundle was set, while a missing "url" key yields null.
        val url = requireArguments().getString("url")
        binding.apply {

            webViewFragmentWebView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Returning false lets the WebView load each followed link itself rather than
                    // handing it to another app.
                    return false
                }
            }

            webViewFragmentWebView.settings.javaScriptEnabled = true
            webViewFragmentWebView.settings.pluginState = WebSettings.PluginState.ON
            webViewFragmentWebView.settings.javaScriptCanOpenWindowsAutomatically = true
            webViewFragmentWebView.settings.setSupportMultipleWindows(true)
            webViewFragmentWebView.settings.setSupportZoom(true)
            webViewFragmentWebView.settings.domStorageEnabled = true
            webViewFragmentWebView.settings.builtInZoomControls = true
            webViewFragmentWebView.settings.allowFileAccess = true
            // Present the page a mobile Chrome user agent built from the device info
            webViewFragmentWebView.settings.userAgentString =
                "Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + "; " + Build.MANUFACTURER + " " + Build.MODEL + ") AppleWebKit/537.36 (KHTML, like Gecko) Chrome/96.0.4664.45 Mobile Safari/537.36"

            if (url != null) webViewFragmentWebView.loadUrl(url)
            // When url is null, the elvis operator falls back to the fixed site.
            webViewFragmentWebView.loadUrl(
                url ?: "https://www.newsportal.example"
            )

            webViewFragmentLinearLayoutBackLayout.setOnClickListener {
                popBackStack()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroying the WebView frees its resources once the fragment is gone.
        binding.webViewFragmentWebView?.destroy()
    }
}
