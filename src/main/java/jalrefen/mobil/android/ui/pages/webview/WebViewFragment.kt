/*
 * Shows a web page inside the BaseFragment shell, passing the three constructor flags straight to
 * the base class. initViews reads the address from the "url" argument and falls back to a fixed
 * address when it is missing. It then configures the WebView, loads that address, and wires the
 * back and share rows to the same resolved address.
 */
package jalrefen.mobil.android.ui.pages.webview

import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import jalrefen.mobil.android.databinding.FragmentWebViewBinding
import jalrefen.mobil.android.ui.base.BaseFragment
import javax.inject.Inject

class WebViewFragment @Inject constructor(
	var isShowActionBar: Boolean,
	val isBottomNavigation: Boolean,
	val isUseInsideViewPager: Boolean
) :
	BaseFragment<FragmentWebViewBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager) {

	override fun getViewBinding(): FragmentWebViewBinding =
		FragmentWebViewBinding.inflate(layoutInflater)

	override fun initViews() {
		// requireArguments throws if the fragment has no arguments bundle; a bundle without the
		// url key gives null, which leads to the fallback address.
		val ampUrl = requireArguments().getString("url")

		binding.webViewFragmentWebView.apply {
			settings.javaScriptEnabled = true
			settings.pluginState = WebSettings.PluginState.ON
			settings.javaScriptCanOpenWindowsAutomatically = true
			settings.setSupportMultipleWindows(true)
			settings.setSupportZoom(true)
			settings.domStorageEnabled = true
			settings.builtInZoomControls = true
			settings.allowFileAccess = true
			settings.mediaPlaybackRequiresUserGesture = true
			settings.loadWithOverviewMode = true
			settings.useWideViewPort = true
			settings.displayZoomControls = false

			scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
			isScrollbarFadingEnabled = false

			webViewClient = object : WebViewClient() {
				override fun shouldOverrideUrlLoading(
					view: WebView?,
					request: WebResourceRequest?
				): Boolean {
					// Returning false keeps every navigation inside this WebView instead of
					// handing the URL to another app.
					return false
				}
			}

			loadUrl(ampUrl ?: "https://www.news-portal.example")
		}

		binding.webViewFragmentLinearLayoutBackLayout.setOnClickListener {
			popBackStack()
		}
		// Shares the argument address, not whatever page the user has navigated to inside the
		// WebView.
		binding.webViewFragmentLinearLayoutShareLayout.setOnClickListener {
			shareUrl(ampUrl ?: "https://www.news-portal.example")
		}
	}
}
