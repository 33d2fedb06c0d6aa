/*
 * Shows one news category page: it reads a category (and an optional parent) from its arguments as
 * JSON and colours the header, tab bar and status bar from the selected tab's colour or the
 * category's own. A category without controls gets a plain header and one fetch, and one with
 * controls gets a tab per control, where selecting a tab fetches its rows, recolours and logs a
 * screen view, or opens an absolute URL in a separate web view page. initViews starts three
 * view-model flow collectors: the loading flag drives the shimmer, page data goes through
 * condition, and news details go to DetailVideoCollector. latestUsedColor, lastLoadedPosition and
 * dmpUrl carry state between tab events and lifecycle calls, and the Dailymotion player is paused
 * on stop, back, tab change and refresh.
 */
package jalrefen.mobil.android.ui.pages.category

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.tortaren.dmpclient.DMP
import com.dailymotion.player.android.sdk.PlayerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentCategoryBinding
import jalrefen.mobil.android.helper.LogScreenModel
import jalrefen.mobil.android.ui.pages.home.HomeListAdapter
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.core.helpers.FirebaseAnalyticsHelper
import jalrefen.mobil.core.utils.gone
import jalrefen.mobil.core.utils.invisible
import jalrefen.mobil.core.utils.loadImage
import jalrefen.mobil.core.utils.visible
import jalrefen.mobil.data.dtos.CategoryMenu
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.mobil.data.response.dataclasses.Properties
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import javax.inject.Inject

/**
 * The three flags are forwarded unchanged to the base class; isUseInsideViewPager is also read
 * here, so that an empty page hides the whole root instead of keeping its old content.
 */
@AndroidEntryPoint
class CategoryFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) : Hilt_CategoryFragment<FragmentCategoryBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager) {

    /**
     * Created in initViews; onResume checks isInitialized before re-attaching it.
     */
    internal lateinit var adapter: HomeListAdapter

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * Scoped to this fragment; its _controlListFlow, _isLoadingFlow and _newsDetailFlow are
     * collected in initViews, and every fetch goes through fetchCategoryData.
     */
    internal val viewModel: CategoryViewModel by viewModels()
    /**
     * Parsed from the "category" argument in initViews; the !! there throws if the argument is
     * missing or decodes to null.
     */
    lateinit var category: CategoryMenu
    var parentCategory: CategoryMenu? = null
    /**
     * Index into category.controls used for the first colour, the delayed first tab selection and
     * pull-to-refresh; it changes only when a tab with a relative URL is selected.
     */
    var selectedTabPosition = 0
    var clickedVideoContent: Content? = null
    private var isPlayerFullscreen = false
    var exoPauseButton: ImageView? = null
    var fullscreenButton: ImageView? = null
    var fullscreen: Boolean = false
    var volumeButton: ImageView? = null
    private var isExoPlayerIsMute = false
    var isInterstitialAd = false
    /**
     * Last header colour chosen by setHeaderColor; onResume paints it again because onStop may
     * have switched the status bar to tab_bar_background.
     */
    var latestUsedColor: Int? = null
    var listOfAllContent: ArrayList<Content> = arrayListOf()
    /**
     * Tab whose rows are currently shown: setupTopMenu pre-selects it, and after an absolute-URL
     * tab opens its web page the selection returns to it.
     */
    var lastLoadedPosition = 0
    var dailymotionView: PlayerView? = null
    private var isExoPlayerIsPause = false
    private var isLogFullScreen = false
    var videoParentView: ViewGroup? = null
    var dailymotionIsMute = false
    /**
     * Page address handed to setDmpPageView on every visible resume; filled in when page data
     * arrives.
     */
    var dmpUrl = ""
    /**
     * Stays true until the first onResume ends, so the adapter is not re-attached on the first
     * show.
     */
    var firstLoad = true

    /**
     * Resets the status bar only when navigation has moved to another destination; if
     * categoryFragment is still current, the category colour is kept for when the page returns.
     */
    override fun onStop() {
        super.onStop()
        val currentDestination =
            (requireActivity() as MainActivity).navHostFragment.navController.currentDestination

        if (currentDestination?.id != R.id.categoryFragment) {
            val window: Window = requireActivity().window

            window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor =
                    ContextCompat.getColor(requireContext(), R.color.tab_bar_background)
            }
        }
        dailymotionView?.pause()
    }

    /**
     * Holds the collector of page data launched in initViews.
     */
    var job: Job? = null

    /**
     * Restores the last header colour on the action bar, tabs and status bar, sends a page view,
     * and re-attaches the list adapter unless this is the first resume or isInterstitialAd is set.
     */
    override fun onResume() {
        super.onResume()

        with(binding) {
            latestUsedColor?.let {
                categoryActionbar.setBackgroundColor(it)
                tabLayout.setBackgroundColor(it)

                val window: Window = requireActivity().window

                window.apply {
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor =
                        it
                }
            }

            // The page view is sent only while this fragment's view is visible.
            if (isVisible) {

                setDmpPageView(dmpUrl, categoryPageTitle)
            }

            // Re-attach the adapter so the list is redrawn when coming back to the page
            if (::adapter.isInitialized && !isInterstitialAd && !firstLoad) {
                categoryRecyclerViewNews.adapter = null
                categoryRecyclerViewNews.adapter = adapter
            }

            // Cleared on every resume, so isInterstitialAd suppresses at most one re-attach.
            isInterstitialAd = false

            firstLoad = false
        }

    }

    override fun getViewBinding() = FragmentCategoryBinding.inflate(layoutInflater)

    /**
     * Base host; initViews appends a relative category URL to it or replaces it with an absolute
     * one.
     */
    private var selectedUrl: String = "https://www.newsportal.example"
    /**
     * Title of the first control when tabs are built, then the name of the selected tab; passed to
     * setDmpPageView in onResume.
     */
    var categoryPageTitle = ""

    // Flags for the 25/50/75/100 percent scroll depth already reported to DMP
    var numbers: MutableList<Int> = mutableListOf(0, 0, 0, 0)

    /**
     * events() runs first so the web view client and refresh listener are in place before any data
     * arrives; then the arguments are parsed, the header is built and the flows are collected.
     */
    override fun initViews() {
        events()
        selectedTabPosition =
            requireArguments().getInt("selectedTabPosition", 0)

        val gson = Gson()
        category = requireArguments().getString("category")?.let {
            gson.fromJson(it, CategoryMenu::class.java)
        }!!

        // If "parentCategory" is absent or unparsable, the exception is swallowed and
        // parentCategory stays null.
        try {
            parentCategory = requireArguments().getString("parentCategory")?.let {
                gson.fromJson(it, CategoryMenu::class.java)
            }!!
        } catch (e: Exception) {

        }

        val title = category.title

        if (!category.url.isNullOrEmpty()) {
            if (!category.url.contains("http") && !category.url.contains("www")) {
                selectedUrl += category.url
            } else {
                selectedUrl = category.url
            }
        }

        binding.categoryRecyclerViewNews.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val offset = recyclerView.computeVerticalScrollOffset()
                val extent = recyclerView.computeVerticalScrollExtent()
                val range = recyclerView.computeVerticalScrollRange()
                // Scroll depth as a percentage of the scrollable distance: offset 300, range 1400
                // and extent 800 give 100 * 300 / 600 = 50, which reports 50 once; each band is
                // reported at most once per instance, and a jump straight past a band skips it
                // until the user scrolls back into it.
                val percentage = (100.0f * offset / (range - extent)).toInt()
                when {
                    25 <= percentage && 50 > percentage && numbers[0] == 0 -> {
                        DMP.scrollPosition(25)
                        numbers[0] = 1
                    }
                    50 <= percentage && 75 > percentage && numbers[1] == 0 -> {
                        DMP.scrollPosition(50)
                        numbers[1] = 1
                    }
                    75 <= percentage && 100 > percentage && numbers[2] == 0 -> {
                        DMP.scrollPosition(75)
                        numbers[2] = 1
                    }
                    percentage == 100 && numbers[3] == 0 -> {
                        DMP.scrollPosition(100)
                        numbers[3] = 1
                    }
                }
            }
        })

        adapter = HomeListAdapter(requireActivity())

        binding.categoryWebView.gone()
        binding.categoryRecyclerViewNews.visible()

        binding.categoryImageViewBackImage.setOnClickListener {
            dailymotionView?.pause()
            popBackStack()
        }

        // Colour of the selected control, falling back to the category's: control colour "C8102E"
        // gives "#C8102E"; with no control colour and category colour "1A1A1A" the result is
        // "#1A1A1A"; if both are null the header keeps its layout colour. selectedTabPosition must
        // be a valid index into controls.
        var hexColor = if (category.controls.isNullOrEmpty()) {
            null
        } else {
            when {
                category.controls!![selectedTabPosition].color != null -> try {
                    "#" + category.controls!![selectedTabPosition].color
                } catch (e: Exception) {
                    null
                }

                else -> null
            }
        }

        if (hexColor.isNullOrEmpty() || hexColor == "#") {
            hexColor = if (category.color != null) {
                "#" + category.color
            } else {
                null
            }
        }

        val imageUrl = category.image.takeIf {
            !it.isNullOrEmpty()
        }

        with(binding) {
            categoryTextViewTopTitle.visibility = View.VISIBLE
            categoryImageTopTitle.visibility = View.GONE

            // A malformed hex string becomes null here, so no colour is applied instead of the
            // parse error escaping.
            when (hexColor) {
                null -> null
                else -> {
                    try {
                        Color.parseColor(hexColor)
                    } catch (e: Exception) {
                        null
                    }
                }
            }.also { color ->
                setHeaderImage(imageUrl)
                categoryTextViewTopTitle.text = title

                // Without controls, the action bar is hidden, category.url is fetched once, and a
                // listing screen is logged as the lowercased title between slashes, e.g. "Sport"
                // gives "/sport/".
                if (category.controls.isNullOrEmpty()) {
                    categoryActionbar.gone()
                    viewModel.fetchCategoryData(
                        requireContext(),
                        requireActivity(),
                        category.url
                    )

                    var callData = category.title.lowercase()

                    callData = "/" + callData + "/"

                    val data = LogScreenModel(callData, "listing")
                    sendAnalyticsData(data)

                } else {
                    // With controls, the parsed colour goes straight to the views and window;
                    // latestUsedColor is not set here, so onResume repaints it only after a tab's
                    // setHeaderColor has run.
                    categoryActionbar.visible()
                    color?.let {
                        categoryActionbar.setBackgroundColor(it)
                        tabLayout.setBackgroundColor(it)

                        val window: Window = requireActivity().window

                        window.apply {
                            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                            statusBarColor =
                                it
                        }
                    }

                    setupTopMenu(category.controls ?: emptyList())
                    // Only a title containing "SPOR ARENA" gets the special tab text and indicator
                    // colours.
                    if (title.contains("SPOR ARENA")) {
                        repeat(binding.tabLayout.tabCount) {
                            binding.tabLayout.setTabTextColors(
                                requireContext().resources.getColor(R.color.sporarena_tabbar_color),
                                requireContext().resources.getColor(R.color.spor_arena_selected_tabbar)
                            )
                            binding.tabLayout.setSelectedTabIndicatorColor(
                                requireContext().resources.getColor(R.color.spor_arena_selected_tabbar)
                            );
                        }
                    }

                    // Selects the starting tab after a 100 ms delay on the main thread and scrolls
                    // the strip by its width; tab!! throws if selectedTabPosition is not below the
                    // tab count.
                    Handler(Looper.getMainLooper()).postDelayed({
                        val tab = tabLayout.getTabAt(selectedTabPosition)
                        binding.tabLayout.scrollX = binding.tabLayout.width
                        tab!!.select()
                    }
                        , 100)

                    categoryTextViewTopTitle.text = title
                }
            }

            // Runs after the block above, so a category with no controls but a title ends with its
            // action bar shown again and the tab row hidden.
            if (category.controls.isNullOrEmpty() && category.title.isNullOrEmpty().not()) {
                categoryActionbar.visible()
                tabLayout.gone()
            }

        }

        // launchWhenStarted suspends collection while the fragment is below STARTED, and
        // collectLatest cancels an unfinished condition call when newer data arrives.
        job = lifecycleScope.launchWhenStarted {
            viewModel._controlListFlow.collectLatest { data ->

                with(binding) {
                    shimmerIncluding.root.gone()

                    categorySwipeRefreshLayout.isRefreshing = false

                    // Empty rows leave the current content as it is on a standalone page, but hide
                    // the whole root when the page lives inside a view pager.
                    if (data.second.isEmpty() && !isUseInsideViewPager) {
                        return@collectLatest
                    } else if (data.second.isEmpty() && isUseInsideViewPager) {
                        root.gone()
                        return@collectLatest
                    }

                    // A category with no controls but with title and URL either binds the rows
                    // directly (absolute URL) or also loads a web page built from its link, name
                    // or URL.
                    if (category.controls.isNullOrEmpty() && !category.title.isNullOrEmpty() && !category.url.isNullOrEmpty()) {
                        if (category.url.contains("http") || category.url.contains("https")) {
                            categoryActionbar.visible()
                            condition(data)
                        } else {
                            categoryActionbar.visible()

                            // subject is never null: link is taken only when it contains "http",
                            // otherwise the host plus category.url is used.
                            val subject =
                                when (category.link?.contains("http") == true) {
                                    true -> category.link
                                    else -> "https://www.newsportal.example/${category.url}"
                                }

                            val finalUrl: String = when {
                                subject!!.contains("htmlat=1") -> {
                                    "https://www.newsportal.example/${category.name.lowercase()}-haberleri/".condition()
                                }

                                else -> {
                                    "https://www.newsportal.example/" + category.url.condition()
                                }
                            }

                            dmpUrl = finalUrl
                            categoryWebView.visible()
                            // The web client set in events rewrites the page only when the
                            // finished URL contains "?hidenav=1".
                            categoryWebView.loadUrl(finalUrl)
                            condition(data)
                        }
                    } else {
                        categoryActionbar.visible()
                        // An empty URL hides the web view and leaves dmpUrl unchanged; any other
                        // URL becomes the page-view address.
                        if (category.url != "") {
                            dmpUrl = category.url

                        } else {
                            categoryWebView.gone()
                        }
                        condition(data)
                    }
                }
            }


        }

        // The shimmer is shown while loading unless the swipe spinner is already showing progress.
        lifecycleScope.launchWhenStarted {
            viewModel._isLoadingFlow.collect { data ->
                if (data && binding.categorySwipeRefreshLayout.isRefreshing.not()) {
                    binding.shimmerIncluding.root.visible()
                } else {
                    binding.shimmerIncluding.root.gone()
                }
            }
        }

        // newsDetailShown is called after every emission, including ones without a view, so each
        // detail event is handled once.
        lifecycleScope.launchWhenStarted {
            viewModel._newsDetailFlow.collect {
                it.second?.let { view -> DetailVideoCollector<Unit>(this@CategoryFragment).emit(Pair(it.first, view)) }
                viewModel.newsDetailShown()

            }
        }

    }

    /**
     * Rebuilds all tabs, marking lastLoadedPosition as selected; the listener is added only after
     * the tabs exist, so that first selection fires no fetch.
     */
    private fun setupTopMenu(items: List<CategoryMenu>) {
        with(binding) {
            tabLayout.removeAllTabs()
            items.forEachIndexed { index, item ->
                if (index == 0) {
                    categoryPageTitle = item.title
                }

                if (index == lastLoadedPosition) {
                    tabLayout.addTab(tabLayout.newTab().setText(item.title), true)
                } else {
                    tabLayout.addTab(tabLayout.newTab().setText(item.title), false)
                }

            }
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    dailymotionView?.pause()
                    // From here on the tab's name, not its title, is what goes to page views and
                    // analytics.
                    categoryPageTitle = items[tab.position].name

                    // Screen path for analytics: category "Sport" with tab "Football" gives
                    // "/sport/football/", while category name "TÜMÜ" logs only "/football/".
                    var callData =
                        if (category.name == "TÜMÜ")
                            categoryPageTitle.lowercase()
                        else
                            category.name.lowercase() + "/" + categoryPageTitle.lowercase()

                    callData = "/" + callData + "/"

                    val data = LogScreenModel(callData, "listing")

                    sendAnalyticsData(data)

                    // The old rows are cleared before the new source is known, so stale items
                    // never show under the new tab.
                    adapter.items = emptyList()
                    adapter.notifyDataSetChanged()

                    // A tab with an empty URL only clears the list and bolds its label.
                    if (items[tab.position].url != "") {
                        // An absolute tab URL opens categoryWebViewFragment and selects
                        // lastLoadedPosition again, which runs this listener for that tab and
                        // refetches its rows; the return skips the bolding below.
                        if (items[tab.position].url?.contains("http") == true || items[tab.position].url?.contains("www") == true
                        ) {
                            val bundle = Bundle()
                            bundle.putString("url", items[tab.position].url)

                            navigate(R.id.categoryWebViewFragment, bundle)
                            binding.tabLayout.getTabAt(lastLoadedPosition)?.select()
                            return
                        } else {
                            selectedTabPosition = tab.position

                            adapter.items = emptyList()
                            adapter.notifyDataSetChanged()
                            binding.categoryWebView.gone()
                            binding.categoryRecyclerViewNews.visible()

                            viewModel.fetchCategoryData(
                                requireContext(),
                                requireActivity(),
                                items[tab.position].url
                            )

                            // Same fallback as in initViews, but indexed by the tapped tab; the
                            // "#" added here is doubled by setHeaderColor and collapsed there.
                            var hexColor = if (category.controls.isNullOrEmpty()) {
                                null
                            } else {
                                when {
                                    category.controls!![tab.position].color != null -> try {
                                        "#" + category.controls!![tab.position].color
                                    } catch (e: Exception) {
                                        null
                                    }

                                    else -> null
                                }
                            }
                            // A tab's image is read only when that tab also has a colour;
                            // otherwise imageUrl stays null.
                            var imageUrl =
                                if (category.controls.isNullOrEmpty()) {
                                    null
                                } else {
                                    when {
                                        category.controls!![tab.position].color != null -> try {
                                            category.controls!![tab.position].image.takeIf {
                                                !it.isNullOrEmpty()
                                            }
                                        } catch (e: Exception) {
                                            null
                                        }

                                        else -> null
                                    }
                                }

                            if (hexColor.isNullOrEmpty() || hexColor == "#") {
                                hexColor = if (category.color != null) {
                                    "#" + category.color
                                } else {
                                    null
                                }
                            }
                            setHeaderColor(hexColor)
                            // The header image changes only for the category titled "YAŞAM",
                            // falling back to the category's own image when the tab has none.
                            if (category.title == "YAŞAM") {
                                if (imageUrl == null) {
                                    imageUrl =
                                        category.image.takeIf { it.isNullOrEmpty().not() }
                                }
                                setHeaderImage(imageUrl)
                            }
                            selectedUrl += items[tab.position].url
                            lastLoadedPosition = tab.position
                        }
                    }
                    // Reaches into the TabLayout's view tree: child 0 is the tab strip, and child
                    // 1 of each tab view is its label, which is set bold; onTabUnselected does
                    // nothing, so earlier labels keep their bold style.
                    val tabs = (binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(
                        tab.position
                    )
                    (((tabs as LinearLayout).getChildAt(1)) as TextView).apply {
                        setTypeface(typeface, Typeface.BOLD)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                // Re-tapping the first tab refetches the first control's URL (or "" when there are
                // none) and resets the page background.
                override fun onTabReselected(tab: TabLayout.Tab) {
                    Log.d("Category", tab.position.toString())
                    if (tab.position == 0 && isAdded) {
                        Log.d("Category", category.url)
                        viewModel.fetchCategoryData(
                            requireContext(),
                            requireActivity(),
                            category.controls?.get(0)?.url ?: ""
                        )
                        binding.homeMainLayout.setBackgroundColor(
                            resources.getColor(
                                R.color.main_background
                            )
                        )
                    }
                }

            })

            tabLayout.tabGravity = TabLayout.GRAVITY_FILL

            // Bolds the label of tab 0 at setup, whatever tab is pre-selected.
            val tabs = (tabLayout.getChildAt(0) as ViewGroup).getChildAt(0)
            (((tabs as LinearLayout).getChildAt(1)) as TextView).apply {
                setTypeface(typeface, Typeface.BOLD)
            }
        }
    }

    /**
     * Prefixes "#", falls back to the category colour, and uses dark_red_background when neither
     * exists or parsing fails; the chosen colour is stored in latestUsedColor and painted on the
     * action bar, tabs and status bar.
     */
    private fun setHeaderColor(colorString: String?) {
        val mainColor = when {
            !colorString.isNullOrEmpty() && colorString != "" -> "#$colorString"
            category.color != null && category.color != "" -> {
                "#" + category.color
            }

            else -> null
        }

        val color = mainColor?.let { mC ->
            try {
                // Three passes collapse doubled hashes: "##C8102E" becomes "#C8102E", and runs of
                // up to eight "#" end as one.
                Color.parseColor(mC.replace("##", "#").replace("##", "#").replace("##", "#"))
            } catch (e: Exception) {
                ContextCompat.getColor(requireContext(), R.color.dark_red_background)
            }
        } ?: ContextCompat.getColor(requireContext(), R.color.dark_red_background)

        latestUsedColor = color

        binding.categoryActionbar.setBackgroundColor(color)
        binding.tabLayout.setBackgroundColor(color)

        val window: Window = requireActivity().window

        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor =
                color
        }
    }

    /**
     * A non-null URL hides the title (invisible, so it keeps its space) and loads the image; null
     * shows the category title text. Only null is checked, so callers drop empty strings first.
     */
    private fun setHeaderImage(imageUrl: String?) {
        with(binding) {
            when (imageUrl != null) {
                true -> {
                    categoryTextViewTopTitle.invisible()
                    categoryImageTopTitle.visible()
                    categoryImageTopTitle.loadImage(imageUrl)
                }

                else -> {
                    categoryTextViewTopTitle.visible()
                    categoryImageTopTitle.gone()
                    categoryTextViewTopTitle.text = category.title
                }
            }
        }
    }

    /**
     * Lets content draw edge to edge, hides the system bars and lets a swipe show them for a
     * moment.
     */
    private fun hideSystemUI() {
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        WindowInsetsControllerCompat(
            requireActivity().window,
            requireActivity().findViewById(R.id.drawerLayout)
        ).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    /**
     * Undoes hideSystemUI: the window fits the system bars again and they are shown.
     */
    private fun showSystemUI() {
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        WindowInsetsControllerCompat(
            requireActivity().window,
            requireActivity().findViewById(R.id.drawerLayout)
        ).let { controller ->
            controller.show(WindowInsetsCompat.Type.systemBars())
        }
    }

    private fun events() {
        with(binding) {
            categoryWebView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The script returns the document as a JS string literal, which Gson decodes
                    // back to raw HTML; a null result parses as an empty document.
                    if (url?.contains("?hidenav=1") == true) {
                        view?.evaluateJavascript(
                            "(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();"
                        ) { html ->
                            val document: Document = Jsoup.parse(Gson().fromJson(html, String::class.java) ?: "")
                            val body = document.body()
                            body.select("[class*='top-news']").toList().forEach {
                                it.remove()
                            }

                            body.select("[class*='turbo-header']").toList().forEach {
                                it.remove()
                            }

                            body.select("header").toList().forEach {
                                it.remove()
                            }

                            // Keeps these video items but strips their paragraphs.
                            body.select(".staticvideoitem__StaticVideoItemWraper-sc-142iayj-1").toList()
                                .forEach {
                                    it.select("p").remove()
                                }

                            // Only the body's inner HTML is reloaded, so anything in the original
                            // head is left out.
                            view.loadData(
                                body.html(),
                                "text/html; charset=utf-8",
                                "UTF-8"
                            )
                        }
                    }
                }
            }

            // Stops the spinner at once, pauses the player and refetches the current source:
            // category.url without controls, otherwise the control at selectedTabPosition.
            categorySwipeRefreshLayout.setOnRefreshListener {
                categorySwipeRefreshLayout.isRefreshing = false
                dailymotionView?.pause()
                if (category.controls.isNullOrEmpty()) viewModel.fetchCategoryData(
                    requireContext(),
                    requireActivity(),
                    category.url
                )
                else viewModel.fetchCategoryData(
                    requireContext(),
                    requireActivity(),
                    category.controls!![selectedTabPosition].url
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    internal var targetPair: Pair<String, String> = "" to ""

    private var lastLoadedUrl = ""

    /**
     * Binds a page's data: its DMP view, targeting and interstitial, then the rows.
     */
    internal suspend fun condition(data: Pair<List<Properties?>?, List<Any?>>) =
        handleCategoryPairs(Pair(data.first?.filterNotNull(), data.second.filterNotNull().toMutableList()), binding)

    /**
     * A site-relative path joined after the host, without the slash doubled.
     */
    private fun String.condition() = removePrefix("/")
}
