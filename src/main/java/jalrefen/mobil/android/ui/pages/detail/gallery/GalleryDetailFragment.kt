/*
 * Shows a news photo gallery detail page in a RecyclerView, built from content that first passes
 * through a hidden WebView. initViews reads the "model" argument and requests the detail from
 * DetailViewModel. When the detail arrives, its encoded text goes to setupWebView, which loads a
 * bundled page, and the result comes back through WebAppInterface.htmlResult. parseJsonData then
 * builds header, image, video, ad, Taboola and featured-news rows, sends screen analytics and
 * binds the adapter. Scroll callbacks report top-of-page state and scroll-depth milestones and
 * pause off-screen videos, while lifecycle callbacks pause media and refresh ads on resume.
 */
package jalrefen.mobil.android.ui.pages.detail.gallery

import android.net.http.SslError
import android.os.Bundle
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortaren.dmpclient.DMP
import com.dailymotion.player.android.sdk.PlayerView
import com.google.android.gms.ads.AdSize
import dagger.hilt.android.AndroidEntryPoint
import jalrefen.listeners.OnAuthorDetailPageScrolled
import jalrefen.listeners.OnContentTagClickListener
import jalrefen.listeners.OnFeaturedNewsClickListener
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentGalleryDetailBinding
import jalrefen.mobil.android.helper.FirebaseHelper
import jalrefen.mobil.android.helper.LogScreenModel
import jalrefen.mobil.android.ui.pages.detail.DetailViewModel
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.android.util.helper.convertToAdDTO
import jalrefen.mobil.android.util.helper.createInterstitialAd
import jalrefen.mobil.android.util.helper.toClearForGTM
import jalrefen.mobil.core.helpers.FirebaseAnalyticsHelper
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.core.utils.contentToBase64
import jalrefen.mobil.core.utils.getPref
import jalrefen.mobil.data.dtos.DetailNewsPhotoGalleryModel
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.mobil.data.utils.convertToNewsPhotoGalleryModel
import jalrefen.mobil.data.utils.dateConverter
import jalrefen.mobil.data.utils.simplifyContent
import jalrefen.ui.model.AdmobAdsDTO
import jalrefen.ui.model.DetailFeatursNewsDTO
import jalrefen.ui.model.GalleryDetailHeaderDTO
import jalrefen.ui.model.GalleryImageDTO
import jalrefen.ui.model.GalleryVideoDTO
import jalrefen.ui.model.TaboolaDTO
import jalrefen.ui.model.VideoCardDTO
import jalrefen.ui.model.VideoTrackDTO
import jalrefen.ui.model.WebViewDTO
import jalrefen.ui.recyclerview.NorlavikRecyclerViewAdapter
import javax.inject.Inject

@AndroidEntryPoint
class GalleryDetailFragment :
    Hilt_GalleryDetailFragment<FragmentGalleryDetailBinding>(false, false, true) {

    /**
     * Assigned only inside parseJsonData, after the web page has answered; earlier callers either
     * check isInitialized or run inside a try/catch that swallows the access error.
     */
    lateinit var recyclerAdapter: NorlavikRecyclerViewAdapter
    /**
     * Read from the "model" argument in initViews; onResume reads its url and title.
     */
    lateinit var item: Content
    /**
     * Filled by the news detail collector; parseJsonData dereferences it with !!, so it must be
     * non-null by the time the web page answers.
     */
    private var galleryModel: DetailNewsPhotoGalleryModel? = null
    /**
     * Backing list for the adapter; because it is a field, every parseJsonData call appends to
     * whatever rows are already in it, and the video collectors change entries in place before
     * pushing the whole list again.
     */
    val items: MutableList<DisplayItem> = mutableListOf()
    @Inject lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    var isResponse = false

    private val galleryDetailViewModel: DetailViewModel by viewModels()
    private val videoPos = HashMap<String, Int>()

    /**
     * Also serves as the Context for reading the "isInterstitialAd" preference in onResume; while
     * null, that preference counts as false.
     */
    var indicatorView: View? = null
    /**
     * Receives pageOnTop(true) or pageOnTop(false) from the scroll listener; while null, nobody is
     * notified.
     */
    var pageScrolledListener: OnAuthorDetailPageScrolled? = null

    /**
     * Lets onResume skip the ad refresh on its first run; it stays false after that.
     */
    var firstLoad=true

    // One flag per scroll depth milestone (25, 50, 75, 100) so each is reported once
    var numbers: MutableList<Int> = mutableListOf(0, 0, 0, 0)

    override fun getViewBinding() = FragmentGalleryDetailBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()
        // A DMP page view is sent only while the fragment is visible, using the fixed host prefix
        // followed by item.url and the item title.
        if (isVisible) {
            setDmpPageView("https://www.newsportal.example${item.url}", "${item.title}")
        }
        if (::recyclerAdapter.isInitialized) {
            // Ad rows are refreshed only on later resumes and only while the "isInterstitialAd"
            // preference is false; tapping the row's btnRefresh reuses the row's own refresh
            // handler. findViewHolderForAdapterPosition gives null for rows without a bound
            // holder, so only rows that are laid out get refreshed.
            val isInterstitialAd = indicatorView?.context?.getPref("isInterstitialAd", false) ?: false
            if (!isInterstitialAd && !firstLoad){
            recyclerAdapter.adapter.items.forEachIndexed { index, item ->
                if (item is AdmobAdsDTO) {
                    binding.galleryDetailRecyclerViewGalleryList.findViewHolderForAdapterPosition(
                        index
                    )?.itemView?.findViewById<Button?>(R.id.btnRefresh)?.performClick()
                }
            }}

        }
        // Cleared after the check, so the first resume, which follows the initial setup, never
        // triggers a refresh.
        firstLoad=false
    }

    /**
     * onDetach, onStop and onPause all pause videos, but pauseAudio runs only on detach and pause.
     */
    override fun onDetach() {
        super.onDetach()
        newsPauseVideo()
        pauseAudio()
    }

    override fun onStop() {
        super.onStop()
        newsPauseVideo()
    }

    override fun onPause() {
        super.onPause()
        newsPauseVideo()
        pauseAudio()
    }

    /**
     * Pauses the Dailymotion player of each GalleryVideoDTO row whose position lies between the
     * first and last visible positions and that has an attached view. The catch swallows any
     * error, including the lateinit access error before parseJsonData has created the adapter and
     * a failed cast when a row view is not a LinearLayout.
     */
    private fun newsPauseVideo() {
        try {
            val layoutManager =
                binding.galleryDetailRecyclerViewGalleryList.layoutManager as LinearLayoutManager
            val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastItemPosition = layoutManager.findLastVisibleItemPosition()
            // Example: items [banner, header, video, ad, video] with visible range 1..3 give video
            // indices [2, 4], and only index 2 is paused.
            recyclerAdapter._adapter.items.withIndex().filter { it.value is GalleryVideoDTO }
                .map { it.index }.forEach {
                    if ((firstItemPosition..lastItemPosition).contains(it)) {
                        if (layoutManager.findViewByPosition(it) != null) {
                            val container = layoutManager.findViewByPosition(it) as LinearLayout
                            container.findViewById<PlayerView>(R.id.videoPlayerDailymotionView)
                                ?.pause()
                        }
                    }
                }
        } catch (ex: Exception) {
        }
    }

    /**
     * Order matters here: the scroll listener is attached and the detail collector is started
     * before the loading indicator is shown and the fetch is issued.
     */
    override fun initViews() {
        (requireActivity() as MainActivity).hideActionBar()
        (requireActivity() as MainActivity).hideBottomNavigation()

        // Throws if the fragment was opened without a "model" parcelable.
        item = requireArguments().getParcelable("model")!!

        // With a cache size of 2000, detached rows, including their players and web views, are
        // kept rather than rebound when they scroll back.
        binding.galleryDetailRecyclerViewGalleryList.setItemViewCacheSize(2000)

        // Captured on the first onScrolled call and kept for the listener's lifetime as the
        // reference top offset of the first row.
        var firstItemTop: Int? = null
        binding.galleryDetailRecyclerViewGalleryList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager


                val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastItemPosition = layoutManager.findLastVisibleItemPosition()
                layoutManager.findFirstCompletelyVisibleItemPosition()


                val firstItem = layoutManager.findViewByPosition(firstItemPosition)
                val currentFirstItemTop = firstItem!!.top

                if (firstItemTop == null) {
                    firstItemTop = currentFirstItemTop
                }

                // The page counts as on top only when row 0 is first and its top is back at the
                // recorded offset. It counts as scrolled once that top is more than 200 px above
                // the offset; between the two, neither branch runs and the last state stays.
                // Example: with a recorded top of 0, a current top of -150 changes nothing, while
                // -250 sends pageOnTop(false).
                if ((firstItemTop == currentFirstItemTop) && firstItemPosition == 0) {
                    indicatorView?.visibility = View.VISIBLE
                    pageScrolledListener?.pageOnTop(true)
                } else if (currentFirstItemTop < (firstItemTop!!-200)) {
                    indicatorView?.visibility = View.VISIBLE
                    pageScrolledListener?.pageOnTop(false)
                }

                if (recyclerAdapter._adapter.items[lastItemPosition] is VideoCardDTO) {
                    val container =
                        layoutManager.findViewByPosition(lastItemPosition) as ConstraintLayout
                    val playerView = container.findViewById<PlayerView>(R.id.videoPlayerDailymotionView)
                }

                // Pause gallery videos that are no longer on screen
                val firstItemPosition1 = layoutManager.findFirstVisibleItemPosition()
                val lastItemPosition1 = layoutManager.findLastVisibleItemPosition()
                // Unlike newsPauseVideo, this picks video rows outside the first..last range; only
                // those that still return a view from findViewByPosition are paused, and detached
                // rows are skipped.
                recyclerAdapter._adapter.items.withIndex().filter { it.value is GalleryVideoDTO }
                    .map { it.index }.forEach {
                        if ((firstItemPosition1..lastItemPosition1).contains(it).not()) {
                            if (layoutManager.findViewByPosition(it) != null) {
                                val container = layoutManager.findViewByPosition(it) as LinearLayout
                                container.findViewById<PlayerView>(R.id.videoPlayerDailymotionView)
                                    ?.pause()
                            }
                        }
                    }

                // percentage is the scroll offset as a share of the scrollable distance, which is
                // range minus extent. Example: offset 600, range 2000 and extent 800 give 600 /
                // 1200 = 50. When the content fits on screen, range minus extent is 0, 0/0 is NaN,
                // toInt turns it into 0, and nothing is reported.
                val offset = recyclerView.computeVerticalScrollOffset()
                val extent = recyclerView.computeVerticalScrollExtent()
                val range = recyclerView.computeVerticalScrollRange()
                val percentage = (100.0f * offset / (range - extent).toFloat()).toInt()
                // The numbers flags let each milestone fire at most once per fragment instance.
                // Only one branch runs per callback, and each needs the percentage inside its own
                // band, so a jump from 10 straight to 80 reports only 75. After such a jump, 25
                // and 50 are reported only if a later callback lands inside their bands.
                when {
                    percentage in 25 until 50 && numbers[0] == 0 -> {
                        DMP.scrollPosition(25)
                        numbers[0] = 1
                    }
                    percentage in 50 until 75 && numbers[1] == 0 -> {
                        DMP.scrollPosition(50)
                        numbers[1] = 1
                    }
                    percentage in 75 until 100 && numbers[2] == 0 -> {
                        DMP.scrollPosition(75)
                        numbers[2] = 1
                    }
                    percentage == 100 && numbers[3] == 0 -> {
                        DMP.scrollPosition(100)
                        numbers[3] = 1
                    }
                }
            }

            // Settling and dragging states are printed to standard output; the idle state is
            // ignored.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        println("SCROLL_STATE_FLING")
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        println("SCROLL_STATE_TOUCH_SCROLL")
                    }
                }
            }
        })

        // Converts each non-null response into galleryModel and passes its text and id to
        // contentToBase64; the WebView is started only when that returns non-null. The content is
        // then saved as last seen. The loading indicator is dismissed for every non-null response,
        // even when the conversion gives null.
        lifecycleScope.launchWhenStarted {
            galleryDetailViewModel._newsDetailFlow.collect { it ->
                it?.let { response ->
                    galleryModel = response.content?.convertToNewsPhotoGalleryModel()
                    if (galleryModel != null) {
                        val html = contentToBase64(
                            galleryModel!!.text,
                            galleryModel!!.id
                        )
                        if (html != null) {
                            setupWebView(html)
                        }
                        // content is non-null here because galleryModel was converted from it
                        // through a safe call.
                        saveToLastSeenNews(response.content!!)
                    }

                    dismissLoadingProgress()
                }
            }
        }

        showLoadingProgress()
        // Double quotes are stripped from the id first, so "\"123\"" is fetched as "123".
        galleryDetailViewModel.fetchNewsDetail(item.id!!.replace("\"", ""))


        // For a response with media files, finds the first GalleryVideoDTO whose videoId equals
        // the response iid, attaches the content and pushes the whole list to the adapter again. A
        // response that arrives before parseJsonData has added the rows finds index -1 and is
        // dropped.
        lifecycleScope.launchWhenStarted {
            galleryDetailViewModel._videoNewsFLow.collect { it ->
                it?.let { response ->
                    if (!response.content?.mediaFiles.isNullOrEmpty()) {
                        val dsIndex =
                            items.indexOfFirst { it is GalleryVideoDTO && it.videoId != null && it.videoId == response.content!!.iid }
                        if (dsIndex != -1) {
                            val videoItem = items[dsIndex]
                            (videoItem as GalleryVideoDTO).content = response.content
                            recyclerAdapter.adapter.update(items)
                        }
                    }
                }
            }
        }
    }

    /**
     * Exposes WebAppInterface to page script as "AndroidInterface", enables JavaScript and DOM
     * storage, turns off caching and loads the bundled index.html. htmlData is not loaded
     * directly; NewDetailWebViewClient passes it into the page once loading finishes.
     */
    internal fun setupWebView(htmlData: String) {
        val webView = binding.galleryDetailWebViewParsedWebView
        webView.addJavascriptInterface(WebAppInterface(), "AndroidInterface")

        val webSettings = webView.settings
        webSettings.domStorageEnabled = true
        webSettings.javaScriptEnabled = true
        webView.webViewClient = NewDetailWebViewClient(htmlData)
        webView.webChromeClient = NewsDetailWebChromeClient()
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        webView.loadUrl("file:///android_asset/index.html")
    }

    inner class WebAppInterface {
        @JavascriptInterface
        fun htmlResult(result: String?) {
            isResponse = true
            parseJsonData(result)
        }
    }

    /**
     * Runs once the fragment is at least started and needs a non-null galleryModel. It builds all
     * rows in order, sends analytics, creates and attaches a new adapter, and starts one more
     * video collector.
     */
    fun parseJsonData(stringJson: String?) {
        lifecycleScope.launchWhenStarted {
        galleryModel!!.createInterstitialAd(requireActivity(), this@GalleryDetailFragment)
        // The header goes in first here, but the 320x50 banner inserted at index 0 later ends up
        // above it.
        items.add(
            0,
            GalleryDetailHeaderDTO(
                galleryModel?.title ?: "",
                galleryModel!!.modifiedDate,
                galleryModel!!.files,
                galleryModel!!.contentTags,
                galleryModel!!.writers,
                galleryModel!!.writer,
                galleryModel!!.description,
                galleryModel!!.featuredNews?.contents ?: listOf(),
                galleryModel!!.startDate ?: "",
                "",
                object : OnContentTagClickListener {
                    override fun onContentTagClicked(tag: String) {
                        val bundle = Bundle()
                        bundle.putString("etiket", tag)
                        navigate(R.id.EtiketFragment, bundle)
                    }
                }
            )
        )
        var adIndex = 0
        var galeriAdetHesaplama = 0
        var videoAdetHesaplama = 0
        // Files with no metaData or an empty embedCode become image rows, and all others become
        // video rows; galeriAdetHesaplama and videoAdetHesaplama count each kind for the analytics
        // fields below.
        if (!galleryModel?.files.isNullOrEmpty()) {
            for (i in galleryModel!!.files!!.indices) {
                if (galleryModel!!.files!![i].metaData == null || galleryModel!!.files!![i].metaData?.embedCode.isNullOrEmpty()) {
                    galeriAdetHesaplama++
                    items.add(
                        GalleryImageDTO(
                            galleryModel!!.files?.get(i)?.url ?: "",
                            galleryModel!!.files?.get(i)?.metaData?.title ?: "",
                            galleryModel!!.files?.get(i)?.metaData?.description ?: ""
                        )
                    )
                } else {
                    // queryMap stays null unless the id is extracted below, and the video row is
                    // added either way.
                    videoAdetHesaplama++
                    var queryMap: String? = null
                    val vid = "vid="
                    // The video id is requested only when the embed code has both "vid=" and the
                    // embed path. The id runs from after "vid=" up to the next "&" or the end. Example:
                    // "...?vid=abc123&autoplay=1" gives "abc123".
                    if (galleryModel!!.files!![i].metaData?.embedCode!!.indexOf(vid) > -1 &&
                        galleryModel!!.files!![i].metaData!!.embedCode!!
                            .indexOf("www.newsportal.example/video/embed/") > -1
                    ) {
                        val startPos = galleryModel!!.files!![i].metaData!!.embedCode!!.indexOf(vid)
                        val endPos =
                            galleryModel!!.files!![i].metaData!!.embedCode!!.indexOf("&", startPos)
                                .let { if (it == -1) galleryModel!!.files!![i].metaData!!.embedCode!!.length else it }
                        queryMap =
                            galleryModel!!.files!![i].metaData!!.embedCode!!.substring(
                                startPos + vid.length,
                                endPos
                            )
                        // The request is not awaited here; the row below is added at once without
                        // video content.
                        galleryDetailViewModel.fetchNewsVideoUrl(queryMap)
                    }
                    items.add(
                        GalleryVideoDTO(
                            galleryModel!!.files!![i].metaData!!.embedCode
                                ?.replace("src='//", "src='http://")
                                ?.replace("src=\"//", "src=\"http://"),galleryModel!!.files?.get(i)?.metaData?.title
                                ?: "",
                            galleryModel!!.files?.get(i)?.metaData?.description ?: "",
                            this@GalleryDetailFragment,
                            queryMap
                        )
                    )
                }
                // adIndex counts files, so a 300x250 ad follows the 1st, 3rd, 5th and later odd
                // files. Example with three files: header, file1, ad, file2, file3, ad.
                adIndex++
                if (adIndex % 2 == 1) {
                    items.add(
                        galleryModel!!.convertToAdDTO(
                            "/diger/300x250",
                            requireActivity()
                        )
                    )
                }
            }
        }
        // "/spor/futbol/" splits into ["spor", "futbol"] once empties are dropped, so kategori1 is
        // "spor", kategori2 is "futbol" and kategori3 is "".
        val categoryArray = galleryModel!!.pathString!!.split("/").filter { it.isNotEmpty() }
        // Example: tags ["Ana Sayfa", "Spor"] become "ana sayfa,spor" and then "ana-sayfa,spor"
        // before toClearForGTM. pathString must be non-null here, or the !! throws inside this
        // coroutine.
        val categorys = galleryModel!!.contentTags?.joinToString(",")?.lowercase() ?: ""
        val etiketler = categorys.replace(" ", "-")
        val baslik = galleryModel?.title ?: ""
        val kategori1 = categoryArray.getOrNull(0) ?: ""
        val kategori2 = categoryArray.getOrNull(1) ?: ""
        val kategori3 = categoryArray.getOrNull(2) ?: ""
        val etiket = etiketler.toClearForGTM()
        val id = galleryModel!!.iid ?: ""
        // dateConverter reformats startDate from the input pattern into a date-only string and a
        // time-only string; a null startDate gives "" for both.
        val date = galleryModel!!.startDate?.dateConverter("yyyy-MM-dd'T'HH:mm:ssZ", "yyyyMMdd") ?: ""
        val hour = galleryModel!!.startDate?.dateConverter("yyyy-MM-dd'T'HH:mm:ssZ", "HH:mm:ss") ?: ""
        // The presence flags are "1" or "0" strings and the counts are decimal strings; for
        // example, 4 images and no video give "1", "4", "0", "0".
        val hasGalery = if (galeriAdetHesaplama > 0) "1" else "0"
        val galeryAdeti = galeriAdetHesaplama.toString()
        val hasVideo = if (videoAdetHesaplama > 0) "1" else "0"
        val videoAdeti = videoAdetHesaplama.toString()
        val url = galleryModel!!.url ?: ""
        val yazar = galleryModel?.writer?.fullName ?: ""



        // The arguments are positional, so their order must match LogScreenModel's constructor;
        // "detail" and "newsgaleri" are fixed values for this page.
        val newsItem = LogScreenModel(
            url,
            "detail",
            "",
            baslik,
            kategori1,
            kategori2,
            kategori3,
            "",
            etiket,
            "newsgaleri",
            id,
            date,
            hour,
            "",
            hasGalery,
            galeryAdeti,
            hasVideo,
            videoAdeti,
            "",
            yazar
        )
        // The same LogScreenModel goes to sendAnalyticsData and, converted together with the
        // binding's class simple name, to Firebase.
        sendAnalyticsData(newsItem)
        firebaseAnalyticsHelper.sendNewsTypeEvent(
            FirebaseHelper.getLogScreenFirebaseObject(
                newsItem,
                this@GalleryDetailFragment.binding.javaClass.simpleName
            )
        )

        // Inserted at index 0 after the other rows, so the banner sits above the header.
        items.add(
            0,
            galleryModel!!.convertToAdDTO(
                "/diger/320x50",
                requireActivity(), adSize = AdSize.BANNER
            )
        )

        // The Taboola row and the featured-news block come after the last gallery row and its ad.
        items.add(TaboolaDTO(""))

        galleryModel?.featuredNews?.contents?.let {
            items.add(
                DetailFeatursNewsDTO(
                    it,
                    object : OnFeaturedNewsClickListener {
                        override fun onNewsClicked(
                            current: Content?,
                            allItems: List<Content>
                        ) {
                            // current is dereferenced with !!, so the click must supply a non-null
                            // item; current and the whole list are simplified before they are
                            // parceled.
                            val bundle = Bundle()
                            bundle.putParcelable("current", current!!.simplifyContent())
                            bundle.putParcelableArrayList(
                                "items",
                                allItems.map { it.simplifyContent() }
                                    .toCollection(ArrayList(allItems.size))
                            )
                            navigate(R.id.detailFragment, bundle)
                        }

                        // Switches the bottom navigation to notificationFragment instead of
                        // navigating within this page.
                        override fun onShowAllFeaturedNewsClicked() {
                            (requireActivity() as MainActivity)
                                .setBottomNavigationItem(R.id.notificationFragment)
                        }
                    }
                )
            )
        }


        // A new adapter is created on each call and gets the full items list before it is
        // attached, which makes recyclerAdapter initialized for onResume and the pause helpers.
        recyclerAdapter = NorlavikRecyclerViewAdapter()
        recyclerAdapter.adapter.update(items)
        binding.galleryDetailRecyclerViewGalleryList.setItemViewCacheSize(2000)
        binding.galleryDetailRecyclerViewGalleryList.adapter = recyclerAdapter.adapter

        // Only VideoTrackDTO events are logged, and only while galleryModel is non-null; other
        // events are ignored.
        recyclerAdapter.adapter.eventListener = { item ->
            if (item is VideoTrackDTO) {
                galleryModel?.let {
                    firebaseAnalyticsHelper.logVideoStatus(
                        item.videoStatus,
                        it.iid
                    )
                }
            }
        }
        }

        // Started inside parseJsonData, so this collector exists only after the web page has
        // answered, and each call adds another one. It matches VideoCardDTO rows by id against the
        // response iid and then pushes the whole list.
        lifecycleScope.launchWhenStarted {
            galleryDetailViewModel._videoUrlFLow.collect { it ->
                it?.let { response ->
                    if (!response.content?.mediaFiles.isNullOrEmpty()) {
                        val dsIndex =
                            items.indexOfFirst { it is VideoCardDTO && it.id == response.content!!.iid }

                        if (dsIndex != -1) {
                            val videoItem = items[dsIndex]
                            (videoItem as VideoCardDTO).content = response.content
                            recyclerAdapter.adapter.update(items)
                        }
                    }
                }
            }
        }
    }

    /**
     * Expands %uXXXX escapes. Each pass takes the first escape found, replaces every copy of it
     * with the character whose code is its four hex digits (for example "%u0041" becomes "A"),
     * then searches again. Bad hex or a truncated escape throws and ends the loop; the fixed
     * replacements below still map the listed letters and the apostrophe.
     */
    private fun decodeChars(htmlData: String): String {
        var result = htmlData
        try {
            var startIndex = result.indexOf("%u")
            while (startIndex >= 0) {
                result = result.replace(
                    "%u" + result.substring(startIndex + 2, startIndex + 6),
                    result.substring(startIndex + 2, startIndex + 6).toLong(16).toInt().toChar()
                        .toString()
                )
                startIndex = result.indexOf("%u")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        result = result.replace("%7", "7")
        result = result.replace("%u0131", "ı")
        result = result.replace("%u0130", "İ")
        result = result.replace("%u015F", "ş")
        result = result.replace("%u015E", "Ş")
        result = result.replace("%u011F", "ğ")
        result = result.replace("%u011E", "Ğ")
        result = result.replace("%u00F6", "ö")
        result = result.replace("%u00D6", "Ö")
        result = result.replace("%u00FC", "ü")
        result = result.replace("%u00DC", "Ü")
        result = result.replace("%u00E7", "ç")
        result = result.replace("%u00C7", "Ç")
        result = result.replace("%u2019", "\'")

        return result
    }

    /**
     * For each WebViewDTO row flagged isAudio that has an attached view, runs script that pauses
     * the first audio element in that row's WebView. Errors are swallowed as in newsPauseVideo.
     */
    private fun pauseAudio() {
        try {
            val layoutManager =
                binding.galleryDetailRecyclerViewGalleryList.layoutManager as LinearLayoutManager

            recyclerAdapter._adapter.items.withIndex().filter { it.value is WebViewDTO }
                .map { it.index }.forEach {
                    if (it >= 0 && it < recyclerAdapter._adapter.items.size && layoutManager.findViewByPosition(
                            it
                        ) != null && (recyclerAdapter._adapter.items[it] as WebViewDTO).isAudio
                    ) {
                        val container =
                            layoutManager.findViewByPosition(it) as LinearLayout
                        val audioWebView =
                            container.findViewById<WebView>(R.id.detailItemWebViewGalleryDetailWebViewParsedWebView)
                        audioWebView.loadUrl("javascript:document.getElementsByTagName('audio')[0].pause()")
                    }
                }
        } catch (ex: Exception) {
        }
    }

    /**
     * onPageFinished passes htmlData as a single-quoted JavaScript string to the page's
     * htmlParseAndroid and wraps the call in alert; it runs on every page finish of this WebView.
     * The error overrides only call the superclass, which keeps the default behavior of cancelling
     * the load on SSL errors.
     */
    private class NewDetailWebViewClient(var htmlData: String) : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            view.loadUrl("javascript:alert(htmlParseAndroid('$htmlData'))")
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

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            super.onReceivedSslError(view, handler, error)
        }
    }

    /**
     * Confirming and returning true marks each alert as handled, so the alert raised from
     * onPageFinished never shows a dialog and the page script continues.
     */
    private class NewsDetailWebChromeClient : WebChromeClient() {
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            result?.confirm()
            return true
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }
}
