/*
 * Shows the home news feed under a tab bar built from category menus, loads each tab's feed
 * through HomeViewModel, and reports screen, page-view and scroll analytics. initViews registers
 * the deeplink, checks for a pending notification, and wires swipe-to-refresh and the scroll
 * listener. collectFlows then attaches collectors that receive this fragment to the view model's
 * control, economy and loading flows and to the activity's top-menu flow. Selecting a tab either
 * opens categoryFragment or refetches the feed and records lastLoadedUrl and lastLoadedPosition,
 * which refresh and onResume reuse.
 */
package jalrefen.mobil.android.ui.pages.home

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortaren.dmpclient.DMP
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.obsalio.Obsalio
import dagger.hilt.android.AndroidEntryPoint
import jalrefen.mobil.android.R
import jalrefen.mobil.android.helper.DefaultSystemHolder
import jalrefen.mobil.core.helpers.FirebaseAnalyticsHelper
import jalrefen.mobil.core.utils.ConnectivityReceiver
import jalrefen.mobil.core.utils.getNotificationPermissionIsAsked
import jalrefen.mobil.core.utils.getScreenResolution
import jalrefen.mobil.core.utils.handlerDelay
import jalrefen.mobil.core.utils.openDefaultDeviceBrowser
import jalrefen.mobil.core.utils.saveNotificationPermissionIsAsked
import jalrefen.mobil.data.dtos.CategoryMenu
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.mobil.android.databinding.FragmentHomeBinding
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) : Hilt_HomeFragment<FragmentHomeBinding>(
    isShowActionBar, isBottomNavigation, isUseInsideViewPager
), ConnectivityReceiver.ConnectivityReceiverListener {

    internal var isFirstForPostTopMenu = true
    internal lateinit var adapter: HomeListAdapter
    lateinit var menuItems: List<CategoryMenu>

    /**
     * Index of the tab whose feed was last requested. setupTopMenu preselects this index when it
     * rebuilds the tabs, and onTabSelected clears the list only when a different index is picked.
     */
    internal var lastLoadedPosition: Int = 0
    /**
     * Baseline top offset of the first visible row, captured on the first scroll callback minus 10
     * px and null until then; for example, a first row at top 0 gives a baseline of -10.
     */
    var firstItemTop: Int? = null

    lateinit var handler: Handler
    lateinit var runnable: Runnable

    /**
     * Stays true until the first onResume finishes, so that resume does not refetch lastLoadedUrl.
     */
    var firstLoad: Boolean = true
    internal var dmpUrl: String = ""
    internal val viewModel: HomeViewModel by viewModels()
    /**
     * URL of the last requested tab feed. Empty means no tab feed was requested yet, which
     * swipe-to-refresh treats as a cue to reload the menu instead.
     */
    internal var lastLoadedUrl = ""
    var listOfAllContent = ArrayList<Content>()
    /**
     * When true, the next onResume skips the feed refetch; onResume resets it to false every time.
     */
    var isInterstitialAd = false
    /**
     * Copied onto the adapter's jalrefen_kategori and catlist on every tab selection. Tab 0 uses
     * this fixed pair and other tabs take the pair from mainActivity.getTargetDatas for the tab
     * URL.
     */
    internal var targetPair: Pair<String, String> = Pair("hr_anasayfa", "c1_anasayfa")
    var categoryPageTitle: String = ""

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * One flag per scroll milestone (25, 50, 75, 100 percent), where 0 means not reported yet;
     * nothing in this class resets them.
     */
    var numbers: MutableList<Int> = mutableListOf(0, 0, 0, 0)

    // The listeners that HomeDataCollector hands the feed adapter.
    val sliderItemClickListener get() = HomeSliderItemClickListener(this)
    /**
     * Each access builds a new listener, and the card listener gets the adapter's items filtered
     * to Content at that moment, so adapter must already be initialized.
     */
    val onOnClickItemClickListener get() = HomeCardItemsClickListener(this, adapter.appFeedNewsItems.filterIsInstance<Content>())
    val onItemClickListener get() = HomeCategoryTitleClickListener(this)
    val horoscopeSelectListener get() = HomeHoroscopeSelectListener(this)
    val moreClickListener get() = HomeMoreClickListener(this)
    val onTitleClickListener get() = HomeWriterTitleClickListener(this)
    val onAuthorCardClickListener get() = HomeAuthorCardClickListener(this)
    val onAstrologyCardItemsClickListener get() = HomeAstrologyCardItemsClickListener(this)

    /**
     * If the activity flagged a refresh, the flag is cleared first so the first tab is selected
     * only once per request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkNotificationPermission()
        if (mainActivity.refreshHomePage) {
            mainActivity.refreshHomePage = false
            binding.tabLayout.getTabAt(0)?.select()
        }
    }

    private fun checkNotificationPermission() {
        // The asked flag is saved right after the request, whatever the user answers, so later
        // views never ask again.
        if (!getNotificationPermissionIsAsked(requireContext())) {
            Obsalio.requestNotificationPermissions(mainActivity)
            saveNotificationPermissionIsAsked(requireContext(), true)
        }
    }

    override fun getViewBinding() = FragmentHomeBinding.inflate(layoutInflater)

    private fun checkNotificationIsNotOpened() {
        // After handlerDelay, a held notification opens only when the app-killed state is exactly
        // false; a null or true state leaves it pending. The "WebView" type opens in the device
        // browser and every other type goes to navigateToDetailForNotification, after which the
        // held value is cleared so it opens once.
        handlerDelay {
            if (DefaultSystemHolder.provideNotification() != null && DefaultSystemHolder.provideAppKilledOnBackgroundState() == false) {
                DefaultSystemHolder.provideNotification()?.let { notificationContent ->
                    if (notificationContent.contentType == "WebView") {
                        openDefaultDeviceBrowser(requireContext(), notificationContent.url)
                    } else {
                        mainActivity.navigateToDetailForNotification(
                            notificationContent.id,
                            notificationContent.url,
                            notificationContent.contentType,
                            notificationContent.ctitle,
                            notificationContent.bpp
                        )
                    }
                }
                DefaultSystemHolder.initNotification(null)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerDeeplink in initViews.
        mainActivity.unRegisterDeeplink()
    }

    private fun logScreenResolution() {
        // requireActivity throws when detached, so the log is skipped unless the fragment is
        // attached.
        if (isAdded && activity != null) {
            firebaseAnalyticsHelper.screenResolutionLog(getScreenResolution(requireActivity()))
        }
    }

    override fun initViews() {

        logScreenResolution()

        checkNotificationIsNotOpened()

        mainActivity.registerDeeplink(firebaseAnalyticsHelper)

        if (arguments != null) checkVersion(requireArguments())

        events()

        // Keeps up to 2000 off-screen row views cached so scrolling back does not rebind them.
        binding.homeRecyclerViewNews.setItemViewCacheSize(2000)
        binding.homeRecyclerViewNews.addOnScrollListener(onScrollEvent)

        collectFlows()
    }

    private fun collectFlows() {

        // Each collector runs only while the lifecycle is at least STARTED and is cancelled with
        // lifecycleScope; the four collections are independent coroutines.
        lifecycleScope.launchWhenStarted {
            viewModel._controlsListFlow.collect(HomeDataCollector(this@HomeFragment, binding))
        }

        lifecycleScope.launchWhenStarted {
            viewModel._economyFlow.collect(EconomyCollector(this@HomeFragment))
        }

        lifecycleScope.launchWhenStarted {
            mainActivity._postTopMenuStateFlow.collect(CategoryMenuCollector(this@HomeFragment))
        }

        lifecycleScope.launchWhenStarted {
            viewModel._isLoadingFlow.collect(ProgressCollector(this@HomeFragment))
        }
    }

    private fun events() {

        // handler and runnable must be set before onStop, which removes pending posts of this
        // economy fetch.
        handler = Handler()
        runnable = Runnable {
            viewModel.fetchEconomyData()
        }

        binding.apply {
            homeFragmentSwipeRefreshLayout.setOnRefreshListener {
                // The spinner is stopped at once. With no tab feed requested yet, the menu is
                // refetched only if the activity's menu list is empty; otherwise the last tab URL
                // is reloaded.
                homeFragmentSwipeRefreshLayout.isRefreshing = false
                if (lastLoadedUrl.isNullOrEmpty()) {
                    if (mainActivity.allMenuList.isEmpty()) {
                        mainActivity.mainViewModel.fetchMenuData()
                    }
                } else {
                    viewModel.fetchHomeData(requireContext(), requireActivity(), lastLoadedUrl)
                }
            }
        }
    }

    fun restartTablayout() {
        // Throws if there are no tabs, because of the !! on the first tab.
        binding.tabLayout.getTabAt(0)!!.select()
        binding.tabLayout.setScrollPosition(0, 0f, true)
    }

    internal fun setupTopMenu(items: List<CategoryMenu>) {

        // Rebuilds all tabs. Passing true to addTab selects the one at lastLoadedPosition; for
        // example, lastLoadedPosition 2 with five items selects the third tab.
        binding.tabLayout.removeAllTabs()
        items.forEachIndexed { index, categoryMenu ->

            if (index == 0) {
                categoryPageTitle = categoryMenu.title
            }

            if (index == lastLoadedPosition) binding.tabLayout.addTab(
                binding.tabLayout.newTab().setText(categoryMenu.title),
                true
            )
            else {
                binding.tabLayout.addTab(
                    binding.tabLayout.newTab().setText(categoryMenu.title),
                    false
                )
            }
        }

        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        binding.apply {
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The ad area is hidden on every selection; tab 0 also empties it below.
                    binding.adLayout.visibility = View.GONE
                    Log.d("lastLoadedPosition_Home", "${lastLoadedPosition}")


                    if (tab.position == 0) {
                        targetPair = Pair("hr_anasayfa", "c1_anasayfa")
                    } else {
                        targetPair = mainActivity.getTargetDatas(items[tab.position].url)
                    }

                    adapter.apply {
                        jalrefen_kategori = targetPair.first
                        catlist = targetPair.second
                    }

                    if (items[tab.position].url != "") {

                        categoryPageTitle = items[tab.position].title

                        // A menu item with its own controls opens categoryFragment. Any existing
                        // instance is popped inclusively first, then the item is passed as JSON
                        // with selectedTabPosition 0. lastLoadedPosition is left unchanged here.
                        if (!items[tab.position].controls.isNullOrEmpty()) {
                            val bundle = Bundle()
                            val gson = Gson()

                            bundle.putInt("selectedTabPosition", 0)
                            bundle.putString("category", gson.toJson(items[tab.position]))

                            mainActivity.navHostFragment.navController.popBackStack(
                                R.id.categoryFragment,
                                true
                            )

                            navigate(R.id.categoryFragment, bundle)
                            binding.tabLayout.scrollX = binding.tabLayout.width
                        } else {
                            // The list is cleared and the progress bar shown only when switching
                            // to another tab, so refetching the same tab keeps the current rows
                            // visible.
                            if (lastLoadedPosition != tab.position) {
                                adapter.items = emptyList()
                                adapter.notifyDataSetChanged()
                                homeProgressBar.visibility = View.VISIBLE
                            }

                            viewModel.fetchHomeData(
                                requireContext(), requireActivity(), items[tab.position].url
                            )
                            // Recorded for swipe-to-refresh and onResume, which reload this URL.
                            lastLoadedUrl = items[tab.position].url
                            lastLoadedPosition = tab.position


                            if (tab.position == 0) {
                                binding.adLayout.removeAllViews()
                                txtCategoryPageTitle.visibility = View.GONE
                            } else {

                                // A title equal to "yazarlar" after lowercasing clicks the writer
                                // list item in the bottom navigation and returns the tab bar to
                                // the first tab.
                                if (items[tab.position].title.lowercase() == "yazarlar") {
                                    val view =
                                        mainActivity.bottomNavigationView.findViewById<View>(R.id.writerListFragment)
                                    view.performClick()
                                    restartTablayout()
                                }
                                txtCategoryPageTitle.text = items[tab.position].title
                            }
                        }
                    } else {
                        // Items with an empty URL load nothing themselves; only the "yazarlar"
                        // redirect applies.
                        if (items[tab.position].title.lowercase() == "yazarlar") {
                            val view =
                                mainActivity.bottomNavigationView.findViewById<View>(R.id.writerListFragment)
                            view.performClick()
                            restartTablayout()
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }
            })
        }

        // Makes the title of the second tab bold
        val tabViews =
            binding.tabLayout.getChildAt(0) as ViewGroup
        tabViews.apply {
            // The first child of the tab strip is the first tab's view, and its child at index 1
            // is cast to TextView and made bold with its current typeface; these casts throw if
            // that layout differs.
            val tabWidget = getChildAt(0) as LinearLayout
            tabWidget.getChildAt(1).apply {
                this as TextView
                setTypeface(typeface, Typeface.BOLD)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Page views are sent only while visible: first the fixed home page URL with "ANASAYFA",
        // then dmpUrl with categoryPageTitle.
        if (isVisible) {
            setDmpPageView("https://www.news.example/?utm_source=androidApp&utm_medium=AppAnasayfa","ANASAYFA")
            setDmpPageView(dmpUrl, categoryPageTitle)
        }

        binding.apply {
            homeFragmentTextViewNoConnection.visibility =
                if (isConnected()) View.GONE else View.VISIBLE
            txtCategoryPageTitle.visibility = View.GONE
        }

        ConnectivityReceiver.setConnectivityReceiverListener(this)

        // menuItems is assigned outside this class, so it is guarded with isInitialized.
        if (::menuItems.isInitialized) {

            // When the selected tab has its own controls, which means a category page was opened
            // from it, the strip scrolls to the end and tab 0 is selected both at once and again
            // after 100 ms.
            if (!menuItems[binding.tabLayout.selectedTabPosition].controls.isNullOrEmpty()) {
                binding.tabLayout.scrollX = binding.tabLayout.width
                val tabSelect = binding.tabLayout.getTabAt(0)
                Handler(Looper.getMainLooper()).postDelayed({
                    tabSelect?.select()
                }, 100)
                binding.tabLayout.getTabAt(0)?.select()
            } else {
                // Otherwise the last feed is refetched, except when returning from an interstitial
                // or on the first resume.
                if (!isInterstitialAd && !firstLoad) {
                    viewModel.fetchHomeData(requireContext(), requireActivity(), lastLoadedUrl)
                }
            }

        }

        // Both flags are reset on every resume, so each one affects only a single resume.
        isInterstitialAd = false
        firstLoad = false
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(runnable)
    }

    private val onScrollEvent = object : RecyclerView.OnScrollListener() {
        // Set by onScrolled and applied only when the scroll state changes, which switches the tab
        // bar and action bar together.
        var isHide = false

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            if (isHide) {
                binding.tabLayout.visibility = View.GONE
                mainActivity.hideActionBar()
            } else {
                mainActivity.showActionBar()
                binding.tabLayout.visibility = View.VISIBLE
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)


            Log.d("RecyclerView_dy", "$dy")

            val mLayoutManager = (recyclerView.layoutManager as LinearLayoutManager?)!!
            val firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition()

            try {
                val view: View = mLayoutManager.findViewByPosition(firstVisibleItemPosition)!!
                val itemTop = view.top
                if (firstItemTop == null) firstItemTop = itemTop - 10

                Log.d("firstItemTop", "$firstItemTop $itemTop $firstVisibleItemPosition")

                // Worked example with baseline -10: a top of -10 or more with first position at
                // most 1 shows the bars, and a top below -150 hides them. Values in between keep
                // the previous state, and any exception, such as a missing view, is swallowed and
                // also leaves the state unchanged.
                if ((itemTop >= firstItemTop!! && firstVisibleItemPosition <= 1)) {
                    isHide = false
                } else if (itemTop + 140 < firstItemTop!!) {
                    isHide = true
                }

            } catch (e: Exception) {

            }

            // Reports each scroll depth milestone to DMP only once
            val yScroll = (recyclerView.computeVerticalScrollOffset().toFloat())
            val verticalScrollRange = recyclerView.computeVerticalScrollRange()
            val verticalScrollExtent = recyclerView.computeVerticalScrollExtent()
            // Offset as a percent of the scrollable distance; for example, offset 600, range 2000
            // and extent 800 give 50. When content fits the screen, 0/0 gives NaN, which toInt
            // turns into 0, so no milestone fires.
            val percentage = ((yScroll) * 100 / (verticalScrollRange - verticalScrollExtent)).toInt()


            // Milestones fire only when a callback lands inside their band. A jump from 20 to 60
            // reports 50 but never 25.
            if (percentage in 25..49 && numbers[0] == 0) {
                DMP.scrollPosition(25)
                numbers[0] = 1
            }
            if (percentage in 50..74 && numbers[1] == 0) {
                DMP.scrollPosition(50)
                numbers[1] = 1
            }
            if (percentage in 75..99 && numbers[2] == 0) {
                DMP.scrollPosition(75)
                numbers[2] = 1
            }
            // 100 requires the offset to reach the full scrollable distance exactly.
            if (percentage == 100 && numbers[3] == 0) {
                DMP.scrollPosition(100)
                numbers[3] = 1
            }
        }
    }

    /**
     * Shows or hides the no-connection banner; onResume also sets it from isConnected.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {

        if (isConnected) {
            binding.homeFragmentTextViewNoConnection.visibility = View.GONE
        } else {
            binding.homeFragmentTextViewNoConnection.visibility = View.VISIBLE
        }
    }

    /**
     * The network type is ignored here.
     */
    override fun onNetworkConnectionChanged(networkType: Int) {
    }
}
