/*
 * Shows one news article as a list of typed items built from the article's HTML. initViews reads
 * the Content argument, starts collecting the detail response and requests it by id or by URL.
 * setupWebView loads a bundled page that parses the HTML in JavaScript and hands JSON back through
 * WebAppInterface.htmlResult to parseJsonData. parseJsonData maps each block to a display item and
 * sends the screen log. Once the fragment is started it also prepends the header, creates
 * recyclerAdapter and launches the related, spot and tracking loaders. articleModel must be set
 * before that parse, and recyclerAdapter exists only afterwards, so the lifecycle and scroll
 * handlers that pause players and audio guard their list access with try blocks or an
 * isInitialized check.
 */
package jalrefen.mobil.android.ui.pages.detail.article

import android.annotation.SuppressLint
import android.content.Context
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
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
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.tortaren.dmpclient.DMP
import com.dailymotion.player.android.sdk.PlayerView
import com.google.android.gms.ads.AdSize
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.AndroidEntryPoint

import jalrefen.listeners.OnAuthorDetailPageScrolled
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentArticleDetailBinding
import jalrefen.mobil.android.helper.FirebaseHelper
import jalrefen.mobil.android.helper.LogScreenModel
import jalrefen.mobil.android.ui.pages.detail.DetailViewModel
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.android.util.helper.convertToAdDTO
import jalrefen.mobil.android.util.helper.createInterstitialAd
import jalrefen.mobil.android.util.helper.toClearForGTM
import jalrefen.mobil.core.enums.HtmlParseTagType
import jalrefen.mobil.core.enums.IxNames
import jalrefen.mobil.core.helpers.FirebaseAnalyticsHelper
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.core.utils.AccessScrollLayoutManager
import jalrefen.mobil.core.utils.ImageUtil
import jalrefen.mobil.core.utils.dailymotionFullscreen
import jalrefen.mobil.core.utils.getPref
import jalrefen.mobil.data.dtos.DetailArticleModel
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.mobil.data.response.dataclasses.Files
import jalrefen.mobil.data.response.dataclasses.LiveContents
import jalrefen.mobil.data.utils.dateConverter
import jalrefen.ui.model.AdmobAdsDTO
import jalrefen.ui.model.ArticleContentModel
import jalrefen.ui.model.ArticleControlModel
import jalrefen.ui.model.DetailFeatursNewsDTO
import jalrefen.ui.model.DetailHeaderDTO
import jalrefen.ui.model.ImageDTO
import jalrefen.ui.model.LinkImageDTO
import jalrefen.ui.model.RelatedContentDTO
import jalrefen.ui.model.RelatedControlDTO
import jalrefen.ui.model.RelatedProperties
import jalrefen.ui.model.TaboolaDTO
import jalrefen.ui.model.TextDTO
import jalrefen.ui.model.TimelineLiveDTO
import jalrefen.ui.model.VerticalVideoCardDTO
import jalrefen.ui.model.VideoCardDTO
import jalrefen.ui.model.VideoTrackDTO
import jalrefen.ui.model.WebViewDTO
import jalrefen.ui.recyclerview.NorlavikRecyclerViewAdapter
import jalrefen.ui.viewholder.WebViewHolder

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class ArticleDetailFragment : Hilt_ArticleDetailFragment<FragmentArticleDetailBinding>(false, false, true) {
    override fun getViewBinding() = FragmentArticleDetailBinding.inflate(layoutInflater)

    /**
     * Scoped to this fragment; its _newsDetailFlow is collected in initViews, and its fetch
     * methods are called during setup and while blocks are parsed.
     */
    internal val articleDetailViewModel: DetailViewModel by viewModels<DetailViewModel>()
    /**
     * Created only inside the launched block at the end of parseJsonData. Until then pauseAudio,
     * newsPauseVideo and reloadAds hit the uninitialized-lateinit exception inside their try
     * blocks, and onResume checks isInitialized first.
     */
    lateinit var recyclerAdapter: NorlavikRecyclerViewAdapter
    /**
     * Non-null while the spot player is in fullscreen; the back handler uses this to restore the
     * player instead of leaving the page, and stores the result of dailymotionFullscreen back
     * here.
     */
    internal var videoParentView: ViewGroup? = null
    /**
     * The Content passed as the "model" argument; set in initViews and read in onResume to build
     * the page address for the page-view call.
     */
    lateinit var item: Content
    var viewPager: ViewPager2? = null
    internal var dailymotionView: PlayerView? = null
    var dailyMotionPlayer: PlayerView? = null
    internal var dailymotionIsMute = false
    internal var volumeButton: ImageView? = null
    private var isTimeline = false
    /**
     * Handed to every VerticalVideoCardDTO that parseJsonData creates.
     */
    var fetchedContent: Content? = null
    private val videoPos = HashMap<String, Int>()
    /**
     * Layout params passed to dailymotionFullscreen as oldParams when the back button leaves
     * fullscreen.
     */
    var frameLayoutParam: FrameLayout.LayoutParams? = null
    /**
     * Parsed article detail. It must be non-null before parseJsonData runs, because ad items,
     * timeline items, the path string, tags, start date and header all dereference it with !!.
     */
    var articleModel: DetailArticleModel? = null
    private var videoLayoutParam: ViewGroup.LayoutParams? = null
    internal var clickedVideoViewForPlay: ConstraintLayout? = null
    var spotVideoLayout: ConstraintLayout? = null
    var actionbarView: View? = null
    var indicatorView: View? = null
    /**
     * Set to true as soon as the web page hands its parse result back through WebAppInterface.
     */
    var isResponse = false
    var isfillscreen = false
    /**
     * One flag per scroll-depth threshold (25, 50, 75 and 100 percent). A slot becomes 1 after its
     * event is sent, so each threshold is reported at most once for this fragment instance.
     */
    var numbers: MutableList<Int> = mutableListOf(0, 0, 0, 0)

    /**
     * Field-injected by Hilt; used for the news-type event after parsing and for video status
     * logging.
     */
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * True until the first onResume finishes, so ads are not reloaded on the resume that comes
     * with the first display.
     */
    var firstLoad = true
    /**
     * previousUrl and isFromHomePage are copied from MainActivity at the start of initViews.
     */
    var previousUrl: String = ""
    var isFromHomePage: String = ""
    /**
     * Pauses the header player before the base detach, then the in-list players and audio. Each
     * helper swallows its own failures, so detaching before the list exists does not throw.
     */
    override fun onDetach() {
        dailymotionView?.pause()
        super.onDetach()
        newsPauseVideo()
        pauseAudio()
    }

    /**
     * Stopping pauses the header player and the visible in-list web players but, unlike onPause
     * and onDetach, leaves audio running.
     */
    override fun onStop() {
        super.onStop()
        dailymotionView?.pause()
        newsPauseVideo()
    }

    override fun onPause() {
        super.onPause()
        dailymotionView?.pause()
        newsPauseVideo()
        pauseAudio()
    }

    /**
     * For every audio web item that currently has a laid-out view, runs a script in its WebView
     * that pauses the first audio element of that page; items without a view are skipped. The
     * item's root view is cast to LinearLayout, and any exception, including an uninitialized
     * recyclerAdapter, is swallowed.
     */
    private fun pauseAudio() {
        try {
            val mLayoutManager =
                binding.articleDetailRecyclerViewTextList.layoutManager as LinearLayoutManager
            for ((index, item) in recyclerAdapter._adapter.items.withIndex()) {
                if (item is WebViewDTO && index in 0 until recyclerAdapter._adapter.items.size) {
                    if (mLayoutManager.findViewByPosition(index) != null) {
                        if ((recyclerAdapter._adapter.items[index] as WebViewDTO).isAudio) {
                            (mLayoutManager.findViewByPosition(index) as LinearLayout).findViewById<WebView>(
                                R.id.webView
                            )
                                .loadUrl("javascript:document.getElementsByTagName('audio')[0].pause()")
                        }
                    }
                }
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Pauses the player of each web item inside the visible position range whose bound holder is a
     * WebViewHolder. Items outside the range are left to the scroll listener. Exceptions are
     * swallowed, as in pauseAudio.
     */
    private fun newsPauseVideo() {
        try {
            val mLayoutManager =
                binding.articleDetailRecyclerViewTextList.layoutManager as LinearLayoutManager
            val mFirstPos: Int = mLayoutManager.findFirstVisibleItemPosition()
            val mLastPos: Int = mLayoutManager.findLastVisibleItemPosition()
            recyclerAdapter._adapter.items.forEachIndexed { index, value ->
                if (value is WebViewDTO && mFirstPos <= index && index <= mLastPos
                    && ((binding.articleDetailRecyclerViewTextList.findViewHolderForAdapterPosition(
                        index
                    ) != null))
                    && ((binding.articleDetailRecyclerViewTextList.findViewHolderForAdapterPosition(
                        index
                    ) is WebViewHolder))
                ) {
                    val holder: WebViewHolder =
                        binding.articleDetailRecyclerViewTextList.findViewHolderForAdapterPosition(
                            index
                        ) as WebViewHolder
                    holder.dailymotionView?.pause()

                }

            }
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()


        // Only a visible fragment reports a page view; the address is the fixed host joined with
        // item.url, and the title goes with it.
        if (isVisible)
            setDmpPageView("https://www.newsportal.example" + item.url, item.title.toString())

        // Ads are reloaded only when the list exists, indicatorView has a context, the
        // isInterstitialAd preference is false and this is not the first resume.
        if (::recyclerAdapter.isInitialized)
            indicatorView?.let {
                if (it.context != null) {
                    if (!it.context.getPref("isInterstitialAd", false) && !firstLoad)
                        reloadAds()
                }
            }
        // Cleared after the check, so only later resumes can trigger reloadAds.
        firstLoad = false
    }

    /**
     * Refreshes every ad and header item. If the item's view holder is bound and shows a refresh
     * or retry button, clicking it reuses that view's own reload path. Otherwise (no bound holder,
     * or neither button found) the item is flagged haveToRefresh and rebound with
     * notifyItemChanged. Errors are printed, not thrown.
     */
    fun reloadAds() {
        try {
            if (recyclerAdapter.adapter.items.size > 0) {
                for ((index, item) in recyclerAdapter.adapter.items.withIndex())
                    if (item is AdmobAdsDTO || item is DetailHeaderDTO) {

                        val refreshButton =
                            binding.articleDetailRecyclerViewTextList.findViewHolderForAdapterPosition(
                                index
                            )?.itemView?.findViewById<Button>(
                                R.id.btnRefresh
                            )

                        val retryButton =
                            binding.articleDetailRecyclerViewTextList.findViewHolderForAdapterPosition(
                                index
                            )?.itemView?.findViewById<Button>(
                                R.id.btnRetry
                            )

                        when {
                            refreshButton != null || retryButton != null -> {
                                refreshButton?.performClick()
                                retryButton?.performClick()
                            }
                            else -> {
                                // Only AdmobAdsDTO and DetailHeaderDTO reach this branch, so the
                                // cast in the else part holds.
                                if (item is AdmobAdsDTO) item.haveToRefresh = true
                                else (item as DetailHeaderDTO).haveToRefresh = true
                                recyclerAdapter.adapter.notifyItemChanged(index)
                            }
                        }
                    }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Hides the activity's bars, reads the article argument, wires the scroll listener, starts
     * collecting the detail response and requests it, then installs the back handler. The casts to
     * MainActivity mean this fragment must be hosted by that activity.
     */
    override fun initViews() {

        (requireActivity() as MainActivity).hideActionBar()
        (requireActivity() as MainActivity).hideBottomNavigation()
        previousUrl = (requireActivity() as MainActivity).previousUrl
        isFromHomePage = (requireActivity() as MainActivity).isFromHomePage

        with(requireArguments()) {
            // The "model" argument is required; a missing one throws here.
            item = getParcelable<Content>("model")!!
        }

        // Keeps up to 2000 off-screen item views cached without rebinding, so embedded web pages
        // and players are not reloaded when they scroll back into view.
        binding.articleDetailRecyclerViewTextList.setItemViewCacheSize(2000)
        // Captured from the first scroll callback as the reference top of the first visible item;
        // later callbacks compare against it.
        var firstItemTop: Int? = null
        binding.articleDetailRecyclerViewTextList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val mLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val firstCompletelyVisibleItemPosition =
                    mLayoutManager!!.findFirstCompletelyVisibleItemPosition()
                // Once item 0 is no longer the first fully visible item, the header player is
                // paused; the value -1, returned when no item is fully visible, does not pause it.
                if (firstCompletelyVisibleItemPosition >= 1) {
                    dailymotionView?.pause()
                }
                val mFirstPos: Int = mLayoutManager.findFirstVisibleItemPosition()
                val mLastPos: Int = mLayoutManager.findLastVisibleItemPosition()
                // Falls back to 0 when no view is laid out at that position.
                val top: Int = mLayoutManager.findViewByPosition(mFirstPos)?.top ?: 0
                if (firstItemTop == null) firstItemTop = top
                if (firstItemTop != null) {
                    // The indicator shows again only at position 0 with exactly the reference top.
                    // It hides once the top is more than 200 pixels above that reference: with
                    // reference 0 it hides at -201 but not at -150. Between the two, the state is
                    // left unchanged.
                    if (top == firstItemTop && mFirstPos == 0) {
                        indicatorView?.visibility = View.VISIBLE
                        pageScrolledListener?.pageOnTop(true)
                    } else if (top < firstItemTop!! - 200) {
                        indicatorView?.visibility = View.GONE
                        pageScrolledListener?.pageOnTop(false)
                    }
                }
                // canScrollVertically(1) is false when the list cannot move further down, i.e. it
                // is at the bottom; the listener is told on every scroll event either way.
                if (!recyclerView.canScrollVertically(1)) {
                    pageScrolledListener?.pageOnBottom(true, recyclerView, dx, dy)
                } else {
                    pageScrolledListener?.pageOnBottom(false, recyclerView, dx, dy)
                }

                val isVideo: Boolean = try {
                    recyclerAdapter._adapter.items[mLastPos] is VideoCardDTO
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }

                val mFirstPos2 = mLayoutManager.findFirstVisibleItemPosition()
                val mLastPos2 = mLayoutManager.findLastVisibleItemPosition()
                // Pause players of web views that scrolled out of sight
                recyclerAdapter._adapter.items.forEachIndexed { index, value ->
                    if (value is WebViewDTO
                        && !((mFirstPos2 <= index && index <= mLastPos2)
                                || recyclerView.findViewHolderForAdapterPosition(index) == null
                                || recyclerView.findViewHolderForAdapterPosition(index) !is WebViewHolder)
                    ) {
                        // Reached only when the item lies outside the visible range and its holder
                        // is a WebViewHolder. The negated OR rejects visible items, missing
                        // holders and other holder types, so the cast holds.
                        val holder: WebViewHolder =
                            recyclerView.findViewHolderForAdapterPosition(index) as WebViewHolder
                        holder.dailymotionView?.pause()
                    }
                }

                // Pauses the first audio element of audio web items that lie outside the open
                // range between the first and last visible positions yet still have a laid-out
                // view. The bounds are exclusive: with first 3 and last 6, only 4 and 5 count as
                // inside, so 3 and 6 are paused although partly on screen.
                recyclerAdapter._adapter.items.forEachIndexed { index, value ->
                    if (value is WebViewDTO) {
                        if (!(index > mFirstPos2 && index < mLastPos2)
                            && mLayoutManager.findViewByPosition(index) != null
                        ) {
                            if ((recyclerAdapter._adapter.items[index] as WebViewDTO).isAudio) {
                                (mLayoutManager.findViewByPosition(index) as LinearLayout).findViewById<WebView>(
                                    R.id.webView
                                )
                                    .loadUrl("javascript:document.getElementsByTagName('audio')[0].pause()")
                            }
                        }
                    }
                }
                val scrollOffset = recyclerView.computeVerticalScrollOffset()
                val scrollExtent = recyclerView.computeVerticalScrollExtent()
                val scrollRange = recyclerView.computeVerticalScrollRange()

                // Scroll depth as a percentage of the scrollable distance: offset 2000 over range
                // 5000 minus extent 1000 gives 50. When the content does not scroll, the float
                // division is 0 over 0, NaN, which toInt turns into 0, so no branch below matches.
                val percentage =
                    (100.0f * scrollOffset / (scrollRange - scrollExtent)).toInt()

                // Only the first matching branch runs per event, so a jump from 10 to 80 sends 75
                // alone; 25 and 50 are sent only if the list later passes through those ranges.
                when {
                    percentage in 25..49 && numbers[0] == 0 -> {
                        DMP.scrollPosition(25)
                        numbers[0] = 1
                    }
                    percentage in 50..74 && numbers[1] == 0 -> {
                        DMP.scrollPosition(50)
                        numbers[1] = 1
                    }
                    percentage in 75..99 && numbers[2] == 0 -> {
                        DMP.scrollPosition(75)
                        numbers[2] = 1
                    }
                    percentage == 100 && numbers[3] == 0 -> {
                        DMP.scrollPosition(100)
                        numbers[3] = 1
                    }
                }

            }

            // Drag and fling states are only printed to standard output.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> println("SCROLL_STATE_TOUCH_SCROLL")
                    RecyclerView.SCROLL_STATE_SETTLING -> println("SCROLL_STATE_FLING")
                }
            }
        })



        // Collects the detail response through ArticleDetailResponseCollector while the fragment
        // is at least started; collection is set up before the fetch below is issued.
        lifecycleScope.launchWhenStarted {
            articleDetailViewModel._newsDetailFlow.collect(ArticleDetailResponseCollector(this@ArticleDetailFragment))
        }


        showLoadingProgress()


        // A non-empty id is preferred, with any double quotes stripped; otherwise the detail is
        // looked up by URL, using an empty string when the URL is null.
        when {
            item.id.isNullOrEmpty().not() -> articleDetailViewModel.fetchNewsDetail(
                item.id!!.replace("\"", "")
            )
            else -> articleDetailViewModel.fetchNewsDetailWithUrl(
                item.url ?: ""
            )
        }

        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // While in fullscreen, back restores the player into its layout instead of
                    // leaving. dailymotionView and spotVideoLayout must both be set then, since
                    // they are dereferenced with !!.
                    if (videoParentView != null) {
                        videoParentView = requireActivity().dailymotionFullscreen(
                            requireView(),
                            dailymotionView!!,
                            spotVideoLayout!!.findViewById(R.id.videoViewLayout_clicked_view),
                            arrayListOf(actionbarView, indicatorView),
                            videoParentView,
                            oldParams = frameLayoutParam
                        )
                    } else {
                        pauseAudio()
                        popBackStack()
                    }
                }
            })

    }

    /**
     * The bridge is added and JavaScript enabled before the local page loads, so the page can call
     * AndroidInterface.htmlResult. The name "AndroidInterface" must match what that page
     * calls.
     */
    @SuppressLint("JavascriptInterface")
    internal fun setupWebView(htmlData: String) {
        with(binding.articleDetailWebViewParsedWebView) {
            addJavascriptInterface(WebAppInterface(), "AndroidInterface")
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            // The client keeps the article HTML and sends it to the page once index.html finishes
            // loading; the chrome client silently confirms the alert that carries that call.
            webViewClient = NewDetailWebViewClient(htmlData)
            webChromeClient = NewsDetailWebChromeClient()
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            loadUrl("file:///android_asset/index.html")
        }
    }

    /**
     * Delivers the article HTML to the local page. After load, it runs htmlParseAndroid on the
     * HTML, wrapped in alert. JSONObject.quote turns the HTML into a valid JavaScript string
     * literal, so quotes and newlines inside it do not break the script.
     */
    private class NewDetailWebViewClient(var htmlData: String) : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            view.evaluateJavascript("alert(htmlParseAndroid(${JSONObject.quote(htmlData)}))", null)
        }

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
    }

    /**
     * onJsAlert confirms the result and returns true, so no dialog appears and the page script
     * continues at once; the alert only serves to run the htmlParseAndroid call.
     */
    private class NewsDetailWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            result?.confirm()
            return true
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Told by the scroll listener when the list reaches or leaves the top and the bottom; null
     * means nobody is notified.
     */
    var pageScrolledListener: OnAuthorDetailPageScrolled? = null

    /**
     * Turns the page's parse result, a JSON object whose Result array holds typed blocks, into
     * display items in source order, counting images and videos along the way. It then builds and
     * sends the screen log and, once the lifecycle is started, prepends the header, appends
     * featured news and attaches the adapter. JSON and date parse errors propagate to the caller.
     * A null input still runs the logging and adapter steps with an empty body.
     */
    @Throws(ParseException::class, JSONException::class)
    fun parseJsonData(stringJson: String?) {
        val listData = ArrayList<DisplayItem>()
        var isTaboolaAdded = false
        // Number of advertisement blocks seen so far; selects the ad unit path for the next one.
        var lastRandomAdUnit = 0
        // imageCount and videoCount feed the photo and video fields of the screen log and
        // trackPathAndTags.
        var imageCount = 0
        var videoCount = 0

        if (stringJson != null) {
            val jsonObject = JSONObject(stringJson)
            if (jsonObject.isNull("Result").not()) {
                val result: JSONArray = jsonObject.getJSONArray("Result")

                for (index in 0 until result.length()) {
                    val `object`: JSONObject = result.getJSONObject(index)
                    var type = ""
                    var value = ""
                    // Blocks without a type are skipped; a missing value leaves value as the empty
                    // string.
                    if (`object`.isNull("type").not()) {
                        type = `object`.getString("type")
                        if (`object`.isNull("value").not()) {
                            value = `object`.getString("value")
                        }

                        if (type == HtmlParseTagType.audio.toString()) {
                            listData.add(
                                WebViewDTO(
                                    value,
                                    isText = true,
                                    isAudio = true,
                                    fragment = this,
                                    dailymotionID = null
                                )
                            )

                        } else if (type == HtmlParseTagType.paragraph.toString()
                            || type == HtmlParseTagType.span.toString()
                            || type == HtmlParseTagType.header.toString()) {

                            // **** and !!!! mark bold runs in the parser output and become strong
                            // tags; a paragraph consisting only of "<p> </p>" is dropped.
                            val textModel =
                                TextDTO(
                                    value.replace("****", "<strong>")
                                        .replace("!!!!", "</strong>")
                                )

                            if (value != "<p> </p>") {
                                listData.add(textModel)
                            }

                        } else if (type == HtmlParseTagType.emp.toString()) {
                            val textModel =
                                value.replace("****", "<strong>")
                                    .replace("!!!!", "</strong>")
                            // Emphasis text without an image stays a plain text item; text with an
                            // image is rendered as HTML in a web item.
                            if (!textModel.contains("img src")) {
                                listData.add(TextDTO(textModel))
                            } else {
                                // Takes the file name of the last image. Strong tags are stripped,
                                // the text after the last img src quote is cut at its closing
                                // quote and split on slashes, and the last non-empty piece is
                                // kept: <img src="/a/b/pic.jpg"> gives pic.jpg.
                                val splitted =
                                    textModel.replace("<strong>", "")
                                        .replace("</strong>", "")
                                        .split("<img src=\"")
                                        .last { it.isNotEmpty() }.split("\"").first().split("/")
                                val linkix = splitted.last { it.isNotEmpty() }
                                // Every img src in the text is pointed at BASE_IMAGE_URL plus that
                                // one file name, and the inline style keeps images within the
                                // item's width.
                                val textDTO =
                                    "<html> <head> <style>img{display: inline; height: auto; max-width: 100%;}</style> </head><body>" +
                                            textModel.replace(
                                                Regex("(img src=\")[^\"]*(\")"),
                                                "$1${ImageUtil.BASE_IMAGE_URL}${linkix}$2"
                                            ) + "</body></html>"

                                listData.add(
                                    WebViewDTO(
                                        value = textDTO,
                                        isText = true,
                                        fragment = this,
                                        dailymotionID = null,
                                        playerList = arrayListOf(indicatorView, actionbarView)
                                    )
                                )
                            }

                        } else if (type == HtmlParseTagType.olli.toString()
                            || type == HtmlParseTagType.ulli.toString()) {
                            // List items are added as they come, without the bold-marker
                            // replacement used for paragraphs.
                            listData.add(TextDTO(value = value))
                        } else if (type == HtmlParseTagType.link.toString()) {
                            // A missing href throws inside the try and falls back to the empty
                            // string. imageSrc has no fallback, so a missing one ends the whole
                            // parse with JSONException; only its last path segment is kept.
                            val href = try {
                                if (`object`.getString("href").isNotEmpty()
                                ) `object`.getString("href") else ""

                            } catch (ex: Exception) {
                                ""
                            }
                            val imageSrc =
                                `object`.getString("imageSrc").split("/").last()

                            val json: String? =

                                "${ImageUtil.BASE_IMAGE_URL}$imageSrc"

                            listData.add(LinkImageDTO(json!!, href))
                        } else if (type == HtmlParseTagType.image.toString()) {
                            // Each image block counts toward the photo fields of the log; only the
                            // last path segment of src is joined to BASE_IMAGE_URL.
                            imageCount += 1
                            val imageUrl =
                                `object`.getString("src").split("/")
                                    .last()

                            val jsonImage =
                                "${ImageUtil.BASE_IMAGE_URL}$imageUrl"

                            listData.add(
                                ImageDTO(jsonImage)
                            )

                        } else if (type == HtmlParseTagType.advertisement.toString()) {
                            // The first advertisement gets unit 1, the second unit 2 and so on;
                            // the fifth and every later one reuse unit 5.
                            val adUnit = when (lastRandomAdUnit) {
                                0 -> "/diger/haberici_300x250_1"
                                1 -> "/diger/haberici_300x250_2"
                                2 -> "/diger/haberici_300x250_3"
                                3 -> "/diger/haberici_300x250_4"
                                else -> "/diger/haberici_300x250_5"
                            }

                            // Needs articleModel to be set; the ad item is built from it with a
                            // white background.
                            listData.add(
                                articleModel!!.convertToAdDTO(
                                    adUnitPath = adUnit,
                                    activity = requireActivity(),
                                    isWhiteBackground = true
                                )
                            )
                            lastRandomAdUnit += 1


                        } else if (type == HtmlParseTagType.iframe.toString()) {
                            var iframe = `object`.getString("src")

                            // A src containing that marker anywhere after its first character
                            // becomes a vertical video card. The id is the text after the last
                            // slash and then after the last equals sign, so x/watch?v=abc gives
                            // abc.
                            if (iframe.indexOf("xbu4h") > 0) {
                                val videoId = try {
                                    iframe.split("/").last().split("=")
                                        .last()
                                } catch (ex: Exception) {
                                    null
                                }
                                // The video count only rises when an id was taken.
                                videoId?.let {
                                    videoCount += 1
                                    listData.add(
                                        VerticalVideoCardDTO(
                                            fetchedContent,
                                            videoId,
                                            this,
                                            arrayListOf(indicatorView, actionbarView),
                                            binding.articleDetailRecyclerViewTextList,
                                            viewPager = viewPager
                                        )
                                    )
                                }
                            } else {
                                videoCount += 1
                                val urlRegex =
                                    Regex("^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]")
                                // Wrap a bare link into an iframe tag
                                if (urlRegex.matches(iframe)) {
                                    iframe =
                                        "<iframe src='$iframe' width='580' height='326' frameborder='0' scrolling='no' allow='autoplay; fullscreen' allowfullscreen></iframe>"
                                } else if (urlRegex.matches("http:$iframe")) {
                                    iframe =
                                        "<iframe src='http:$iframe' width='580' height='326' frameborder='0' scrolling='no' allow='autoplay; fullscreen' allowfullscreen></iframe>"
                                }

                                // When the markup points at the embed path, the id is the text
                                // after vid= up to the next & or the end, so embed/?vid=123&x=1
                                // gives 123. Its playback URL is requested from the view model and
                                // the id is stored on the item; otherwise dailymotionID stays
                                // null.
                                var vidIndex = iframe.indexOf("vid=")
                                val embedIndex = iframe.indexOf("www.newsportal.example/video/embed/")
                                val videoId = if (vidIndex > -1 && embedIndex > -1) {
                                    vidIndex += 4
                                    val endIndex = iframe.indexOf("&", vidIndex).let {
                                        if (it == -1) iframe.length else it
                                    }
                                    val id = iframe.substring(vidIndex, endIndex)
                                    articleDetailViewModel.fetchNewsVideoUrl(id)
                                    id
                                } else {
                                    null
                                }

                                listData.add(
                                    WebViewDTO(
                                        iframe,
                                        isWebview = true,
                                        fragment = this,
                                        dailymotionID = videoId,
                                        playerList = arrayListOf(
                                            indicatorView, actionbarView
                                        )
                                    )
                                )
                            }
                        } else if (type == HtmlParseTagType.instagram.toString()) {
                            listData.add(
                                WebViewDTO(
                                    value,
                                    isWebview = true,
                                    isInstagram = true,
                                    fragment = this,
                                    dailymotionID = null
                                )
                            )
                        } else if (type == HtmlParseTagType.twitter.toString()) {
                            listData.add(
                                WebViewDTO(
                                    value,
                                    isTwitter = true,
                                    fragment = this,
                                    dailymotionID = null
                                )
                            )
                        } else if (type == HtmlParseTagType.Content.toString()) {
                            // Related-content block: contents and files are JSON arrays whose %u
                            // escapes are undone by decodeChars before Gson reads them, while
                            // properties is read as is.
                            val content =
                                `object`.getString("contents")
                            val contentType =
                                object : TypeToken<List<ArticleContentModel>>() {}.type
                            val images =
                                `object`.getString("files")
                            val imageType =
                                object : TypeToken<List<Files?>>() {}.type

                            val properties =
                                `object`.getString("properties")

                            val listRelatedNews: List<ArticleContentModel> = Gson().fromJson(
                                decodeChars(
                                    content
                                ), contentType
                            )
                            val listRelatedNewsImages: MutableList<Files?> = Gson().fromJson<List<Files?>>(
                                decodeChars(
                                    images
                                ), imageType
                            ).toMutableList()

                            val relatedProperties: RelatedProperties? =
                                Gson().fromJson(properties, RelatedProperties::class.java)

                            // Pads the image list when it is shorter than the contents. A null
                            // entry inside the list causes one Files() to be appended, not
                            // replaced, and an index past the end throws and appends one. With 3
                            // contents and one image, indices 1 and 2 each append, giving 3
                            // entries.
                            if (listRelatedNewsImages.size < listRelatedNews.size) {
                                for (i in listRelatedNews.indices) {
                                    try {
                                        if (listRelatedNewsImages[i] == null)
                                            listRelatedNewsImages.add(Files())
                                    } catch (ex: Exception) {
                                        listRelatedNewsImages.add(Files())
                                    }
                                }
                            }
                            // The card is added only when both lists have entries, which also
                            // guarantees contents[0] exists for the click handler; properties must
                            // not decode to null.
                            if (listRelatedNews.isNotEmpty() && listRelatedNewsImages.isNotEmpty())
                                listData.add(
                                    RelatedContentDTO(
                                        listRelatedNews,
                                        listRelatedNewsImages,
                                        relatedProperties!!
                                    )
                                )

                        } else if (type == HtmlParseTagType.Control.toString()) {

                            // Control block, read the same way as related content: controls and
                            // files are decoded with decodeChars, properties is not.
                            val controls =
                                `object`.getString("controls")
                            val controlType =
                                object : TypeToken<List<ArticleControlModel>>() {}.type
                            val images =
                                `object`.getString("files")
                            val imageType =
                                object : TypeToken<List<Files?>>() {}.type

                            decodeChars(
                                controls
                            )
                            val properties =
                                `object`.getString("properties")

                            val listControls: List<ArticleControlModel> = Gson().fromJson(
                                decodeChars(
                                    controls
                                ), controlType
                            )
                            val listControlImages: MutableList<Files?> = Gson().fromJson<List<Files?>>(
                                decodeChars(
                                    images
                                ), imageType
                            ).toMutableList()

                            val relatedProperties: RelatedProperties? =
                                Gson().fromJson(properties, RelatedProperties::class.java)

                            // A control list containing a timeline live card is replaced by one
                            // TimelineLiveDTO per live content of the article, instead of a single
                            // control card.
                            val isContainInstaDrop =
                                listControls.firstOrNull { it.ixName == IxNames.TimeLineLiveCard.value }

                            if (isContainInstaDrop != null) {

                                val controlModel =
                                    listControls.firstOrNull { it.ixName == IxNames.TimeLineLiveCard.value }

                                // The live view is active while liveContentEndDate, read with that
                                // pattern and no zone, so in the device's zone, lies in the
                                // future. A malformed date throws ParseException out of the parse.
                                if (articleModel?.liveContentEndDate != null)
                                    isTimeline = SimpleDateFormat(
                                        "yyyy-MM-dd'T'HH:mm:ss",
                                        Locale("tr")
                                    ).parse(articleModel!!.liveContentEndDate!!).time >
                                            System.currentTimeMillis()

                                val liveContents: List<LiveContents> =
                                    articleModel?.liveContents ?: emptyList()
                                // isFirst and isLast mark the ends of the timeline; a single entry
                                // gets both.
                                liveContents.forEachIndexed { index, modelContent ->
                                    listData.add(
                                        TimelineLiveDTO(
                                            isFirst = index == 0,
                                            isLast = index == liveContents.size - 1,
                                            modelContent,
                                            articleModel!!.id!!,
                                            fragment = this,
                                            isTimeline = isTimeline,
                                            repo = articleDetailViewModel.repo,
                                        )
                                    )
                                }
                            } else listData.add(
                                RelatedControlDTO(
                                    listControls,
                                    listControlImages,
                                    relatedProperties!!
                                )
                            )



                        } else if (type == IxNames.NewsVideo.value) {
                            // Video blocks are matched on IxNames values, not HtmlParseTagType.
                            // The card is added at once, and its playback URL is fetched in a
                            // separate coroutine with quotes stripped from the id.
                            videoCount += 1
                            isTaboolaAdded = listData.size != 0

                            val id = `object`.getString("id")
                            listData.add(
                                VideoCardDTO(
                                    null,
                                    id,
                                    this,
                                    arrayListOf(indicatorView, actionbarView)
                                )
                            )

                            this.lifecycleScope.launch {
                                articleDetailViewModel.fetchVideoUrl(
                                    `object`.getString("id").replace("\"", "")
                                )
                            }

                        } else if (type == IxNames.VerticalVideo.value) {
                            // Vertical videos are added the same way, but no URL fetch is started
                            // here.
                            videoCount += 1
                            isTaboolaAdded = listData.size != 0
                            listData.add(
                                VerticalVideoCardDTO(
                                    fetchedContent,
                                    `object`.getString("id"),
                                    this,
                                    arrayListOf(indicatorView, actionbarView),
                                    binding.articleDetailRecyclerViewTextList,
                                    viewPager = viewPager
                                )
                            )

                        }
                    }
                }
                // TaboolaDTO closes the body; it is added only when the Result array is present.
                listData.add(TaboolaDTO(""))

            }
        }

        // Empty segments are dropped, so "/a/b/" gives a and b. Up to three become the category
        // levels, and missing ones are logged as empty strings.
        val pathString = articleModel!!.pathString!!.split("/").filter { it.isNotEmpty() }
        val firstPathString = pathString.getOrNull(0)
        val secondPathString = pathString.getOrNull(1)
        val thirdPathString = pathString.getOrNull(2)

        // Tags become one lowercase comma-separated string with spaces turned into hyphens, so
        // "Foo Bar" and "X" give foo-bar,x.
        val firstPathTag = articleModel!!.contentTags!!.joinToString(",").lowercase().replace(" ", "-")

        // pathString, contentTags and startDate are required; a null in any of them throws before
        // anything is logged.
        val logModel = LogScreenModel(
            screenName = articleModel!!.url ?: "",
            hpagetype = "detail",
            htitle = articleModel?.title ?: "",
            hcat1 = firstPathString ?: "",
            hcat2 = secondPathString ?: "",
            hcat3 = thirdPathString ?: "",
            htag = firstPathTag.toClearForGTM(),
            hnewstype = "haber",
            hnewsid = articleModel!!.iid ?: "",
            hpublishdate = dateConverter(articleModel!!.startDate!!, "yyyy-MM-dd'T'HH:mm:ssZ", "yyyyMMdd"),
            hpublishtime = dateConverter(articleModel!!.startDate!!, "yyyy-MM-dd'T'HH:mm:ssZ", "HH:mm:ss"),
            hfoto = if (imageCount > 0) "1" else "0",
            hfotocount = "$imageCount",
            hvideo =  if (videoCount > 0) "1" else "0",
            hvideocount = "$videoCount",
            hauthor = articleModel?.writer?.fullName ?: ""
        )
        // The same model is sent through sendAnalyticsData and, converted for Firebase, through
        // firebaseAnalyticsHelper.
        sendAnalyticsData(
            logModel
        )
        firebaseAnalyticsHelper.sendNewsTypeEvent(
            FirebaseHelper.getLogScreenFirebaseObject(
                logModel,
                this::class.java.simpleName
            )
        )


        // Runs only once the fragment is at least started, so the interstitial and the list are
        // built with a started lifecycle.
        lifecycleScope.launchWhenStarted {

            articleModel!!.createInterstitialAd(requireActivity(), this@ArticleDetailFragment)


            // Snapshot of the flag set while the control blocks were parsed, handed to the header.
            val isTimeline = isTimeline
            // Inserted at index 0 so the header precedes every body item.
            listData.add(
                0,
                DetailHeaderDTO(
                    title = articleModel!!.title ?: "",
                    description = articleModel!!.description,
                    startDate = articleModel!!.startDate ?: "",
                    modifiedDate = articleModel!!.modifiedDate ?: "",
                    files = articleModel!!.files,
                    spotEmbedVideo = articleModel!!.spotEmbedVideo,
                    editor = articleModel!!.editor,
                    tagList = articleModel!!.contentTags ?: listOf(),
                    adsDTO = articleModel!!.convertToAdDTO(
                        adUnitPath = "/diger/320x50",
                        activity = requireActivity(),
                        adSize = AdSize.BANNER
                    ),
                    writersList = articleModel!!.writers,
                    writer = articleModel!!.writer,
                    fragment = this@ArticleDetailFragment,
                    contentTagClickListener = ArticleContentTagClickListener(this@ArticleDetailFragment),
                    onLoadSpotVideoListener = ArticleSpotVideoListener(this@ArticleDetailFragment),
                    activity = requireActivity(),
                    isTimeline = isTimeline
                )
            )

            // Featured news, when present, goes after all body items, including the TaboolaDTO.
            articleModel!!.featuredNews?.contents?.let { content ->
                listData.add(
                    DetailFeatursNewsDTO(
                        contents = content,
                        onFeaturedNewsClickListener = ArticleFeaturedNewsListener(this@ArticleDetailFragment)
                    )
                )
            }

            // From here on, recyclerAdapter is initialized, which lets onResume reload ads and
            // lets the pause helpers reach items.
            recyclerAdapter = NorlavikRecyclerViewAdapter()
            recyclerAdapter.adapter.update(listData)
            recyclerAdapter.adapter.itemClickListener = { item, i ->
                when (item) {
                    is RelatedContentDTO -> {
                        // Opens the first related article as a new detail page, carrying its basic
                        // fields and every non-null file of the card under the "current" key.
                        val bundle = Bundle()
                        val currentContent = Content()
                        val current = item.contents[0]
                        currentContent.files = item.files.filterNotNull()
                        currentContent.title = current.title
                        currentContent.id = current.id
                        currentContent.description = current.description
                        currentContent.url = current.url
                        currentContent.contentType = current.contentType
                        bundle.putParcelable("current", currentContent)
                        navigate(
                            R.id.detailFragment,
                            bundle,
                        )
                    }
                    is LinkImageDTO -> {
                        navigate(
                            R.id.webViewFragment,
                            bundleOf("url" to item.pageUrl)
                        )
                    }
                }
            }
            recyclerAdapter.adapter.timelineListener = ArticleTimelineListener(this@ArticleDetailFragment)
            // Only VideoTrackDTO events are handled; their video status is logged together with
            // the article's iid.
            recyclerAdapter.adapter.eventListener = { item ->
                if (item is VideoTrackDTO) {
                    articleModel?.let {
                        firebaseAnalyticsHelper.logVideoStatus(item.videoStatus, it.iid)
                    }
                }
            }

            with(binding.articleDetailRecyclerViewTextList) {
                layoutManager = AccessScrollLayoutManager(requireContext())
                (layoutManager as AccessScrollLayoutManager?)!!.setScrollEnabled(true)
                adapter = recyclerAdapter.adapter
            }

            // The four loaders run as separate coroutines that share listData, so none waits for
            // another to finish.
            lifecycleScope.launchWhenStarted {
                loadRelatedItems(view = this@ArticleDetailFragment, listData = listData)
            }
            lifecycleScope.launchWhenStarted {
                loadSpotItems(view = this@ArticleDetailFragment, listData = listData)
            }
            lifecycleScope.launchWhenStarted {
                trackPathAndTags(
                    fragment = this@ArticleDetailFragment,
                    splitted = pathString,
                    tittle = firstPathTag,
                    imageCount = imageCount,
                    videoCount = videoCount
                )
            }

            lifecycleScope.launchWhenStarted {
                loadSpotVideo(view = this@ArticleDetailFragment)
            }
        }
        // Called without waiting for the launched block, so the progress indicator is dismissed
        // regardless of when the list gets attached.
        dismissLoadingProgress()
    }

    private fun String?.setEmbedVideo(): String {
        var embedVideoUrl = this
        if (this.isNullOrEmpty()
                .not() && this?.contains("embed.dugout.com/v3") == true && this.contains("dugout-video dugout-embed")
        )
            embedVideoUrl = "https://embed.dugout.com/v2/?p=${
                this.substringAfter("dugout-video dugout-embed-").substringBefore("\">")
            }"

        var text = ""

        try {
            val matcher = Pattern.compile("src=\"([^\"]+)\"").matcher(embedVideoUrl)
            matcher.find()
            text = matcher.group(1)
        } catch (ex: Exception) {
        }
        var textRight = ""
        try {
            val matcher = Pattern.compile("src='([^']+)'").matcher(embedVideoUrl)
            matcher.find()
            textRight = matcher.group(1)
        } catch (ex: Exception) {
        }


        if (text.isEmpty()) {
            text = if (textRight.isNotEmpty()) textRight else ""
        }
        return if (this?.contains("https://") != true) text.replace("//", "https://") else text

    }

    /**
     * Exposed to the page as AndroidInterface. htmlResult records that an answer arrived and
     * passes the JSON straight to parseJsonData.
     */
    inner class WebAppInterface {
        @JavascriptInterface
        @Throws(ParseException::class, JSONException::class)
        fun htmlResult(result: String?) {
            isResponse = true
            parseJsonData(result)
        }
    }

    /**
     * Requests the spot video URL once the fragment is added and has an activity; otherwise it
     * waits 500 ms and tries again in a new coroutine. The retries run in lifecycleScope, so they
     * end when the fragment's lifecycle is destroyed.
     */
    internal fun requestVideo(id: String) {
        lifecycleScope.launch {
            if (isAdded && activity != null) {
                articleDetailViewModel.fetchSpotVideoUrl(id)
            } else {
                delay(500)
                requestVideo(id)
            }
        }
    }

    /**
     * Undoes %u escapes: each %u plus four hex digits becomes that UTF-16 unit, so %u0041 is 0x41,
     * 65, A. Every copy of that escape is replaced at once, and the search then restarts from the
     * beginning. A short or non-hex escape throws; the error is printed, the loop ends and the
     * rest of the text is kept. The fixed replacements below then apply to the remaining text.
     */
    private fun decodeChars(str: String): String {
        var htmlValue = str
        try {
            var index: Int = htmlValue.indexOf("""%u""".trimIndent())
            while (index >= 0) {
                val substring: String = htmlValue.substring(index + 2, index + 6)
                val substring2: Long = substring.toLong(16)
                htmlValue =
                    htmlValue.replace(
                        """%u""".trimIndent() + substring,
                        substring2.toInt().toChar().toString()
                    )
                index = htmlValue.indexOf("""%u""".trimIndent())
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        htmlValue = htmlValue.replace("%7", "7")
        htmlValue = htmlValue.replace("%u0131", "ı")
        htmlValue = htmlValue.replace("%u0130", "İ")
        htmlValue = htmlValue.replace("%u015F", "ş")
        htmlValue = htmlValue.replace("%u015E", "Ş")
        htmlValue = htmlValue.replace("%u011F", "ğ")
        htmlValue = htmlValue.replace("%u011E", "Ğ")
        htmlValue = htmlValue.replace("%u00F6", "ö")
        htmlValue = htmlValue.replace("%u00D6", "Ö")
        htmlValue = htmlValue.replace("%u00FC", "ü")
        htmlValue = htmlValue.replace("%u00DC", "Ü")
        htmlValue = htmlValue.replace("%u00E7", "ç")
        htmlValue = htmlValue.replace("%u00C7", "Ç")
        htmlValue = htmlValue.replace("%u2019", "'")
        htmlValue = htmlValue.replace("%u2019", "\'")
        return htmlValue
    }

    companion object {
        private const val PLAYER_MEDIA_BUTTON_ERROR = "İşlem gerçekleşmedi. Lütfen tekrar deneyin."
    }
}
