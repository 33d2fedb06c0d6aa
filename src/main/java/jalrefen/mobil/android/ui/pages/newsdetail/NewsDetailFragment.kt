/*
 * Shows a swipeable set of news detail pages, one for each id passed in the arguments, and fetches
 * a page's content through DetailViewModel only when its tab is selected and it has no data yet.
 * Results from the view model's flow are matched back to pages by id, with double quotes stripped.
 * Each result is converted to a model chosen by its contentType and pushed into the pager adapter.
 * Each result also updates the share link and is saved as last seen. Its text is cleaned, wrapped
 * in JSON, Base64-encoded and handed to a hidden WebView, which passes it to a bundled page's
 * script once that page finishes loading.
 */
package jalrefen.mobil.android.ui.pages.newsdetail

import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import jalrefen.listeners.OnAuthorDetailPageScrolled
import jalrefen.listeners.OnShowAuthorAllArticleClickListener
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentNewsDetailBinding
import jalrefen.mobil.android.ui.pages.detail.DetailViewModel
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.data.utils.convertToArticleModel
import jalrefen.mobil.data.utils.convertToColumnModel
import jalrefen.mobil.data.utils.convertToNewsPhotoGalleryModel
import jalrefen.mobil.data.utils.convertToNewsVideoModel
import jalrefen.mobil.data.utils.convertToRecipeModel
import javax.inject.Inject
import org.json.JSONObject

/**
 * The three constructor flags are passed straight to the base class. isShowActionBar is a var, so
 * it can be changed after the fragment is created.
 */
@AndroidEntryPoint
class NewsDetailFragment @Inject constructor(
    var isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean,
) : Hilt_NewsDetailFragment<FragmentNewsDetailBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager) {
    override fun getViewBinding(): FragmentNewsDetailBinding =
        FragmentNewsDetailBinding.inflate(layoutInflater)

    /**
     * Fragment-scoped view model. Tab selection triggers its fetches, and initViews collects its
     * _newsDetailFlow to receive the results.
     */
    private val newsDetailViewModel: DetailViewModel by viewModels()

    private var requestJsonBody = ""
    /**
     * Path appended to the fixed host in the share intent. It stays empty until the first fetched
     * result arrives, so sharing before then sends the host alone.
     */
    var newsShareUrl = ""
    /**
     * Share paths keyed by unquoted page id, filled from every fetched result. They restore
     * newsShareUrl when the user returns to a page that is already loaded and so is not fetched
     * again.
     */
    private val newsShareUrls = HashMap<String, String>()
    /**
     * Builds the page list, attaches the listeners and adapter, binds tabs to the pager and
     * selects the starting tab, and only then starts collecting results.
     */
    override fun initViews() {
        binding.root.findViewById<View>(R.id.fragment_news_detail_old_views).visibility = View.GONE
        (requireActivity() as MainActivity).hideBottomNavigation()
        binding.apply {
            val currentSelected = requireArguments().getString("current")
            // "items" is the full list of page ids and "current" is the one to open. If "items" is
            // missing or empty, "current" must be present, because it is force-unwrapped below.
            val _mList: List<String> = requireArguments().getStringArrayList("items") ?: emptyList()
            newsDetailFragmentLinearLayoutBackLayout.setOnClickListener {
                popBackStack()
            }
            binding.newsDetailFragmentLinearLayoutShareLayout.setOnClickListener {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, "https://www.dailynews.example$newsShareUrl")
                intent.type = "text/plain"
                startActivity(Intent.createChooser(intent, "Şununla Paylaş:"))
            }
            var selectedItem = 0
            val mList = ArrayList<SliderNewsDetailItem>()
            // Example: items ["a","b","c"] with current "b" gives selectedItem 1. If current is
            // absent, it stays 0. With duplicate ids, the last match wins because later indexes
            // overwrite earlier ones.
            if (_mList.isNotEmpty()) {
                _mList.forEachIndexed { index, s ->
                    if (currentSelected == s) selectedItem = index
                    mList.add(SliderNewsDetailItem(s, data = null))
                }
            } else {
                // A single page needs no tab strip, so it is hidden and the page is built from
                // "current" alone.
                binding.tabIndicator.visibility = View.GONE
                mList.add(SliderNewsDetailItem(currentSelected!!, data = null))
            }
            // Registered before setupWithViewPager, so tab selections made by the pager setup and
            // by the explicit select below both go through this listener.
            binding.tabIndicator.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // Null data means the page has never been filled, so it is fetched, with
                        // quotes stripped from the id to match the ids the server returns.
                        if (mList[tab!!.position].data == null) {
                            newsDetailViewModel.fetchNewsDetail(
                                mList[tab.position].id.replace(
                                    "\"",
                                    "",
                                ),
                            )
                        } else {
                            // If no path is cached for this id, newsShareUrl keeps the previous
                            // page's value.
                            newsShareUrls[mList[tab.position].id.replace("\"", "")]?.let { newsShareUrl = it }
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {}
                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                },
            )
            // The adapter shares mList with this fragment. The listener is passed as null here and
            // assigned further down, after the adapter is created.
            val adapter = NewsDetailViewPagerAdapter(requireActivity(), requireContext(), mList, pageScrolledListener = null)
            adapter.showAllArticleClickListener = object: OnShowAuthorAllArticleClickListener{
                override fun onShowAllArticleClicked(id: String, image: String, name: String) {
                    val bundle = Bundle()
                    bundle.putString("authorImage", image)
                    bundle.putString("authorId", id)
                    bundle.putString("authorName", name)
                    navigate(R.id.action_newsDetailFragment_to_writerProfileFragment, bundle)
                }

            }
            binding.screenViewpager.adapter = adapter
            // Side padding of 35 with clipping off, plus a page margin of 15, lets neighbouring
            // pages show at the edges. pageOnTop(true) restores these same values.
            binding.screenViewpager.setClipToPadding(false)
            binding.screenViewpager.setPadding(35, 0, 35, 0)
            binding.screenViewpager.pageMargin = 15

            adapter.pageScrolledListener = object : OnAuthorDetailPageScrolled {
                override fun pageOnBottom(
                    isPageOnBottom: Boolean,
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {

                }

                override fun pageOnBottom(
                    isPageOnBottom: Boolean,
                    recyclerView: NestedScrollView,
                    dx: Int,
                    dy: Int
                ) {
                }

                // At the top of a page the pager uses the peeking layout. Once scrolled away from
                // the top, each page takes the full width with no padding or margin.
                override fun pageOnTop(isPageOnTop: Boolean) {
                    if (isPageOnTop){
                        binding.screenViewpager.setClipToPadding(false)
                        binding.screenViewpager.setPadding(35, 0, 35, 0)
                        binding.screenViewpager.pageMargin = 15
                    }
                    else{
                        binding.screenViewpager.setClipToPadding(true)
                        binding.screenViewpager.setPadding(0, 0, 0, 0)
                        binding.screenViewpager.pageMargin = 0
                    }
                }

            }
            binding.tabIndicator.setupWithViewPager(binding.screenViewpager)
            binding.tabIndicator.getTabAt(selectedItem)?.select()
            // The collection runs only while the fragment is at least STARTED.
            lifecycleScope.launchWhenStarted {
                newsDetailViewModel._newsDetailFlow.collect {
                    Log.d("MyTagNewsDetail", "request" + it?.content?.title)
                    // Null emissions are ignored.
                    if (it != null) {
                        // Every page whose unquoted id equals the result's content id is handled,
                        // so duplicated ids each save the news and each set up the WebView.
                        mList.forEach { newsItem ->
                            if (it.content?.id == newsItem.id.replace("\"", "")) {
                                val content = it.content!!
                                newsShareUrl = content.url.toString()
                                newsShareUrls[newsItem.id.replace("\"", "")] = newsShareUrl
                                saveToLastSeenNews(content)
                                // Line breaks are removed first. The whole empty paragraph is
                                // replaced before bare non-breaking spaces, so it becomes one
                                // space rather than "<p> </p>". Escaped brackets are then turned
                                // back into markup, for example "&lt;b&gt;" becomes "<b>".
                                content.text?.let { mText ->
                                    val newsText = mText.replace("\n", "").replace("\r", "")
                                        .replace("<p>&nbsp;</p>", " ")
                                        .replace("&nbsp;"," ")
                                        .replace("a href=\\\"/&lt;iframe", ">")
                                        .replace("&lt;", "<").replace("&gt;", ">")
                                    // The hidden WebView receives the cleaned HTML as Base64-encoded JSON
                                    val result = JSONObject()
                                    // HtmlText and ContentId are the two keys the bundled page
                                    // receives.
                                    result.put("HtmlText", newsText)
                                    result.put("ContentId", content.id)

                                    val requestJson = result.toString()
                                    val data: ByteArray = requestJson.toByteArray(charset("UTF-8"))
                                    val base64 = Base64.encodeToString(data, Base64.DEFAULT)
                                    setupWebView(base64)
                                }


                            }
                        }
                        // A second pass over the adapter's own list. This is where the fetched
                        // content is actually stored as page data, which also stops future fetches
                        // of that page on tab selection.
                        val newsModel = adapter.listNewsItems
                        (0 until newsModel.size).forEach { index ->
                            if (it.content?.id == newsModel[index].id.replace("\"", "")) {
                                val content = it.content!!

                                // HotTopic and Article both map to the article model. Any other
                                // content type stores the whole response object unconverted.
                                when (content.contentType) {
                                    "NewsVideo" -> {
                                        newsModel[index].data = content.convertToNewsVideoModel()
                                    }
                                    "Recipe" -> {
                                        newsModel[index].data = content.convertToRecipeModel()
                                    }
                                    "NewsPhotoGallery" -> {
                                        newsModel[index].data = content.convertToNewsPhotoGalleryModel()
                                    }
                                    "HotTopic" -> {
                                        newsModel[index].data = content.convertToArticleModel()
                                    }
                                    "Article" -> {
                                        newsModel[index].data = content.convertToArticleModel()
                                    }
                                    "Column" -> {
                                        newsModel[index].data = content.convertToColumnModel()
                                    }
                                    else -> {
                                        newsModel[index].data = it
                                    }
                                }
                            }

                        }
                        // Full refresh, so every page rebinds after any single result arrives.
                        adapter.notifyDataSetChanged()
                    }

                }
            }
        }
    }

    /**
     * Called once per matched result. Each call re-registers the interface, resets the settings
     * and clients, and reloads the bundled index.html with caching off. The payload is delivered
     * later, by the client, when loading finishes.
     */
    fun setupWebView(htmlData: String) {
        binding.wvHidden.apply {
            addJavascriptInterface(WebAppInterface(), "AndroidInterface")
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            webViewClient = NewDetailWebViewClient(htmlData)
            webChromeClient = NewsDetailWebChromeClient()
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            loadUrl("file:///android_asset/index.html")
        }
    }

    /**
     * Keeps the Base64 payload until the page has loaded, because the script function it calls
     * exists only after index.html is ready.
     */
    private class NewDetailWebViewClient(var htmlData: String) : WebViewClient() {
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
        }

        override fun onPageFinished(view: WebView, url: String) {
            // Passes the payload as a quoted string to htmlParseAndroid and wraps the return value
            // in alert, which NewsDetailWebChromeClient intercepts.
            view.loadUrl("javascript:alert(htmlParseAndroid('" + htmlData + "'))")
        }

    }

    /**
     * Suppresses JavaScript alert dialogs from the hidden WebView.
     */
    private class NewsDetailWebChromeClient : WebChromeClient() {
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            // Confirming and returning true marks the alert as handled, so no dialog is shown and
            // the script continues.
            result?.confirm()
            return true
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }

    /**
     * Exposed to the page's script under the name AndroidInterface by setupWebView.
     */
    inner class WebAppInterface {
        @JavascriptInterface
        fun htmlResult(result: String?) {

        }
    }

    private fun collects() {
        lifecycleScope.launchWhenStarted {
            newsDetailViewModel._newsDetailFlow.collect {

            }
        }
    }
}
