/*
 * Shows a single column article: it fetches the article by id or by URL through DetailViewModel,
 * reports analytics and a DMP page view, and hands the article HTML to a hidden WebView that loads
 * a bundled page and parses it in JavaScript. The page calls back through a JavaScript interface
 * with JSON, which parseJsonData turns into list items (text, images, links, embeds, audio, ad
 * slots, a header, an author button and featured news) shown in a RecyclerView. columnModel is
 * written by the response collector before the WebView is set up, and every later step reads it
 * with !!, so that order must hold. A scroll listener drives a top indicator, bottom
 * notifications, pausing of off-screen audio and one-time scroll-depth reports.
 */
package jalrefen.mobil.android.ui.pages.detail.column

import android.annotation.SuppressLint
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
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
import android.widget.Button
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tortaren.dmpclient.DMP
import com.google.android.gms.ads.AdSize

import dagger.hilt.android.AndroidEntryPoint

import jalrefen.listeners.OnAuthorDetailPageScrolled
import jalrefen.listeners.OnColumnAllArticleButtonClickListener
import jalrefen.listeners.OnFeaturedNewsClickListener
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentColumnDetailBinding
import jalrefen.mobil.android.helper.FirebaseHelper
import jalrefen.mobil.android.helper.LogScreenModel
import jalrefen.mobil.android.ui.pages.detail.DetailViewModel
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.android.util.helper.convertToAdDTO
import jalrefen.mobil.android.util.helper.createInterstitialAd
import jalrefen.mobil.android.util.helper.toClearForGTM
import jalrefen.mobil.core.enums.HtmlParseTagType
import jalrefen.mobil.core.helpers.FirebaseAnalyticsHelper
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.core.utils.contentToBase64
import jalrefen.mobil.core.utils.getPref
import jalrefen.mobil.core.utils.ImageUtil
import jalrefen.mobil.data.dtos.DetailColumnModel
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.mobil.data.utils.convertToColumnModel
import jalrefen.mobil.data.utils.dateConverter
import jalrefen.mobil.data.utils.simplifyContent
import jalrefen.ui.model.AdmobAdsDTO
import jalrefen.ui.model.ColumnDetailHeaderDTO
import jalrefen.ui.model.ColumnShowAllButtonDTO
import jalrefen.ui.model.DetailFeatursNewsDTO
import jalrefen.ui.model.ImageDTO
import jalrefen.ui.model.LinkImageDTO
import jalrefen.ui.model.TextDTO
import jalrefen.ui.model.VideoCardDTO
import jalrefen.ui.model.WebViewDTO
import jalrefen.ui.recyclerview.NorlavikRecyclerViewAdapter

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

/**
 * Fragment for a column's detail page; isAuthorDetail must be set before initViews runs, because
 * it decides whether the "model" argument is read as a URL string (authorItem) or as a Parcelable
 * Content (item), and each of those lateinit fields is initialised only in its own branch.
 */
@AndroidEntryPoint
@SuppressLint("SetJavaScriptEnabled")
class ColumnDetailFragment : Hilt_ColumnDetailFragment<FragmentColumnDetailBinding>(false, false, true) {

    /**
     * Injected by Hilt when the fragment is attached, so it is ready by the time the response
     * collector in initViews sends the news-type event.
     */
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Inflates the binding with the fragment's own layoutInflater; the base class uses this
     * binding for every binding.* access below.
     */
    override fun getViewBinding(): FragmentColumnDetailBinding {
        return  FragmentColumnDetailBinding.inflate(layoutInflater)
    }


    /**
     * Reports a page view on each resume and, after the first resume, refreshes ad slots unless an
     * interstitial was already shown.
     */
    override fun onResume() {
        super.onResume()
        // This brace-less if covers only the page-view branch; the ad refresh block and the
        // firstLoad reset below run whether or not the fragment is visible.
        if (isVisible)
            if (isAuthorDetail) {
                setDmpPageView(
                    "https://www.newsportal.example${authorItem}",
                    ""
                )
            } else {
                setDmpPageView(
                    "https://www.newsportal.example${item.url}",
                    item.title.toString()
                )
            }
        // recyclerAdapter is only created after the WebView has returned its parse result, so this
        // guard skips the refresh until the list exists; indicatorView's context is used solely to
        // read the preference.
        if (this::recyclerAdapter.isInitialized && indicatorView?.context != null) {
            val isInterstitialAdShowedInVideoContent = indicatorView?.context!!.getPref(
                "isInterstitialAd",
                false
            )
            // firstLoad is still true on the first resume, so ads are refreshed only when the user
            // comes back to the page, not on the first show.
            if (!isInterstitialAdShowedInVideoContent && !firstLoad) {
                // Every AdmobAdsDTO in the list is refreshed, whether or not it is on screen.
                for ((index, displayItem) in recyclerAdapter.adapter.items.withIndex()) {
                    if (displayItem is AdmobAdsDTO) {
                        val viewHolder =
                            binding.columnDetailRecyclerViewTextList.findViewHolderForAdapterPosition(
                                index
                            )
                        // An ad with no bound view is flagged and rebound through
                        // notifyItemChanged, so it reloads when its view is next bound.
                        if (viewHolder?.itemView == null) {
                            displayItem.haveToRefresh = true
                            recyclerAdapter.adapter.notifyItemChanged(index)
                        } else {
                            // For an ad already on screen, clicking its refresh button reuses that
                            // view's own reload handling instead of rebinding it.
                            viewHolder.itemView?.findViewById<Button>(R.id.btnRefresh)?.performClick()

                        }
                    }
                }
            }
        }
        // Cleared at the end so that only the very first onResume skips the ad refresh.
        firstLoad = false
    }

    /**
     * Scoped to this fragment; the response collector in initViews reads its _newsDetailFlow.
     */
    val columnDetailViewModel: DetailViewModel by viewModels()

    /**
     * Path appended to the site origin for the DMP page view and passed to fetchNewsDetailWithUrl;
     * set only when isAuthorDetail is true.
     */
    lateinit var authorItem: String

    /**
     * Made visible while the list rests at its top and hidden once it is scrolled away; onResume
     * also uses its context to read preferences.
     */
    var indicatorView: View? = null

    /**
     * Chooses between the URL-based and the Content-based path in initViews and onResume.
     */
    var isAuthorDetail = false
    /**
     * Set from the Parcelable argument only when isAuthorDetail is false; onResume reads its url
     * and title.
     */
    lateinit var item: Content

    /**
     * Created inside parseJsonData's coroutine; the scroll listener and pauseAudio read its items
     * to find WebView and ad positions.
     */
    lateinit var recyclerAdapter: NorlavikRecyclerViewAdapter
    /**
     * Told whether the list is at its top and at its bottom on every scroll callback.
     */
    var pageScrolledListener: OnAuthorDetailPageScrolled? = null

    /**
     * Article model built from the latest response; parseJsonData, the ad builders and the header
     * all dereference it with !!.
     */
    var columnModel: DetailColumnModel? = null
    /**
     * Four flags for the 25, 50, 75 and 100 percent scroll depths, where 0 means not yet reported
     * and 1 means reported; they are never reset, so each depth is sent at most once per fragment
     * instance.
     */
    var numbers = mutableListOf(0, 0, 0, 0)

    /**
     * Wires the screen: reads the argument, starts collecting the detail response, installs the
     * scroll listener, starts the fetch and registers back handling.
     */
    override fun initViews() {
        (requireActivity() as MainActivity).hideActionBar()
        (requireActivity() as MainActivity).hideBottomNavigation()
        // Reading the argument as the wrong type would fail at the !!, so isAuthorDetail must
        // match what the caller put under "model".
        if (isAuthorDetail) {
            authorItem = requireArguments().getString("model")!!
        } else {
            item = requireArguments().getParcelable("model")!!
        }
        // The collector is suspended whenever the fragment is below STARTED, so responses are
        // handled only while it is started.
        lifecycleScope.launchWhenStarted {
            // Each non-null response rebuilds columnModel, sends analytics and restarts HTML
            // parsing in the WebView.
            columnDetailViewModel._newsDetailFlow.collect { response ->
                response?.let {
                    columnModel = response.content?.convertToColumnModel()
                    // Splitting a path with a leading slash yields an empty first element, which
                    // drop(1) removes; for example "/a/b/c" gives a, b and c as category,
                    // subCategory and fallbackCategory.
                    val pathArray = response.content?.pathString?.split("/")?.drop(1)
                    val tags = response.content?.contentTags?.map {
                        it.ixName
                    }?.joinToString(separator = ",")
                    val url = response.content?.url ?: ""
                    val title = response.content?.title ?: ""
                    val writer = response.content?.writer?.fullName ?: ""
                    val category = pathArray?.getOrNull(0) ?: ""
                    val subCategory = pathArray?.getOrNull(1) ?: ""
                    val fallbackCategory = pathArray?.getOrNull(2) ?: ""
                    val contentTags = tags ?: ""
                    val rawImageId = response.content?.iid ?: ""
                    val imageId = rawImageId.toClearForGTM()
                    // startDate is force-unwrapped, so a response without a start date throws here
                    // before any analytics are sent.
                    val date = response.content?.startDate!!.dateConverter(
                        "yyyy-MM-dd'T'HH:mm:ssZ",
                        "yyyyMMdd"
                    )
                    val time = response.content?.startDate!!.dateConverter(
                        "yyyy-MM-dd'T'HH:mm:ssZ",
                        "HH:mm:ss"
                    )
                    val writerFullName = response.content?.writer?.fullName ?: ""
                    val logScreenModel = LogScreenModel(
                        screenName = url,
                        hpagetype = "detail",
                        writer = writer,
                        htitle = title,
                        hcat1 = category,
                        hcat2 = subCategory,
                        hcat3 = fallbackCategory,
                        htag = contentTags,
                        hnewstype = "yazar",
                        hnewsid = imageId,
                        hpublishdate = date,
                        hpublishtime = time,
                        hauthor = writerFullName,
                    )
                    // The same LogScreenModel goes both to sendAnalyticsData and, converted, to
                    // the Firebase news-type event.
                    sendAnalyticsData(logScreenModel)
                    firebaseAnalyticsHelper.sendNewsTypeEvent(
                        FirebaseHelper.getLogScreenFirebaseObject(
                            logScreenModel,
                            this@ColumnDetailFragment.javaClass.simpleName
                        )
                    )

                    // The WebView is set up only when the model exists and its text yields encoded
                    // data; saveToLastSeenNews still runs when the encoding returns null.
                    columnModel?.let { model ->
                        contentToBase64(model.text, model.id)?.let { base64Data ->
                            setupWebView(base64Data)
                        }
                        saveToLastSeenNews(response.content!!)
                    }

                }
                // Runs for every emission, including a null one, so the loading indicator also
                // closes when no response arrives.
                dismissLoadingProgress()
            }
        }


        // Baseline top offset of the first visible item, captured on the first scroll callback and
        // used to decide when the list is back at its top.
        var firstItemTop: Int? = null

        // Per-scroll work: top and bottom state, pausing audio that leaves the viewport, and
        // scroll-depth reporting.
        binding.columnDetailRecyclerViewTextList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        println("SCROLL_STATE_TOUCH_SCROLL")
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        println("SCROLL_STATE_FLING")
                    }
                }
                // Keeps up to 2000 off-screen item views bound instead of recycling them, so
                // embedded WebViews are not rebound when scrolled back into view.
                binding.columnDetailRecyclerViewTextList.setItemViewCacheSize(2000);
            }

            // Runs on every scroll step and reads recyclerAdapter without checking it, so it
            // depends on the list having been built before the user can scroll.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

                val firstVisibleItem = layoutManager.findViewByPosition(firstVisiblePosition)
                val firstItemTopPosition = firstVisibleItem?.top ?: 0
                // Only the first callback sets the baseline; later calls compare against it.
                if (firstItemTop == null) {
                    firstItemTop = firstItemTopPosition
                }
                // The indicator shows only when item 0 is first visible and sits exactly at the
                // baseline top.
                if (firstItemTop != null && firstItemTopPosition == firstItemTop && firstVisiblePosition == 0) {
                    indicatorView?.visibility = View.VISIBLE
                    pageScrolledListener?.pageOnTop(true)
                } else {
                    // Hides only after the first visible item's top falls more than 200 px above
                    // the baseline; with a baseline of 0, a top of -150 changes nothing and a top
                    // of -250 hides it, which keeps the indicator from flickering near the top.
                    if (firstItemTopPosition < firstItemTop!! - 200) {
                        indicatorView?.visibility = View.GONE
                        pageScrolledListener?.pageOnTop(false)

                    }
                }
                // canScrollVertically(1) is false once no further downward scroll is possible.
                if (!recyclerView.canScrollVertically(1)) {
                    // The RecyclerView is at the bottom
                    pageScrolledListener?.pageOnBottom(true, recyclerView, dx, dy)
                } else {
                    pageScrolledListener?.pageOnBottom(false, recyclerView, dx, dy)
                }

                val isPlaying =
                    if (lastVisiblePosition != RecyclerView.NO_POSITION) recyclerAdapter._adapter.items[lastVisiblePosition] is VideoCardDTO else false
                val firstPosition = layoutManager.findFirstVisibleItemPosition()
                val lastPosition = layoutManager.findLastVisibleItemPosition()

                // Indexes of all WebView items, recomputed on each scroll from the current adapter
                // list.
                val webViewPositions = recyclerAdapter._adapter.items.withIndex()
                    .filter { it.value is WebViewDTO }
                    .map { it.index }
                // The range (first + 1) until last excludes both edge positions; with first 3 and
                // last 7, WebViews at 4 to 6 keep playing while those at 3, 7 or off screen are
                // paused.
                webViewPositions.forEach { webViewPosition ->
                    if (!(webViewPosition in (firstPosition + 1) until lastPosition)) {
                        layoutManager.findViewByPosition(webViewPosition)?.let {
                            // findViewByPosition returns null for items with no laid-out view, so
                            // only views the layout manager still holds are touched.
                            val targetWebView = (recyclerAdapter._adapter.items[webViewPosition] as WebViewDTO)
                            if (targetWebView.isAudio) {
                                val video = it as LinearLayout
                                val webView =
                                    video.findViewById<WebView>(R.id.newsDetailWebView)
                                // Pauses only the first audio element in that WebView's page.
                                webView.loadUrl("javascript:document.getElementsByTagName('audio')[0].pause()")
                            }
                        }
                    }
                }
                // The maximum offset is the full content range minus the visible extent, so the
                // percentage is 100 only when the list is scrolled exactly to its end.
                val scrollableHeight = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent()
                val currentScrollOffset = recyclerView.computeVerticalScrollOffset()
                // With a range of 2000, an extent of 1000 and an offset of 500, this gives 50. If
                // the list cannot scroll, the float division by 0 gives NaN or infinity, which
                // toInt turns into 0 or Int.MAX_VALUE, matching no range.
                val scrollPercentage = (currentScrollOffset * 100.0f / scrollableHeight).toInt()
                // Report each scroll depth threshold only once
                when {
                    // Only the bucket for the current percentage is checked, so a fast jump from
                    // 20 to 80 reports 75 but not 50.
                    scrollPercentage in 25..49 -> {
                        if (numbers[0] == 0) {
                            DMP.scrollPosition(
                                25
                            )
                            numbers[0] = 1
                        }
                    }
                    scrollPercentage in 50..74 -> {
                        if (numbers[1] == 0) {
                            DMP.scrollPosition(
                                50
                            )
                            numbers[1] = 1
                        }
                    }
                    scrollPercentage in 75..99 -> {
                        if (numbers[2] == 0) {
                            DMP.scrollPosition(
                                75
                            )
                            numbers[2] = 1
                        }
                    }
                    scrollPercentage == 100 -> {
                        if (numbers[3] == 0) {
                            DMP.scrollPosition(
                                100
                            )
                            numbers[3] = 1
                        }
                    }
                }
            }
        })

        // Shown before the fetch starts; dismissed by the response collector.
        showLoadingProgress()
        if (isAuthorDetail) {
            columnDetailViewModel.fetchNewsDetailWithUrl(authorItem)
        } else {
            // Double quotes are stripped from the id before the fetch, so a stored value such as
            // "\"123\"" becomes 123.
            columnDetailViewModel.fetchNewsDetail(item.id!!.replace("\"", ""))
        }
        // Tied to this fragment's lifecycle, so back presses while it is shown pause audio and
        // then pop this page.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    pauseAudio()
                    popBackStack()
                }
            })
    }

    // A function to set up the WebView with the given base64 HTML data
    @SuppressLint("SetJavaScriptEnabled")
    internal fun setupWebView(htmlData: String) {
        // Fetch the WebView reference from the binding
        binding.columnDetailWebViewParsedWebView.run {
            // Add a JavaScript interface to the WebView to access Html transforms from Android
            addJavascriptInterface(WebAppInterface(), "AndroidInterface")

// Enable JavaScript support in the WebView
            settings.javaScriptEnabled = true
// Set a custom WebViewClient to handle page loading events
            webViewClient = NewDetailWebViewClient(htmlData)
// Set a custom WebChromeClient to handle JavaScript alerts and other web features
            webChromeClient = NewsDetailWebChromeClient()

// Set layer type to hardware for the WebView
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
// Enable DOM storage
            settings.domStorageEnabled = true
// Set the render priority to high
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
// Disable caching for the WebView
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
        }

        // Load the initial HTML page in the WebView
        binding.columnDetailWebViewParsedWebView.loadUrl("file:///android_asset/index.html")

    }

    /**
     * Set to true once the page has delivered its parse result through htmlResult.
     */
    var isResponse = false


    /**
     * Turns the page's JSON parse result into list items and then, on the lifecycle scope, adds
     * the banner, header and featured news before installing the adapter.
     */
    @Throws(JSONException::class)
    fun parseJsonData(stringJson: String?) {
        val list = ArrayList<DisplayItem>()
        var itemIndex = 0
        // A null result adds no body items and no author button, but the coroutine below still
        // adds the banner, the header and featured news.
        if (stringJson != null) {
            val jObj = JSONObject(stringJson)


            // Expected shape: a "Result" array of objects, each with a "type" and, depending on
            // the type, "value", "href", "imageSrc" or "src".
            if (!jObj.isNull("Result")) {
                val jArr = jObj.getJSONArray("Result")
                for (i in 0 until jArr.length()) {
                    val element = jArr.getJSONObject(i)
                    if (!element.isNull("type")) {

                        val tagName = element.getString("type")
                        val value = if (!element.isNull("value")) element.getString("value") else ""
                        // Elements with unknown types are skipped without an item.
                        if (tagName == HtmlParseTagType.audio.toString()) {
                            list.add(
                                WebViewDTO(
                                    value, isText = true, isAudio = true,
                                    fragment = this@ColumnDetailFragment, dailymotionID = null
                                )
                            )
                        } else if (tagName == HtmlParseTagType.paragraph.toString()
                            || tagName == HtmlParseTagType.span.toString()
                            || tagName == HtmlParseTagType.header.toString()
                        ) {
                            // Marker pairs become bold tags, so "a ****b!!!! c" turns into "a
                            // <strong>b</strong> c".
                            val replacedStringData = value.replace("****", "<strong>")
                                .replace("!!!!", "</strong>")

                            val textDTO = TextDTO(replacedStringData)
                            // Emptiness is judged on the unreplaced value, so blank or empty
                            // paragraphs add nothing.
                            if (!(value.trim() == "" || value.trim() == "<p> </p>" || value.trim() == "<p></p>"))
                                list.add(textDTO)
                        } else if (tagName == HtmlParseTagType.olli.toString() || tagName == HtmlParseTagType.ulli.toString()) {
                            list.add(TextDTO(value))
                        } else if (tagName == HtmlParseTagType.link.toString()) {
                            // href is optional: a missing key throws inside the try and leaves
                            // link empty.
                            var link = ""
                            try {
                                val linkPath = element.getString("href")
                                if (!linkPath.isNullOrEmpty())
                                    link = element.getString("href")
                            } catch (ex: Exception) {
                            }
                            // imageSrc is required; a missing key throws JSONException out of
                            // parseJsonData and stops the whole parse.
                            val imageUrl = element.getString("imageSrc")
                            // Only the last path segment is kept and appended to the base image
                            // URL, so "x/y/z.jpg" becomes BASE_IMAGE_URL + "z.jpg".
                            val imageName = imageUrl.split("/").last()
                            val imageURL = ImageUtil.BASE_IMAGE_URL + imageName
                            list.add(LinkImageDTO(imageURL, link))
                        } else if (tagName == HtmlParseTagType.image.toString()) {
                            val src = element.getString("src")
                            val imageName = src.split("/").last()
                            val image = ImageUtil.BASE_IMAGE_URL + imageName
                            list.add(ImageDTO(image))
                        } else if (tagName == HtmlParseTagType.advertisement.toString()) {
                            // itemIndex counts ad elements only; the first four get their own slot
                            // path and every later one shares the fifth.
                            val position = when (itemIndex) {
                                0 -> {
                                    "/diger/haberici_300x250_1"
                                }
                                1 -> {
                                    "/diger/haberici_300x250_2"
                                }
                                2 -> {
                                    "/diger/haberici_300x250_3"
                                }
                                3 -> {
                                    "/diger/haberici_300x250_4"
                                }
                                else -> {
                                    "/diger/haberici_300x250_5"
                                }
                            }
                            // Incremented before the ad is built, so the next ad element gets the
                            // next slot.
                            itemIndex++
                            list.add(
                                columnModel!!.convertToAdDTO(
                                    position,
                                    requireActivity(),
                                    true
                                )
                            )
                        } else if (tagName == HtmlParseTagType.iframe.toString()) {
                            // Iframes keep their src unchanged and are shown as a plain WebView
                            // item.
                            val src = element.getString("src")
                            list.add(WebViewDTO(src, fragment = this, dailymotionID = null))
                        } else if (tagName == HtmlParseTagType.instagram.toString()) {
                            list.add(
                                WebViewDTO(
                                    value,
                                    isInstagram = true,
                                    isWebview = true,
                                    fragment = this, dailymotionID = null
                                )
                            )
                        } else if (tagName == HtmlParseTagType.twitter.toString()) {
                            list.add(
                                WebViewDTO(
                                    value,
                                    fragment = this, dailymotionID = null
                                )
                            )
                        }
                    }
                }
                // Added once after all body items; the writer id is force-unwrapped, so a column
                // without a writer id throws here.
                list.add(
                    ColumnShowAllButtonDTO(
                        id = columnModel!!.writerId!!,
                        image = columnModel!!.writerImage,
                        name = columnModel!!.writerFullName,
                        url = columnModel!!.writerSelfPath,
                        onColumnAllArticleButtonClickListener = object : OnColumnAllArticleButtonClickListener {
                            override fun onButtonClick(
                                id: String,
                                image: String?,
                                name: String?,
                                url: String?
                            ) {
                                // The bundle ignores the url parameter and re-reads writerSelfPath
                                // from the current columnModel.
                                val bundle = Bundle().apply {
                                    putString("authorImage", image)
                                    putString("authorId", id)
                                    putString("authorName", name)
                                    putString("url", columnModel!!.writerSelfPath)
                                }
                                navigate(R.id.writerProfileFragment, bundle)
                            }
                        }
                    )
                )
            }
        }

        // Runs once the fragment is at least STARTED; the htmlResult callback arrives from the
        // WebView rather than on the main thread, while this block runs on the lifecycle scope's
        // main dispatcher, where the view work is done.
        lifecycleScope.launchWhenStarted {
            // Starts the interstitial ad for this article before the list is shown.
            columnModel!!.createInterstitialAd(
                requireActivity(), this@ColumnDetailFragment
            )
            // Both inserts use index 0, so the banner added next ends up first and this header
            // second.
            list.add(
                0,
                ColumnDetailHeaderDTO(
                    writerFullName = columnModel!!.writerFullName,
                    title = columnModel!!.title ?: "",
                    writerFiles = columnModel!!.writerFiles,
                    modifiedDate = columnModel!!.modifiedDate,
                    description = columnModel!!.description,
                    startDate = columnModel!!.startDate
                )
            )
            // Top banner slot placed above the header.
            list.add(
                0, columnModel!!.convertToAdDTO(
                    "/diger/320x50",
                    requireActivity(), adSize = AdSize.BANNER
                )
            )
            binding.columnDetailTextViewArticleTitle.text = columnModel!!.title

            // The modified-date label is left unchanged when the model has no modified date or the
            // date fails to parse.
            if (columnModel!!.modifiedDate != null) {
                val rawLastModifiedDate = columnModel!!.modifiedDate

                // The quoted 'Z' is matched as a literal, so the parser's zone is set to UTC.
                // The output uses Turkish month abbreviations.
                val inputDateFormat =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("tr"))
                inputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                // No time zone is set on the output formatter, so the time is shown in the
                // device's default zone.
                val outputDateFormat = SimpleDateFormat("MMM. dd, yyyy HH:mm", Locale("tr"))
                try {
                    // A value that does not match the input pattern throws ParseException, which
                    // is only printed.
                    val date = inputDateFormat.parse(rawLastModifiedDate)!!
                    binding.columnDetailTextViewModifiedDate.text =
                        outputDateFormat.format(date)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }

            // Featured news goes last, after the author button.
            if (columnModel!!.featuredNews?.contents != null) {
                list.add(
                    DetailFeatursNewsDTO(columnModel!!.featuredNews?.contents!!, object : OnFeaturedNewsClickListener {
                        override fun onNewsClicked(current: Content?, allItems: List<Content>) {
                            Bundle().apply {
                                // current is force-unwrapped; every item is simplified before
                                // being passed to the detail page.
                                putParcelable("current", current!!.simplifyContent())
                                putParcelableArrayList(
                                    "items",
                                    ArrayList(allItems.map { it.simplifyContent() })
                                )
                                navigate(R.id.detailFragment, this)
                            }
                        }

                        // Switches the bottom navigation tab instead of pushing a new page.
                        override fun onShowAllFeaturedNewsClicked() {
                            (requireActivity() as MainActivity).setBottomNavigationItem(R.id.notificationFragment)
                        }
                    })
                )
            }
            // A new adapter is created on every parse result, replacing any earlier one and its
            // items.
            recyclerAdapter = NorlavikRecyclerViewAdapter()
            recyclerAdapter.adapter.update(list)
            // Only LinkImageDTO clicks are handled; they open the link's page URL in the web view
            // page.
            recyclerAdapter.adapter.itemClickListener = { item, i ->
                when (item) {
                    is LinkImageDTO -> {
                        navigate(
                            R.id.webViewFragment, bundleOf(
                                "url" to item.pageUrl
                            )
                        )
                    }
                }
            }

            // Installing the adapter here is what makes the list visible; before this the
            // RecyclerView has no adapter.
            binding.columnDetailRecyclerViewTextList.run {
                adapter = recyclerAdapter.adapter
                // Same cache size as the scroll listener sets, applied before the first scroll.
                setItemViewCacheSize(2000)
            }
        }
    }

    /**
     * True until the end of the first onResume.
     */
    var firstLoad: Boolean = true


    /**
     * Decodes "%uXXXX" escapes into characters, then applies fixed replacements for a set of
     * escapes and for "%7".
     */
    private fun decodeChars(s: String): String {
        var s = s
        try {
            // Each pass decodes the first remaining escape and replaces every copy of it, so
            // "%u0041%u0041" becomes "AA" in one pass.
            var start = s.indexOf("%u")
            while (start >= 0) {
                // Assumes four hex digits follow "%u"; too few characters or non-hex digits throw,
                // which ends the loop with the text decoded so far.
                val num = s.substring(start + 2, start + 6)
                val target: Long = num.toLong(16)
                val ch = target.toInt().toChar()
                // Replaces all occurrences of the escape, so later indexOf calls find only escapes
                // with other codes.
                s = s.replace("%u$num", "$ch")
                start = s.indexOf("%u")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // These fixed replacements take effect only on escapes left over when the loop stopped
        // early, plus the separate "%7" rule.
        var output = s
        output = output.replace("%7", "7")
        output = output.replace("%u0131", "ı")
        output = output.replace("%u0130", "İ")
        output = output.replace("%u015F", "ş")
        output = output.replace("%u015E", "Ş")
        output = output.replace("%u011F", "ğ")
        output = output.replace("%u011E", "Ğ")
        output = output.replace("%u00F6", "ö")
        output = output.replace("%u00D6", "Ö")
        output = output.replace("%u00FC", "ü")
        output = output.replace("%u00DC", "Ü")
        output = output.replace("%u00E7", "ç")
        output = output.replace("%u00C7", "Ç")
        output = output.replace("%u2019", "'")
        return output
    }

    /**
     * Sends a pause script to every laid-out audio WebView in the list; any exception, including
     * recyclerAdapter not yet being initialised, is caught and ignored.
     */
    private fun pauseAudio() {
        try {
            val layoutManager = binding.columnDetailRecyclerViewTextList.layoutManager as LinearLayoutManager
            val positions = recyclerAdapter._adapter.items
                .withIndex()
                .filter { it.value is WebViewDTO }
                .map { it.index }

            for (position in positions) {
                // The bounds check keeps the indexing inside the current item list.
                if (position >= 0 && position < recyclerAdapter._adapter.items.size) {
                    val viewHolder = layoutManager.findViewByPosition(position)
                    if (viewHolder != null) {
                        val currentItem = recyclerAdapter._adapter.items[position] as? WebViewDTO
                        if (currentItem?.isAudio == true) {
                            // Assumes the audio item's root view is a LinearLayout holding
                            // newsDetailWebView, the same layout the scroll listener relies on.
                            val video = viewHolder as LinearLayout
                            val webView: WebView = video.findViewById(R.id.newsDetailWebView)
                            webView.loadUrl("javascript:document.getElementsByTagName('audio')[0].pause()")
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Audio is paused whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        pauseAudio()
    }

    /**
     * Audio is paused again when the fragment is detached from its activity.
     */
    override fun onDetach() {
        super.onDetach()
        pauseAudio()
    }

    inner class WebAppInterface {
        @JavascriptInterface
        @Throws(JSONException::class)
        fun htmlResult(result: String?) {
            // Logs only the length of the result, or "null".
            Log.d("ColumnDetail", result?.length.toString())
            // Marks that a result arrived, then builds the list from it.
            isResponse = true
            parseJsonData(result)
        }
    }


    /**
     * Starts the parse once the bundled page has loaded by calling the page's htmlParseAndroid
     * with the encoded article.
     */
    private class NewDetailWebViewClient(var htmlData: String) : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            // The data is placed between single quotes in the script, so it must not contain a
            // single quote. This runs on every page finish, so reloading the page repeats the
            // parse and rebuilds the list.
            view.loadUrl("javascript:alert(htmlParseAndroid('$htmlData'))")
        }

        /**
         * Each error callback only defers to the default WebViewClient behaviour.
         */
        @RequiresApi(Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView?, request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
        }

        @RequiresApi(Build.VERSION_CODES.M)
        override fun onReceivedHttpError(
            view: WebView?, request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
        }

        /**
         * The default handling cancels the request when an SSL error occurs.
         */
        override fun onReceivedSslError(
            view: WebView?, handler: SslErrorHandler?,
            error: SslError?
        ) {
            super.onReceivedSslError(view, handler, error)
        }
    }

    /**
     * Silences JavaScript alerts, including the one wrapping htmlParseAndroid in onPageFinished.
     */
    private class NewsDetailWebChromeClient : WebChromeClient() {
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            // Confirming and returning true tells the WebView the alert was handled, so no dialog
            // is shown and the script continues at once.
            result?.confirm()
            return true
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }
}
