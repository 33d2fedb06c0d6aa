/*
 * Renews the session tokens and then shows the campaign page in a web view. initViews() wires the
 * web view's buttons, starts two collectors on PanteneViewModel, and issues the token request
 * last. The progress flow toggles the loading layout. Each token response saves a successful
 * result before loading the campaign URL.
 */
package jalrefen.mobil.android.ui.pages.pantene

import android.view.View
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import jalrefen.mobil.android.databinding.FragmentPanteneBinding
import jalrefen.mobil.core.utils.getRefreshToken
import jalrefen.mobil.core.utils.getToken
import jalrefen.mobil.core.utils.saveRefreshToken
import jalrefen.mobil.core.utils.saveToken
import javax.inject.Inject

/**
 * The campaign page that the CMS's bottom-menu item and popup lead to: the session's tokens are
 * renewed with the membership API, then the campaign's web page opens.
 */
@AndroidEntryPoint
class PanteneFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) : Hilt_PanteneFragment<FragmentPanteneBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager) {

    /**
     * Scoped to this fragment; viewModels() uses the default factory, which Hilt_PanteneFragment
     * replaces with Hilt's.
     */
    private val viewModel: PanteneViewModel by viewModels()

    override fun getViewBinding(): FragmentPanteneBinding = FragmentPanteneBinding.inflate(layoutInflater)

    override fun initViews() {
        val webView = binding.webViewFragmentWebView
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this web view instead of handing it
        // to another app.
        webView.webViewClient = WebViewClient()
        binding.webViewFragmentImageViewBackImage.setOnClickListener { popBackStack() }
        binding.webViewFragmentImageViewLeft.setOnClickListener { if (webView.canGoBack()) webView.goBack() }
        binding.webViewFragmentImageViewRight.setOnClickListener { if (webView.canGoForward()) webView.goForward() }

        // Collection pauses while the fragment is below STARTED.
        lifecycleScope.launchWhenStarted {
            viewModel._progressStateFlow.collect {
                binding.loadingLayout.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel._refreshTokenStateFLow.collect { response ->
                response.result?.takeIf { response.hasError == false }?.let {
                    requireContext().saveToken(it.accessToken)
                    requireContext().saveRefreshToken(it.refreshToken)
                }
                // Runs for every response, failed ones included, so the page opens even when
                // renewal fails.
                webView.loadUrl(mainActivity.panteneItem?.panteneUrl.orEmpty())
            }
        }
        // The body is a JSON object with one refreshToken field, such as {"refreshToken":"abc"},
        // and the header is "Bearer " followed by the stored access token.
        viewModel.fetchRefreshToken(
            "Bearer ${requireContext().getToken()["token"]}",
            Gson().toJson(mapOf("refreshToken" to requireContext().getRefreshToken()))
        )
    }
}
