/*
 * Builds and shows a recipe detail page. initViews reads the "model" argument, starts collecting
 * the view model's detail flow and requests the detail. setupWebView loads a bundled HTML page,
 * passes the article HTML to that page's script, and receives parsed JSON back through the
 * AndroidInterface bridge in parseJsonData. parseJsonData turns each parsed element into a
 * recycler row, then fills the list, header, writer, ingredients and featured-news views from
 * recipeModel on the lifecycle scope. That scope also collects the video flows. The scroll
 * listener reports top and bottom state and sends each scroll-depth milestone to DMP once, and
 * onResume refreshes laid-out ad rows on every resume after the first.
 */
package jalrefen.mobil.android.ui.pages.detail.recipe

import android.annotation.SuppressLint
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.Html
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

import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.AndroidEntryPoint

import jalrefen.listeners.OnAuthorDetailPageScrolled
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentRecipeDetailBinding
import jalrefen.mobil.android.ui.pages.detail.DetailViewModel
import jalrefen.mobil.android.ui.pages.detail.FeaturedNewsAdapter
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.android.ui.pages.newsdetail.ContentTagAdapter
import jalrefen.mobil.android.util.helper.convertToAdDTO
import jalrefen.mobil.core.enums.HtmlParseTagType
import jalrefen.mobil.core.enums.IxNames
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.core.utils.AccessScrollLayoutManager
import jalrefen.mobil.core.utils.getPref
import jalrefen.mobil.core.utils.getThemeMode
import jalrefen.mobil.core.utils.loadImage
import jalrefen.mobil.core.utils.ImageUtil
import jalrefen.mobil.data.dtos.DetailRecipeModel
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.mobil.data.response.dataclasses.Files
import jalrefen.mobil.data.utils.dateConverterWithMiliSeconds
import jalrefen.ui.model.ArticleContentModel
import jalrefen.ui.model.AdmobAdsDTO
import jalrefen.ui.model.ImageDTO
import jalrefen.ui.model.LinkImageDTO
import jalrefen.ui.model.RelatedContentDTO
import jalrefen.ui.model.RelatedProperties
import jalrefen.ui.model.TaboolaDTO
import jalrefen.ui.model.TextDTO
import jalrefen.ui.model.VideoCardDTO
import jalrefen.ui.model.WebViewDTO
import jalrefen.ui.recyclerview.NorlavikRecyclerViewAdapter

import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

/**
 * Hilt generates the Hilt_RecipeDetailFragment base for this entry point. The generic argument
 * ties it to this screen's view binding, which getViewBinding inflates.
 */
@AndroidEntryPoint
class RecipeDetailFragment :
    Hilt_RecipeDetailFragment<FragmentRecipeDetailBinding>(false, false, true) {

    /**
     * Shared by the detail, video-URL and video-news flows. It is also the target of every fetch
     * call this class makes.
     */
    val recipeDetailViewModel: DetailViewModel by viewModels()
    /**
     * Set only in initViews from the "model" argument, and read again in onResume. It is lateinit,
     * so reading it before initViews has run throws.
     */
    lateinit var item: Content
    /**
     * Created only inside the lifecycle block of parseJsonData. onResume checks isInitialized
     * before touching it, because a resume can happen before parsing finishes.
     */
    lateinit var recyclerAdapter: NorlavikRecyclerViewAdapter
    private val videoPos: HashMap<String, Int> = hashMapOf()
    /**
     * Four one-shot flags for the 25, 50, 75 and 100 percent scroll milestones, in that order. A
     * slot set to 1 stops that milestone from being sent again for this fragment instance.
     */
    var numbers: MutableList<Int> = mutableListOf(0, 0, 0, 0)
    /**
     * Shown only while the scroll view is at y == 0. It is also handed to each VideoCardDTO,
     * together with actionbarView.
     */
    var indicatorView: View? = null
    var actionbarView: View? = null
    var viewPager: ViewPager2? = null
    /**
     * Set to true as soon as the JavaScript bridge delivers a parse result, whether or not that
     * result holds any rows.
     */
    var isResponse = false
    /**
     * Stays true until the end of the first onResume, so the ad refresh in onResume is skipped on
     * that first call.
     */
    var firstLoad = true

    /**
     * Receives pageOnTop and pageOnBottom from the scroll listener on every scroll change, not
     * only when the state flips.
     */
    var pageScrolledListener: OnAuthorDetailPageScrolled? = null

    /**
     * Must be non-null before parseJsonData meets an advertisement element or reaches its
     * lifecycle block, because both dereference it with !!.
     */
    internal var recipeModel: DetailRecipeModel? = null

    override fun getViewBinding(): FragmentRecipeDetailBinding {
        return FragmentRecipeDetailBinding.inflate(layoutInflater)
    }

    /**
     * Reports a page view for the current item, then asks the ad rows to reload themselves.
     */
    override fun onResume() {
        super.onResume()
        // isVisible is the Fragment property, so the page view is sent only while the fragment is
        // added and shown.
        if (isVisible) {
            setDmpPageView(
                "https://www.news-portal.example${item.url}", item.title.toString()
            )
        }

        if (::recyclerAdapter.isInitialized) {
            // indicatorView is dereferenced with !! here, so it must be set once the adapter
            // exists. Reading the preference needs a context, and this view supplies one.
            if (!indicatorView!!.context.getPref("isInterstitialAd", false) && !firstLoad) {
                // findViewHolderForAdapterPosition returns null for rows that are not laid out.
                // Only AdmobAdsDTO rows with a bound view get their refresh button clicked.
                recyclerAdapter.adapter.items.forEachIndexed { pos, item ->
                    if (item is AdmobAdsDTO) {
                        binding.recipeDetailRecyclerViewTextList.findViewHolderForAdapterPosition(pos)?.itemView
                        binding.recipeDetailRecyclerViewTextList.findViewHolderForAdapterPosition(pos)?.itemView?.findViewById<Button>(
                            com.ironsource.sdk.mediation.R.id.btnRefresh
                        )?.performClick()
                    }
                }
            }
        }
        // Cleared after the check above, so the first resume only records the page view.
        firstLoad = false
    }

    /**
     * Hides the activity's action bar and bottom navigation, wires the scroll tracking, starts
     * collecting the detail, then requests it. The casts throw ClassCastException if the host
     * activity is not MainActivity.
     */
    override fun initViews() {
        (requireActivity() as MainActivity).hideActionBar()
        (requireActivity() as MainActivity).hideBottomNavigation()
        // The "model" argument is required; a missing one throws at the !! here.
        item = requireArguments().getParcelable("model")!!

        // Runs on every scroll change, with y as the vertical offset of the scroll view.
        binding.recipeDetailScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, x, y, oldX, oldY ->
            //top
            if (y != 0) {
                // Any offset other than 0 counts as leaving the top, so the indicator hides after
                // the first pixel of scroll.
                indicatorView?.isVisible = false
                pageScrolledListener?.pageOnTop(false)
            } else {
                indicatorView?.isVisible = true
                pageScrolledListener?.pageOnTop(true)
            }

            if (!view.canScrollVertically(1)) {
                view.smoothScrollBy(x - 2, y)
            }

            //bottom
            if (!view.canScrollVertically(1)) {
                // canScrollVertically(1) is false once the view cannot move further down, which is
                // what pageOnBottom(true) reports.
                pageScrolledListener?.pageOnBottom(true, view, x, y)

            } else {
                pageScrolledListener?.pageOnBottom(false, view, x, y)
            }

            val height = binding.recipeDetailScrollView.getChildAt(0).height
            // The offset is taken as a share of the full child height. For example, y = 600 with a
            // child 2000 tall gives 30, which falls in the 25 bucket.
            val scrollPercentage: Int = ((y.toDouble() / height.toDouble()) * 100.0).toInt()
            // Because this is an else-if chain, at most one milestone fires per event. A jump from
            // 10 to 80 percent sends only 75, and 25 and 50 can still fire later if the user
            // scrolls back into their ranges.
            if (scrollPercentage in 25..49 && numbers[0] == 0) {
                com.tortaren.dmpclient.DMP.scrollPosition(25)
                numbers[0] = 1
            } else if (scrollPercentage in 50..74 && numbers[1] == 0) {
                com.tortaren.dmpclient.DMP.scrollPosition(50)
                numbers[1] = 1
            } else if (scrollPercentage in 75..99 && numbers[2] == 0) {
                com.tortaren.dmpclient.DMP.scrollPosition(75)
                numbers[2] = 1
            } else if (scrollPercentage == 100 && numbers[3] == 0) {
                com.tortaren.dmpclient.DMP.scrollPosition(100)
                numbers[3] = 1
            }
        })

        // launchWhenStarted suspends the collection while the fragment is below STARTED, so
        // InitViewsCollector only gets emissions while the page can be shown.
        lifecycleScope.launchWhenStarted {
            recipeDetailViewModel._newsDetailFlow.collect(InitViewsCollector(this@RecipeDetailFragment))
        }

        showLoadingProgress()

        // Any double quotes are stripped from the id before the request, so "\"42\"" is sent as
        // 42. A null id throws at the !!.
        recipeDetailViewModel.fetchNewsDetail(item.id!!.replace("\"", ""))

    }
    /**
     * The lint check on JavaScript interfaces is suppressed for this method only.
     */
    @SuppressLint("JavascriptInterface")
    internal fun setupWebView(htmlData: String) {
        binding.recipeDetailWebViewParsedWebView.apply {
            // The interface is added before loadUrl so that the page loaded below can see it. Page
            // script reaches htmlResult through the AndroidInterface name.
            addJavascriptInterface(WebAppInterface(), "AndroidInterface")

            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            webViewClient = NewDetailWebViewClient(htmlData)
            webChromeClient = NewsDetailWebChromeClient()

            setLayerType(WebView.LAYER_TYPE_HARDWARE, null)
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            // LOAD_NO_CACHE makes the bundled index.html load fresh each time. The HTML to parse
            // is not passed here; NewDetailWebViewClient injects it after the page finishes.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            loadUrl("file:///android_asset/index.html")
        }
    }

    /**
     * Builds the row list from the parser's JSON, then binds the rows and the header views on the
     * lifecycle scope. It is called from WebAppInterface.htmlResult, which runs on a WebView
     * background thread. The view work therefore goes through lifecycleScope, which runs on the
     * main thread. A body that is not valid JSON, or a "Result" that is not an array, throws
     * JSONException to the caller.
     */
    @Throws(JSONException::class)
    fun parseJsonData(parseResult: String?) {
        val data: MutableList<DisplayItem> = mutableListOf()
        var type: String
        var value: String
        var referencedUrl: String?
        var imageSrc: String
        var src: String
        var url: String?
        var imageUrl: String?
        var adPositionCount = 0
        // With a null result, or a null or missing "Result", data stays empty. No TaboolaDTO row
        // is added, but the binding block below still runs.
        if (parseResult != null) {
            val jsonObject = JSONObject(parseResult)

            if (!jsonObject.isNull("Result")) {
                val jsonArray = jsonObject.getJSONArray("Result")

                for (i in 0 until jsonArray.length()) {
                    val element = jsonArray.getJSONObject(i)

                    // Elements without a "type" are skipped. Types that match none of the branches
                    // below are skipped too.
                    if (!element.isNull("type")) {
                        type = element.getString("type")
                        value = if (!element.isNull("value")) {
                            element.getString("value")
                        } else {
                            ""
                        }

                        if (type == HtmlParseTagType.paragraph.toString() || type == HtmlParseTagType.span.toString() || type == HtmlParseTagType.header.toString()) {
                            // Marker pairs become bold tags, so "****Tip!!!! text" becomes
                            // "<strong>Tip</strong> text". The local value shadows the outer var.
                            val value = value.replace("****", "<strong>").replace("!!!!", "</strong>")
                            data.add(TextDTO(value))
                        } else if (type == HtmlParseTagType.olli.toString() || type == HtmlParseTagType.ulli.toString()) {
                            // List items are kept as plain TextDTO rows, with no marker
                            // replacement.
                            data.add(TextDTO(value))
                        } else if (type == HtmlParseTagType.link.toString()) {
                            // getString throws JSONException when "href" is missing, and the catch
                            // turns that into an empty url. An empty "href" also gives "".
                            referencedUrl = ""
                            try {
                                referencedUrl = element.getString("href")
                                if (referencedUrl != null && referencedUrl.isNotEmpty()) {
                                    url = element.getString("href")
                                } else {
                                    url = ""
                                }
                            } catch (exp: java.lang.Exception) {
                                url = ""
                            }
                            // Only the last path segment of the image source is kept, on the base
                            // URL. For example, "a/b/pic.jpg" becomes BASE_IMAGE_URL + "pic.jpg".
                            // A missing "imageSrc" throws out of the whole parse.
                            imageSrc = element.getString("imageSrc")
                            val imageLink = imageSrc.split("/")
                            val cleanImageLink = imageLink.last()
                            imageUrl = ImageUtil.BASE_IMAGE_URL + cleanImageLink

                            data.add(
                                LinkImageDTO(
                                    src = imageUrl, pageUrl = url
                                )
                            )
                        } else if (type == HtmlParseTagType.image.toString()) {
                            // Same rebasing as the link image, using "src". A missing "src" throws
                            // out of the parse.
                            src = element.getString("src")
                            val imgSrcSplit = src.split("/")
                            val cleanImgSrc = imgSrcSplit.last()
                            imageUrl = ImageUtil.BASE_IMAGE_URL + cleanImgSrc
                            data.add(
                                ImageDTO(
                                    src = imageUrl
                                )
                            )
                        } else if (type == HtmlParseTagType.advertisement.toString()) {
                            // Advertisements are numbered in document order. The first four each
                            // get their own unit path, and the fifth and every later one reuse the
                            // last path.
                            when (adPositionCount) {
                                0 -> data.add(
                                    recipeModel!!.convertToAdDTO("/diger/haberici_300x250_1", true, requireActivity())
                                )
                                1 -> data.add(
                                    recipeModel!!.convertToAdDTO("/diger/haberici_300x250_2", true, requireActivity())
                                )
                                2 -> data.add(
                                    recipeModel!!.convertToAdDTO("/diger/haberici_300x250_3", true, requireActivity())
                                )
                                3 -> data.add(
                                    recipeModel!!.convertToAdDTO("/diger/haberici_300x250_4", true, requireActivity())
                                )
                                else -> data.add(
                                    recipeModel!!.convertToAdDTO("/diger/haberici_300x250_5", true, requireActivity())
                                )
                            }
                            adPositionCount++
                        } else if (type == HtmlParseTagType.iframe.toString()) {
                            // A "src" that matches the URL pattern is wrapped in an iframe tag.
                            // Anything else, such as ready-made embed markup, is used as it
                            // stands.
                            src = element.getString("src")

                            val regex =
                                "^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]".toRegex()

                            // matches needs the whole string to fit the pattern, so markup with
                            // spaces or angle brackets is never wrapped.
                            if (src.matches(regex)) {
                                src =
                                    "<iframe src='$src' width='580' height='326' frameborder='0' scrolling='no' allow='autoplay; fullscreen' allowfullscreen></iframe>"
                            }


                            var getVid: String? = null

                            val startVid = src.indexOf("vid=")
                            val checkEmbed =
                                src.indexOf("www.news-portal.example/video/embed/")

                            // A video id is extracted only for embed sources that also carry
                            // "vid=". The id runs from just after "vid=" up to the next "&" or
                            // the end of the address. Example: "...vid=123&x=1" gives "123".
                            if (startVid > -1 && checkEmbed > -1) {
                                // The stop set also covers quote marks because of the wrapping
                                // above. In "...vid=123' width=...", the id ends at the quote and
                                // comes out as "123".
                                getVid = src.substring(startVid + 4)
                                    .takeWhile { it != '&' && it != '\'' && it != '"' }
                                recipeDetailViewModel.fetchNewsVideoUrl(getVid)
                            }

                            data.add(
                                WebViewDTO(
                                    url = src,
                                    isIframe = true,
                                    fragment = this,
                                    videoId = getVid
                                )
                            )
                        } else if (type == HtmlParseTagType.instagram.toString()) {
                            data.add(
                                WebViewDTO(
                                    url = value,
                                    isIframe = true,
                                    isInstagram = true,
                                    fragment = this,
                                    videoId = null
                                )
                            )
                        } else if (type == HtmlParseTagType.twitter.toString()) {
                            data.add(
                                WebViewDTO(
                                    url = value,
                                    fragment = this,
                                    videoId = null
                                )
                            )
                        } else if (type == HtmlParseTagType.Content.toString()) {
                            // "contents" and "files" arrive as JSON strings. They pass through
                            // decodeChars before Gson parses them, while "properties" is parsed as
                            // it stands.
                            val getContents = element.getString("contents")
                            val contentJson: Type =
                                object : TypeToken<List<ArticleContentModel?>?>() {}.type
                            val getFiles = element.getString("files")
                            val getFilesJson: Type =
                                object : TypeToken<List<Files?>?>() {}.type
                            val getFooter = element.getString("properties")

                            val contents: List<ArticleContentModel>? =
                                Gson().fromJson(decodeChars(getContents), contentJson)
                            val files: List<Files>? =
                                Gson().fromJson(decodeChars(getFiles), getFilesJson)
                            val properties: RelatedProperties? =
                                Gson().fromJson(getFooter, RelatedProperties::class.java)
                            // The related row is added only when both lists are non-empty. In that
                            // case properties must also have parsed to a non-null object, or the
                            // !! throws.
                            if (contents != null && contents.isNotEmpty() && files != null && files.isNotEmpty()) {
                                data.add(
                                    RelatedContentDTO(
                                        contents = contents,
                                        files = files,
                                        properties = properties!!
                                    )
                                )
                            }
                        } else if (type == IxNames.NewsVideo.value) {
                            val videoModel = data.size

                            // The video card starts without a URL. The id is sent as given, while
                            // the fetch below strips quotes from it first.
                            data.add(
                                VideoCardDTO(
                                    null, element.getString("id"),
                                    fragment = this, arrayListOf(
                                        indicatorView, actionbarView
                                    )
                                )
                            )

                            // The video URL request is launched on the lifecycle scope, not called
                            // directly from this background thread.
                            lifecycleScope.launch {
                                val idx = element.getString("id")
                                val cleanIdx = idx.replace("\"", "")
                                recipeDetailViewModel.fetchVideoUrl(cleanIdx)
                            }
                        }
                    }
                }
                // The Taboola row is always appended last, in dark mode when the theme mode is
                // not 0.
                val taboola = if (requireActivity().getThemeMode() == 0) {
                    TaboolaDTO(
                        darkMode = false,
                        url = ""
                    )
                } else {
                    TaboolaDTO(
                        darkMode = true,
                        url = ""
                    )
                }
                data.add(taboola)
            }
        }
        // Runs on the main thread once the fragment is STARTED. This is the only place
        // recyclerAdapter is assigned.
        lifecycleScope.launchWhenStarted {
            recyclerAdapter = NorlavikRecyclerViewAdapter()
            recyclerAdapter.adapter.update(data)
            // Only LinkImageDTO rows react to clicks. They open webViewFragment with the row's
            // pageUrl, which can be empty.
            recyclerAdapter.adapter.itemClickListener = { item, _ ->
                if (item is LinkImageDTO) {
                    navigate(
                        R.id.webViewFragment, bundleOf("url" to item.pageUrl)
                    )
                }
            }
            binding.recipeDetailRecyclerViewTextList.layoutManager =
                AccessScrollLayoutManager(
                    this@RecipeDetailFragment.requireContext()
                ).apply {
                    setScrollEnabled(true)
                }

            binding.recipeDetailRecyclerViewTextList.adapter = recyclerAdapter.adapter
            // Keeps up to 2000 off-screen item views attached without rebinding, so rows scrolled
            // away and back are not bound again.
            binding.recipeDetailRecyclerViewTextList.setItemViewCacheSize(2000)
            binding.recipeDetailTextViewTitle.text = recipeModel!!.title ?: ""

            if (recipeModel!!.modifiedDate != null || recipeModel!!.startDate != null) {
                // modifiedDate wins over startDate when both are set.
                val source = recipeModel!!.modifiedDate ?: recipeModel!!.startDate
                // The literal 'Z' is matched as text, not read as a zone, so the parser's zone
                // is set to UTC.
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("tr"))
                formatter.timeZone = TimeZone.getTimeZone("UTC")
                val destFormat = SimpleDateFormat("MMM. dd, yyyy HH:mm", Locale("tr"))
                try {
                    // A string that does not match the pattern throws ParseException, which is
                    // caught below and leaves the text view unchanged.
                    val formatedDate = formatter.parse(source!!)
                    val now = Calendar.getInstance().time
                    // The age in seconds is cut down to whole minutes, hours and days. For
                    // example, 7200 s gives minute = 120 and hour = 2, so the hour branch shows 2.
                    val difference: Long = (now.time - formatedDate!!.getTime()) / 1000
                    val minute = (difference / 60)
                    val hour = (difference / 3600)
                    val day = (difference / 86400)

                    // Under 60 minutes shows minutes, under 24 hours shows hours, and anything
                    // older shows days. Each count is formatted with its own suffix into
                    // R.string.modified_date.
                    if (minute < 60) {
                        binding.recipeDetailTextViewModifiedDate.text =
                            this@RecipeDetailFragment.requireContext()
                                .getString(R.string.modified_date, minute, " dk")
                    } else if (hour < 24) {
                        binding.recipeDetailTextViewModifiedDate.text =
                            this@RecipeDetailFragment.requireContext()
                                .getString(R.string.modified_date, hour, " Saat")
                    } else {
                        binding.recipeDetailTextViewModifiedDate.text =
                            this@RecipeDetailFragment.requireContext()
                                .getString(R.string.modified_date, day, " Gün")
                    }

                    if (minute < 60) {
                        binding.recipeDetailTextViewModifiedDate.text =
                            this@RecipeDetailFragment.requireContext()
                                .getString(R.string.modified_date, minute, " dk")
                    } else if (hour < 24) {
                        binding.recipeDetailTextViewModifiedDate.text =
                            this@RecipeDetailFragment.requireContext()
                                .getString(R.string.modified_date, hour, " Saat")
                    } else {
                        binding.recipeDetailTextViewModifiedDate.text =
                            this@RecipeDetailFragment.requireContext()
                                .getString(R.string.modified_date, day, " Gün")
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }

            // The description, editor and date views are only ever turned on here. When a field is
            // empty, the view keeps its layout visibility.
            if (!recipeModel!!.description.isNullOrEmpty()) {
                binding.recipeDetailTextViewDescription.isVisible = true
                binding.recipeDetailTextViewDescription.text = recipeModel!!.description
            }
            if (!recipeModel!!.editor.isNullOrEmpty()) {
                binding.recipeDetailTextviewEditor.isVisible = true
                binding.recipeDetailTextviewEditor.text = recipeModel!!.editor
            }
            if (!recipeModel!!.modifiedDate.isNullOrEmpty()) {
                binding.recipeDetailTextviewDate.isVisible = true
                binding.recipeDetailTextviewDate.text =
                    dateConverterWithMiliSeconds(recipeModel!!.modifiedDate!!)

            }
            val contentTagsAdapter = ContentTagAdapter()
            contentTagsAdapter.tagItems = recipeModel!!.contentTags ?: listOf()
            contentTagsAdapter.onTagClicked = { _, tag ->
                val bundle = Bundle()
                bundle.putString("etiket", tag)
                navigate(R.id.EtiketFragment, bundle)
            }

            binding.recipeDetailRecyclerViewContentTags.adapter = contentTagsAdapter

            if (!recipeModel!!.ingredients.isNullOrEmpty()) {
                // From API 24 the flag overload is used. HtmlCompat.FROM_HTML_MODE_COMPACT is
                // passed as that flag.
                val html = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                        recipeModel!!.ingredients ?: "",
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                } else {
                    Html.fromHtml(recipeModel!!.ingredients ?: "")
                }
                binding.recipeDetailTextViewIngredients.text = html
                binding.recipeDetailTextViewIngredientsTitle.isVisible = true
            } else {
                binding.recipeDetailTextViewIngredientsTitle.isVisible = false
            }

            // The properties row is hidden only when all three of technique, portion and time are
            // empty. Otherwise all three texts are set, even the empty ones.
            if (recipeModel!!.cookingTechnique.isNullOrEmpty() && recipeModel!!.portion.isNullOrEmpty() && recipeModel!!.cookingTime.isNullOrEmpty()) {
                binding.recipeDetailLinearLayoutProperties.isVisible = false
            } else {
                binding.recipeDetailLinearLayoutProperties.isVisible = true
                binding.recipeDetailTextViewCookingTechnique.text =
                    recipeModel!!.cookingTechnique
                binding.recipeDetailTextViewPortion.text = recipeModel!!.portion
                binding.recipeDetailTextViewCookingTime.text =
                    recipeModel!!.cookingTime
            }

            // Every image file loads into the same view, so the last image file in the list is the
            // one that stays.
            recipeModel!!.files?.filter { it.contentType?.contains("image") == true }
                ?.forEach { files ->
                    binding.recipeDetailImageViewRecipeImage.isVisible = true
                    binding.recipeDetailImageViewRecipeImage.loadImage(
                        files.url,
                        files.contentType ?: ""
                    )

                }

            // Exactly one writer shows that writer alone. The next branch covers lists of two or
            // more, so index 1 there is always present. A null or empty list falls back to the
            // single writer field.
            if (!recipeModel!!.writers.isNullOrEmpty() && recipeModel!!.writers!!.size == 1) {

                val writer = recipeModel!!.writers!![0]

                binding.recipeDetailConstraintLayoutWriterLayout.isVisible = true

                writer.files?.filter { !it.url.isNullOrEmpty() }?.forEach { files ->
                    binding.recipeDetailShapeableImageWriterImage.isVisible = true
                    binding.recipeDetailShapeableImageWriterImage.loadImage(
                        files.url,
                        files.contentType ?: ""
                    )
                }
                binding.recipeDetailTextViewWriterTitle.text =
                    writer.fullName ?: ""
                binding.recipeDetailTextViewWriterSubtitle.text =
                    recipeModel!!.startDate ?: ""

            } else if (!recipeModel!!.writers.isNullOrEmpty()) {
                // Only the first two writers are shown; any later writers are ignored.
                val writer1 = recipeModel!!.writers!![0]
                val writer2 = recipeModel!!.writers!![1]

                binding.recipeDetailConstraintLayoutWriterLayout.isVisible = true

                writer1.files?.filter { !it.url.isNullOrEmpty() }?.forEach { files ->
                    binding.recipeDetailShapeableImageWriterImage.isVisible = true
                    binding.recipeDetailShapeableImageWriterImage.loadImage(
                        files.url,
                        files.contentType ?: ""
                    )
                }

                writer2.files?.filter { !it.url.isNullOrEmpty() }?.forEach { files ->
                    binding.recipeDetailShapeableImageWriterImage2.isVisible = true
                    binding.recipeDetailShapeableImageWriterImage2.loadImage(
                        files.url,
                        files.contentType ?: ""
                    )
                }
                binding.recipeDetailTextViewWriterTitle.text =
                    writer1.fullName + " & " + writer2.fullName
                binding.recipeDetailTextViewWriterSubtitle.text =
                    recipeModel!!.startDate ?: ""
            } else if (recipeModel!!.writer != null) {

                binding.recipeDetailConstraintLayoutWriterLayout.isVisible = true

                val writer = recipeModel!!.writer!!
                writer.files?.filter { !it.url.isNullOrEmpty() }?.forEach { files ->
                    binding.recipeDetailShapeableImageWriterImage.isVisible = true
                    binding.recipeDetailShapeableImageWriterImage.loadImage(
                        files.url,
                        files.contentType ?: ""
                    )
                }
                binding.recipeDetailTextViewWriterTitle.text =
                    writer.fullName ?: ""

                binding.recipeDetailTextViewWriterSubtitle.text =
                    recipeModel!!.startDate ?: ""
            } else {
                binding.recipeDetailConstraintLayoutWriterLayout.isVisible = false
            }

            // The featured section is shown only when the contents list is present. The three
            // views are only ever turned on here.
            if (recipeModel!!.featuredNews?.contents != null) {
                binding.recipeDetailTextViewFeaturedNewsTitle.isVisible = true
                binding.recipeDetailViewLine.isVisible = true
                binding.recipeDetailTextViewShowAllFeaturedNews.isVisible = true
                val featuredAdapter =
                    FeaturedNewsAdapter(FeaturedNewsListener())
                featuredAdapter.featuredNewsItems = recipeModel!!.featuredNews?.contents!!
                binding.recipeDetailRecyclerViewFeaturedNews.adapter = featuredAdapter
                // "Show all" does not navigate. It switches the bottom navigation to
                // notificationFragment.
                binding.recipeDetailTextViewShowAllFeaturedNews.setOnClickListener {
                    (requireActivity() as MainActivity).setBottomNavigationItem(R.id.notificationFragment)
                }
            }
        }

        // Both video collectors get the same data list that the rows were built from. Because
        // these launches happen after parsing, they collect only while the fragment is STARTED.
        lifecycleScope.launchWhenStarted {
            recipeDetailViewModel._videoUrlFLow.collect(
                VideoCardCollector(data, this@RecipeDetailFragment)
            )
        }
        lifecycleScope.launchWhenStarted {
            recipeDetailViewModel._videoNewsFLow.collect(
                WebViewCollector(data, this@RecipeDetailFragment)
            )
        }

    }

    /**
     * WebChromeClient for the parser page. Its only real job is to absorb JavaScript alerts.
     */
    private class NewsDetailWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        /**
         * Confirming the result and returning true tells WebView the alert is handled. No dialog
         * appears, and the alert call in the injected script returns at once.
         */
        override fun onJsAlert(
            view: WebView?, url: String?, message: String?, result: JsResult?
        ): Boolean {
            result?.confirm()
            return true
        }
    }

    // Replaces %uXXXX escape sequences with their characters
    private fun decodeChars(unicode: String): String {
        // Each pass finds the first "%u", reads the next four characters as hex, and replaces
        // every copy of that escape. It then searches again until none remain.
        var unicode = unicode
        try {
            var n = unicode.indexOf("%u")
            while (n >= 0) {
                // A truncated tail such as "%u12" throws StringIndexOutOfBoundsException, and
                // non-hex digits throw NumberFormatException. Either one is caught and ends the
                // loop, leaving the rest of the string as it is.
                val v = Integer.valueOf(unicode.substring(n + 2, n + 6), 16)
                unicode = unicode.replace("%u" + unicode.substring(n + 2, n + 6), v.toChar().toString())
                n = unicode.indexOf("%u")
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // These fixed replacements run even after the loop fails early, so the listed escapes are
        // still converted.
        unicode = unicode.replace("%7", "7")
        unicode = unicode.replace("%u0131", "ı")
        unicode = unicode.replace("%u0130", "İ")
        unicode = unicode.replace("%u015F", "ş")
        unicode = unicode.replace("%u015E", "Ş")
        unicode = unicode.replace("%u011F", "ğ")
        unicode = unicode.replace("%u011E", "Ğ")
        unicode = unicode.replace("%u00F6", "ö")
        unicode = unicode.replace("%u00D6", "Ö")
        unicode = unicode.replace("%u00FC", "ü")
        unicode = unicode.replace("%u00DC", "Ü")
        unicode = unicode.replace("%u00E7", "ç")
        unicode = unicode.replace("%u00C7", "Ç")
        unicode = unicode.replace("%u2019", "'")
        return unicode
    }

    inner class WebAppInterface {
        @JavascriptInterface
        @Throws(JSONException::class)
        fun htmlResult(parseHTML: String?) {
            // This runs on a WebView background thread, not the main thread. That is why
            // parseJsonData pushes its view work onto lifecycleScope.
            isResponse = true
            parseJsonData(parseHTML)
        }
    }

    /**
     * Holds the article HTML until the bundled page has loaded, then hands it to that page.
     */
    private class NewDetailWebViewClient(var htmlData: String) :
        WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            // JSONObject.quote turns the HTML into an escaped, quoted JavaScript string, so quotes
            // and newlines in it cannot break the call. The alert wrapper is absorbed by
            // NewsDetailWebChromeClient.onJsAlert.
            view.evaluateJavascript("alert(htmlParseAndroid(${JSONObject.quote(htmlData)}))", null)

        }

        /**
         * This override and the two error overrides below only defer to WebViewClient's defaults.
         */
        override fun onReceivedSslError(
            view: WebView?, handler: SslErrorHandler?, error: SslError?
        ) {
            super.onReceivedSslError(view, handler, error)
        }

        override fun onReceivedError(
            view: WebView?, request: WebResourceRequest?, error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(
            view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
        }

    }
}
