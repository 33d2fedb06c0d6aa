/*
 * Hosts the app's navigation graph and sets up the chrome around it: a custom bottom bar, a locked
 * side drawer of categories and trending tags, action bar buttons and two lazily built dialogs.
 * onCreate starts view-model fetches and collects their flows into fields that pages read back
 * later, such as the side and full menu trees and the data source id. The bottom bar is rebuilt
 * from remote settings. Path strings of the form hr_… and c1_… are derived from menu titles or
 * page URLs. Push openings, deeplinks and network changes arrive through callbacks, and each one
 * turns into navigation or a page refresh.
 */
package jalrefen.mobil.android.ui.pages.mainactivity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.drawable.toDrawable
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tortaren.dmpclient.requests.base.PageViewInfo
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.gson.Gson
import com.huawei.hms.api.HuaweiApiAvailability
import com.obsalio.ObsalioInbox
import com.orhanobut.dialogplus.DialogPlus
import dagger.hilt.android.AndroidEntryPoint
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.ActivityMainBinding
import jalrefen.mobil.android.databinding.FragmentHomeBinding
import jalrefen.mobil.android.helper.DeeplinkNavigationHelper
import jalrefen.mobil.android.helper.DefaultSystemHolder
import jalrefen.mobil.android.push.ObsalioManager
import jalrefen.mobil.android.push.NotificationHandler
import jalrefen.mobil.android.ui.base.BaseFragment
import jalrefen.mobil.android.ui.pages.egazete.EGazeteFragment
import jalrefen.mobil.android.ui.pages.home.HomeFragment
import jalrefen.mobil.android.ui.pages.mainactivity.custombottomview.CustomBottomNavMenuItem
import jalrefen.mobil.android.ui.pages.mainactivity.custombottomview.ImageViewAnimator
import jalrefen.mobil.android.util.AdjustManager
import jalrefen.mobil.core.enums.NetworkTypes
import jalrefen.mobil.core.helpers.FirebaseAnalyticsHelper
import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.core.utils.ConnectivityReceiver
import jalrefen.mobil.core.utils.dismissGlobalBalloon
import jalrefen.mobil.core.utils.editPref
import jalrefen.mobil.core.utils.effectOnClick
import jalrefen.mobil.core.utils.getEGazeteWifiMode
import jalrefen.mobil.core.utils.getNetworkType
import jalrefen.mobil.core.utils.getPref
import jalrefen.mobil.core.utils.getThemeMode
import jalrefen.mobil.core.utils.getUserDeviceId
import jalrefen.mobil.core.utils.handlerDelay
import jalrefen.mobil.core.utils.hide
import jalrefen.mobil.core.utils.hourToMillis
import jalrefen.mobil.core.utils.launchCollect
import jalrefen.mobil.core.utils.loadImage
import jalrefen.mobil.core.utils.makeLinks
import jalrefen.mobil.core.utils.openDefaultDeviceBrowser
import jalrefen.mobil.core.utils.setFromPantene
import jalrefen.mobil.core.utils.show
import jalrefen.mobil.core.utils.showCustomBalloon
import jalrefen.mobil.core.utils.uncheckAllItems
import jalrefen.mobil.data.dtos.CategoryMenu
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.mobil.data.response.dataclasses.ContentViews
import jalrefen.mobil.data.response.dataclasses.Controls
import jalrefen.mobil.data.response.dataclasses.Files
import jalrefen.mobil.data.response.pantene.Pantene
import jalrefen.mobil.data.response.pantene.PanteneResponse
import jalrefen.mobil.data.response.superapp.SuperAppSettingsMapper
import jalrefen.mobil.data.response.superapp.SuperAppSettingsResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Listens for drawer category and trend clicks, connectivity changes and push openings. Each of
 * these events is routed to the controller of navHostFragment.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), CategoryAdapter.CategoryClickListener,
    TrendsAdapter.TrendClickListener, ConnectivityReceiver.ConnectivityReceiverListener,
    NotificationHandler {
    /**
     * Assigned in onCreate after the receiver setup. checkDeeplink checks isInitialized because it
     * can run from onNewIntent or from a delayed handler.
     */
    lateinit var binding: ActivityMainBinding

    val mainViewModel: MainViewModel by viewModels()
    lateinit var bottomNavigationView: BottomNavigationView
    private lateinit var searchDialog: DialogPlus
    private lateinit var panteneDialog: Dialog
    lateinit var navHostFragment: NavHostFragment
    var allWriterListFragmentIsOpen = false
    var isWriterAllList = false
    /**
     * The setter is renamed on the JVM because setEGazeteArchiveAllList below would otherwise have
     * the same JVM signature as the property's generated setter, and the class would not compile.
     */
    @set:JvmName("assignEGazeteArchiveAllList") var isEGazeteArchiveAllList = false
    lateinit var adapter: CategoryAdapter
    /**
     * sideMenuData keeps each emitted list for URL lookups in getCategoryBundleData.
     * categorySideMenuList receives a fresh mutable copy on every emission, and the drawer sees it
     * only after setupSideMenuCategory builds a new adapter.
     */
    var sideMenuData: List<CategoryMenu>? = null
    /**
     * Replaced on each arrangeBottomMenu call that carries a Pantene response. The centre image
     * loop and showPanteneDialog read it.
     */
    var panteneItem: Pantene? = null
    var isChangeTheme = false
    private lateinit var toastDialog: Dialog
    var pageViewInfo: PageViewInfo? = null
    lateinit var handler: Handler
    lateinit var runnable: Runnable
    var categorySideMenuList: MutableList<CategoryMenu> = mutableListOf()
    /**
     * The mutable flow is public, and its read-only view carries the underscored name. onCreate
     * copies every top-menu emission from the view model into it.
     */
    val postTopMenuStateFlow: MutableStateFlow<List<CategoryMenu>> = MutableStateFlow(ArrayList())
    val _postTopMenuStateFlow: StateFlow<List<CategoryMenu>> = postTopMenuStateFlow
    /**
     * Starts empty. Both view-model emissions and pages (through setDataSourceId or dataSourceId)
     * overwrite it, so the last writer wins.
     */
    private var firstDataSourceId = ""
    val postNotificationStateFlow: MutableStateFlow<ObsalioInbox?> = MutableStateFlow(null)
    val _postNotificationStateFlow: StateFlow<ObsalioInbox?> = postNotificationStateFlow
    /**
     * The tree walked by getTargetDatas. Until the view model emits, it is empty and every lookup
     * returns two empty strings.
     */
    var allMenuList: List<Controls?> = emptyList()
    /**
     * Only a non-empty emission replaces it, so a later empty or null value keeps the previous
     * text.
     */
    var googleapprating = ""

    /**
     * If the tapped category has children and the child at selectedPosition has its own children,
     * that child opens as the category on tab 0. Otherwise the whole category opens with
     * selectedPosition as the tab. A null or out-of-range selectedPosition throws inside the try
     * and falls to the second path. Example: with three controls and position 1, where child 1 has
     * sub-controls, child 1's JSON is sent with tab 0.
     */
    override fun onCategoryClick(categorySideMenu: CategoryMenu, selectedPosition: Int?) {
        val bundle = Bundle()
        val gson = Gson()
        if (!categorySideMenu.controls.isNullOrEmpty()) {
            try {
                if (!categorySideMenu.controls!![selectedPosition!!].controls.isNullOrEmpty()) {
                    bundle.putInt(
                        "selectedTabPosition",
                        0
                    )
                    bundle.putString(
                        "category",
                        gson.toJson(categorySideMenu.controls!![selectedPosition])
                    )
                    navHostFragment.navController.navigate(
                        R.id.categoryFragment,
                        bundle
                    )
                    binding.drawerLayout.close()
                    return
                }
            } catch (e: Exception) {
            }
        }
        if (selectedPosition != null) {
            bundle.putInt("selectedTabPosition", selectedPosition)
        }
        bundle.putString("category", gson.toJson(categorySideMenu))
        navHostFragment.navController.navigate(
            R.id.categoryFragment,
            bundle
        )
        binding.drawerLayout.close()
        // Only the fall-through path refreshes the adapter rows, from row 0 to the current list
        // size.
        adapter.notifyItemRangeChanged(0, adapter.mList.size)

    }

    /**
     * Passes the tapped tag text as the etiket argument, then closes the drawer from the start
     * edge.
     */
    override fun onTrendClick(item: String) {
        val bundle = Bundle()
        bundle.putString("etiket", item)
        navHostFragment.navController.navigate(
            R.id.EtiketFragment,
            bundle
        )
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    var previousUrl = ""

    /**
     * Dismisses whichever of the three dialogs exists and is showing. Each is lateinit and may
     * never have been built, which is why isInitialized is checked before isShowing.
     */
    override fun onStop() {
        super.onStop()
        if (this::toastDialog.isInitialized) {
            if (toastDialog.isShowing) {
                toastDialog.dismiss()
            }
        }
        if (this::panteneDialog.isInitialized) {
            if (panteneDialog.isShowing) {
                panteneDialog.dismiss()
            }
        }
        if (this::searchDialog.isInitialized) {
            if (searchDialog.isShowing) {
                searchDialog.dismiss()
            }
        }
    }

    /**
     * Back is handled in this order: an open drawer closes first, then a showing search dialog is
     * dismissed, and only then does navigation react. On the home destination the activity
     * finishes instead of popping, so back never leads from home to an earlier back-stack entry.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            return

        }
        if (this::searchDialog.isInitialized) {
            if (searchDialog.isShowing) {
                searchDialog.dismiss()
                return
            }
        }
        if (navHostFragment.navController.currentDestination?.id == R.id.homeFragment) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The system home button opens the drawer. The notification option id routes to
     * profileOptionClick, and the search option opens the search page.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                binding.drawerLayout.openDrawer(GravityCompat.START)
                return true
            }
            R.id.action_notification_option -> {
                profileOptionClick()
                return true
            }
            R.id.action_search_option -> {
                searchOptionClick()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun profileOptionClick() {
        navHostFragment.navController.navigate(R.id.profileFragment)
    }

    /**
     * Builds a new CategoryAdapter over the current categorySideMenuList on every call, so the
     * drawer shows the latest collected list. The drawer is locked closed, so users cannot swipe
     * it open. It opens only through openDrawer calls, which the lock mode does not block.
     */
    private fun setupSideMenuCategory() {
        val linearLayoutManager = LinearLayoutManager(this)
        adapter = CategoryAdapter(this, categorySideMenuList, this)
        binding.let {
            it.includeHeader.recyclerViewDrawerCategory.layoutManager = linearLayoutManager
            it.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            it.includeHeader.recyclerViewDrawerCategory.adapter = adapter
            it.includeHeader.recyclerViewDrawerCategory.isNestedScrollingEnabled = false
        }

    }

    /**
     * Sets up the category list, the close button, the footer links and the trending-tag grid, and
     * starts the trends fetch. The trends collector runs only while the activity is at least
     * started.
     */
    private fun setupDrawerLayout() {
        setupSideMenuCategory()
        binding.includeHeader.closeDrawer.setOnClickListener {
            it.effectOnClick(this)
            binding.let { bind -> bind.drawerLayout.closeDrawer(GravityCompat.START) }
        }
        // makeLinks turns each label inside the footer text into a clickable span. The two
        // contract links pass different ids (5 and 4) to contractFragment and close the drawer
        // first if it is open.
        binding.includeFooterSocialMedia.copyrightText.makeLinks(
            this,
            Pair("Kullanım Koşulları", View.OnClickListener {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START))
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                navHostFragment.navController.navigate(
                    R.id.contractFragment,
                    bundleOf("id" to 5)
                )
            }),
            Pair("Üyelik Sözleşmesi", View.OnClickListener {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START))
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                navHostFragment.navController.navigate(
                    R.id.contractFragment,
                    bundleOf("id" to 4)
                )
            }),
            Pair("İletişim", View.OnClickListener {
                // The mail intent is started only if some app resolves it, because startActivity
                // would otherwise throw ActivityNotFoundException.
                val intent = Intent().apply {
                    action = Intent.ACTION_SENDTO
                    data = "mailto:contact@news.example".toUri()
                }
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                }
            })
        )
        // Without LinkMovementMethod the spans are drawn, but taps never reach their click
        // listeners.
        binding.includeFooterSocialMedia.copyrightText.movementMethod =
            LinkMovementMethod.getInstance()
        mainViewModel.fetchSearchTrendsData()
        val trendList: MutableList<ContentViews> = ArrayList()
        val trendAdapter = TrendsAdapter(this, trendList, this)
        binding.let {
            // Two rows that scroll sideways, with the staggered layout packing items of uneven
            // width.
            it.includeHeader.recyclerTrend.layoutManager =
                StaggeredGridLayoutManager(2, RecyclerView.HORIZONTAL)
            it.includeHeader.recyclerTrend.adapter = trendAdapter
        }
        lifecycleScope.launchWhenStarted {
            // Only Success results change the list: it is cleared and refilled from the first
            // region's first control. A missing level on that path leaves the list empty, and any
            // other result keeps the previous tags.
            mainViewModel._postSearchTrendsStateFlow.collect { result ->
                if (result is ApiResponse.Success) {
                    trendList.clear()
                    result.data?.superContent?.template?.regions?.firstOrNull()?.controls?.firstOrNull()?.contentViews?.let { trendList.addAll(it) }
                    trendAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Makes homeFragment the start destination and lets the drawer's NavigationView select items
     * through the same controller. It needs navHostFragment, so it runs after setupNavHost.
     */
    private fun setupActionBar() {
        navHostFragment.navController.graph.setStartDestination(R.id.homeFragment)
        val drawerNav: NavigationView = binding.mainNavigationView
        drawerNav.setupWithNavController(navHostFragment.navController)
    }

    fun unRegisterDeeplink() {
        DeeplinkNavigationHelper.unregister()
    }

    /**
     * Reads navHostFragment's controller, so it can only be called after setupNavHost has run.
     */
    fun registerDeeplink(firebaseAnalyticsHelper: FirebaseAnalyticsHelper) {
        DeeplinkNavigationHelper.register(navHostFragment.navController, this, firebaseAnalyticsHelper)
    }

    private fun searchOptionClick() {
        navHostFragment.navController.navigate(R.id.action_homeFragment_to_searchFragment)
    }

    /**
     * The services check runs only on a fresh start, not when the activity is recreated with saved
     * state. The connectivity receiver and its listener are set before navHostFragment exists,
     * which is why onNetworkConnectionChanged retries on failure. observeSuperAppSettings starts
     * collecting before fetchSuperAppSettings is called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdjustManager.setAdjustToken(this)
        if (savedInstanceState == null) {
            startGmsHmsCheck()
        }
        checkTheme()
        mainViewModel.fetchAppRateData()
        lifecycleScope.launchWhenStarted {
            mainViewModel._postAppRateStateFlow.collectLatest { result ->
                result?.let {
                    if (result.isNotEmpty()) {
                        googleapprating = result
                    }
                }
            }
        }
        registerReceiver(
            ConnectivityReceiver(),
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
        MobileAds.initialize(this)
        ConnectivityReceiver.connectivityReceiverListener = this
        // binding must exist before setupNavHost, setupActionBar and setupDrawerLayout, because
        // all three read it.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupNavHost()
        observeSuperAppSettings()
        mainViewModel.fetchSuperAppSettings()
        setupActionBar()
        setupDrawerLayout()
        mainViewModel.fetchMenuData()
        // Each side-menu emission replaces both fields. The drawer adapter is rebuilt only when
        // the header image is tapped.
        lifecycleScope.launchWhenStarted {
            mainViewModel._postSideMenuStateFlow.collect {
                sideMenuData = it
                categorySideMenuList = it.toMutableList()
            }
        }
        lifecycleScope.launchWhenStarted {
            mainViewModel._postTopMenuStateFlow.collect {
                postTopMenuStateFlow.value = it
            }
        }

        lifecycleScope.launchWhenStarted {
            mainViewModel._isLoadingFlow.collect {

            }
        }

        lifecycleScope.launchWhenStarted {
            mainViewModel._postDataSourceIdStateFlow.collect {
                firstDataSourceId = it
            }
        }

        lifecycleScope.launchWhenStarted {
            mainViewModel._postNotificationStateFlow.collect {

            }
        }

        lifecycleScope.launchWhenStarted {
            mainViewModel._postAllMenuStateFlow.collect {
                allMenuList = it
            }
        }
        fetchNotification()
        // Records every destination in currentFragment for updatePages. For profileFragment the
        // flag toggles: arriving while profilFragmentIsOpen is false sets it, and arriving while
        // it is true goes back and clears it. Example: the first arrival sets true, and the next
        // arrival (unless a page resets the flag in between) triggers onBackPressed.
        navHostFragment.navController.addOnDestinationChangedListener { _, destination, _ ->
            currentFragment = destination.id

            when (destination.id) {
                R.id.profileFragment -> {
                    if (profilFragmentIsOpen) {
                        onBackPressed()
                        profilFragmentIsOpen = false;
                    } else {
                        profilFragmentIsOpen = true;
                    }
                }
            }
        }
        // Reselecting the home or e-gazete tab navigates to that destination again. Reselecting
        // any other tab does nothing.
        binding.customNavigationBottom.getNativeNavBottomView()
            .setOnItemReselectedListener { item ->
                when (item.itemId) {
                    R.id.homeFragment -> {
                        navHostFragment
                            .findNavController()
                            .navigate(R.id.homeFragment)
                    }

                    R.id.eGazeteFragment -> {
                        navHostFragment
                            .findNavController()
                            .navigate(R.id.eGazeteFragment)
                    }
                }
            }
        binding.actionbarHomeSearch.setOnClickListener {
            searchOptionClick()
        }
        binding.actionbarHomeProfile.setOnClickListener {
            profileOptionClick()
        }
        // The adapter is rebuilt just before the drawer opens so it holds the categorySideMenuList
        // from the latest emission, which the old adapter does not reference.
        binding.actionbarHomeImage.setOnClickListener {
            if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                setupSideMenuCategory()
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }
        }
        lifecycleScope.launchWhenStarted {
            mainViewModel._downloadPagesStateFlow.collect {

            }
        }
        lifecycleScope.launchWhenStarted {
            mainViewModel._expiredNewspapersStateFlow.collect {

            }
        }
        // onNetworkConnectionChanged(Int) also triggers this page check when the network changes.
        mainViewModel.checkEgazetePages()
        analyticsAddUser()
        observeNewsDetailWithId()
    }

    /**
     * Hands the current intent's data URI to DeeplinkNavigationHelper, along with callbacks that
     * show and hide the progress bar; both callbacks check binding first. An intent without data
     * does nothing. Runs from onNewIntent and once, delayed, from
     * showSuperAppDialogWithRepeatCheck.
     */
    private fun checkDeeplink() {
        intent?.data?.let { uri ->
            DeeplinkNavigationHelper.handleDeeplinkProcess(
                activity = this,
                uri = uri,
                onAdjustDeeplinkLoading = {
                    if (this::binding.isInitialized) {
                        binding.mainActivityProgressBar.show()
                    }
                },
                onAdjustDeeplinkSuccess = {
                    if (this::binding.isInitialized) {
                        binding.mainActivityProgressBar.hide()
                    }
                }
            )
        }
    }
    /**
     * Each non-null response with content opens detailFragment, carrying only the content id and
     * type, through the visible BaseFragment in the nav host. isFromHomePage is set to "1" before
     * navigating. If no visible BaseFragment is found, the response is dropped.
     */
    private fun observeNewsDetailWithId() {
        launchCollect(mainViewModel.newsDetailFlow) { response ->
            response?.let { safeResponse ->
                safeResponse.content?.let { content ->
                    Log.d("OnResponseNewsDetail", "response: ${safeResponse.content?.id}")
                    val contentModel = Content(id = content.id, contentType = content.contentType)
                    val bundle = bundleOf("current" to contentModel)
                    isFromHomePage = "1"
                    val batchNavHostFragment = this.supportFragmentManager
                        .findFragmentById(R.id.main_fragment_container) as? NavHostFragment
                    val activeFragment = batchNavHostFragment?.childFragmentManager?.fragments?.firstOrNull { fragment -> fragment.isVisible && fragment is BaseFragment<*> }
                    if (activeFragment is BaseFragment<*>){
                        activeFragment.navigate(R.id.detailFragment, bundle)
                    }
                }
            }
        }
    }

    /**
     * setIntent replaces the stored intent so checkDeeplink reads the new URI instead of the
     * launch one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        checkDeeplink()
    }

    /**
     * Finds the nav host by container id, gives its controller to the custom bottom bar and caches
     * the inner BottomNavigationView. Clearing itemIconTintList lets the selector drawables show
     * their own colours instead of a tint.
     */
    private fun setupNavHost() {
        with(binding) {
            navHostFragment = supportFragmentManager
                .findFragmentById(R.id.main_fragment_container) as NavHostFragment
            customNavigationBottom.setupNavController(navHostFragment.navController)
            bottomNavigationView = customNavigationBottom.getNativeNavBottomView()
            bottomNavigationView.itemIconTintList = null
        }
    }

    /**
     * Every settings emission rebuilds the bottom menu without Pantene data.
     */
    private fun observeSuperAppSettings() {
        launchCollect(mainViewModel.superAppSettingsStateFlow) { response ->
            arrangeBottomMenu(null, response)
        }
    }

    //region Observe Pantene
    private fun observePanteneWithSuperAppSettings() {
        // Combined emissions carry the Pantene response first and the settings second. Null
        // emissions are skipped.
        launchCollect(mainViewModel.combinedData) { combineData ->
            combineData?.let {
                arrangeBottomMenu(
                    combineData.first,
                    combineData.second
                )
            }
        }
    }
    //endregion
    //region Arrange Bottom Menu
    private var isSuperAppShouldVisible = false
    private var isSuperAppDialogShouldVisible = false
    /**
     * An interval of 0 makes shouldShowDialog pass every time, because elapsed time is always at
     * least 0. The balloon can then appear on every showing of the bar while
     * isSuperAppDialogShouldVisible stays true.
     */
    private var superAppIntervalTimeHour = 0
    /**
     * Reads Pantene properties by position: the first select value of property 0 decides
     * isPanteneActive, property 1 is the second constructor value and property 2 is the popup URL.
     * A missing value becomes the text "null" through toString. egazeteRedirect is looked up by
     * ixName instead. File URLs and content types go into two parallel lists only when files is
     * non-empty.
     */
    private fun arrangeBottomMenu(panteneResponse: PanteneResponse?, superAppSettingsResponse: SuperAppSettingsResponse?): Menu =
        with(binding) {
            val superAppSettings = SuperAppSettingsMapper.superAppSettings(superAppSettingsResponse?.globalConfigurations?.value)
            panteneResponse?.let { response ->
                val superContent = response.superContent
                val properties = superContent
                    ?.template?.regions?.first()
                    ?.controls?.first()
                    ?.properties
                egazeteRedirect = properties
                    ?.firstOrNull { it?.ixName == E_GAZETE_DIRECT_IX_NAME }?.selectValues?.first()?.value == E_GAZETE_REDIRECT_VALUE_YES

                panteneItem = Pantene(
                    properties?.first()?.selectValues?.first()?.value.toString() == PANTENE_IS_ACTIVE_TEXT,
                    properties?.get(1)?.value.toString(),
                    popupUrl = properties?.get(2)?.value.toString()
                )
                val photoList = mutableListOf<String>()
                val contentLists = mutableListOf<String>()
                if (!superContent?.files.isNullOrEmpty()) {
                    superContent?.files?.let { files ->
                        photoList.addAll(files.mapNotNull { file -> file?.url })
                    }
                    superContent?.files?.let { files ->
                        contentLists.addAll(files.mapNotNull { file -> file?.contentType })
                    }
                    panteneItem?.photoList = photoList
                    panteneItem?.contentType = contentLists
                }
            }

            // The base order is home, writers, e-gazete, notifications. When settings enable the
            // super-app item, it is inserted at index 2, giving home, writers, applications,
            // e-gazete, notifications, so it takes the middle of five slots.
            val menu = mutableListOf<CustomBottomNavMenuItem>(
                CustomBottomNavMenuItem(
                    destinationId = R.id.homeFragment,
                    titleText = getString(R.string.AnaSayfa),
                    iconSelector = R.drawable.bottom_tabbar_home_item_selector
                ),
                CustomBottomNavMenuItem(
                    destinationId = R.id.writerListFragment,
                    titleText = getString(R.string.writers),
                    iconSelector = R.drawable.bottom_tabbar_writers_item_selector
                ),
                CustomBottomNavMenuItem(
                    destinationId = R.id.eGazeteFragment,
                    titleText = getString(R.string.e_gazete),
                    iconSelector = R.drawable.bottom_tabbar_egazete_item_selector
                ),
                CustomBottomNavMenuItem(
                    destinationId = R.id.notificationFragment,
                    titleText = getString(R.string.notification),
                    iconSelector = R.drawable.bottom_tabbar_notification_item_selector
                )
            )

            val superAppItem = if (superAppSettings?.superAppBottomItemShouldVisible == true) {
                CustomBottomNavMenuItem(
                    destinationId = R.id.applicationsFragment,
                    titleText = getString(R.string.applications),
                    isMiddleItem = true
                )
            } else null
            superAppItem?.let { menu.add(2, it) }

            // Only the enabling case writes these fields, so an emission that leaves the item off
            // keeps whatever an earlier emission set. Tapping the centre card selects the
            // applications tab through the native bar.
            if (superAppSettings?.superAppBottomItemShouldVisible == true) {
                DefaultSystemHolder.initSuperAppBottomShouldVisible(true)
                isSuperAppShouldVisible = true
                isSuperAppDialogShouldVisible = superAppSettings.superAppBottomItemDialogShouldVisible == true
                superAppSettings.superAppBottomItemDialogRepeatTimeHour?.also { superAppIntervalTimeHour = it.toInt() }
                cardViewBottomCenterItem.setOnClickListener {
                    customNavigationBottom.getNativeNavBottomView().selectedItemId = R.id.applicationsFragment
                }
            }

            // Hands the final list to the custom bar; its return value becomes this function's
            // Menu.
            binding.customNavigationBottom.addMenuItemList(menu)
        }

    /**
     * Shows the super-app balloon over the centre card when the interval has passed and the dialog
     * flag is still true. Either balloon action clears the flag for the rest of this activity's
     * life. On the first call only, it also schedules checkDeeplink through handlerDelay(200), so
     * a launch deeplink is handled once the bottom bar first appears.
     */
    private fun showSuperAppDialogWithRepeatCheck() = with(binding) {
        if (shouldShowDialog(superAppIntervalTimeHour) && isSuperAppDialogShouldVisible) {
            cardViewBottomCenterItem.showCustomBalloon(
                layoutRes = R.layout.view_super_app_dialog,
                onClickAction = {
                    setBottomNavigationItem(R.id.applicationsFragment)
                    isSuperAppDialogShouldVisible = false
                },
                onTouchOutsideAction = {
                    isSuperAppDialogShouldVisible = false
                }
            )
            // The time is stored when the balloon is requested, not when it is dismissed, so the
            // next interval counts from here.
            editPref(PREFS_IS_SHOWN_SUPER_APP_DIALOG, System.currentTimeMillis())
        }

        if (isFirstOpen) {
            isFirstOpen = false
            handlerDelay(200) {
                checkDeeplink()
            }
        }
    }

    /**
     * A null interval never shows the dialog. The stored time defaults to 0, so the first check
     * compares the whole time since the epoch against intervalInHours.hourToMillis() and passes
     * for any realistic interval.
     */
    private fun shouldShowDialog(intervalInHours: Int?): Boolean {
        if (intervalInHours == null) {
            return false
        }
        val currentTimeMillis = System.currentTimeMillis()
        return getPref(PREFS_IS_SHOWN_SUPER_APP_DIALOG, 0L).let { lastShownMillis ->
            currentTimeMillis - lastShownMillis >= intervalInHours.hourToMillis()
        }
    }

    /**
     * Starts the centre image loop from photoList only when Pantene is active and the theme-change
     * flag is false. If the flag is set, the loop is skipped this once and the flag is cleared, so
     * the next call starts it.
     */
    private fun checkPanteneActivityForImageLoop() {
        if (panteneItem?.isPanteneActive == true) {
            if (!getPref(PREFS_IS_CHANGED_MODE_KEY, false)) {
                binding.customNavigationBottom.setCenterItemImageLoop(panteneItem?.photoList, PANTENE_IMAGE_DELAY)
            } else {
                editPref(PREFS_IS_CHANGED_MODE_KEY, false)
            }
        }
    }

    fun openDebugMenu(adUnitId: String) {
        MobileAds.openDebugMenu(this, adUnitId)
    }

    //endregion
    //region Theme
    private fun checkTheme() {
        // Maps stored modes 0, 1 and 2 to light, dark and follow-system, and applies the mode to
        // this activity's delegate at once. Any other value leaves the night mode unchanged.
        when (getThemeMode()) {
            0 -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                delegate.applyDayNight()
            }
            1 -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                delegate.applyDayNight()
            }
            2 -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                delegate.applyDayNight()
            }
        }
    }
    //endregion
    //region ActionBar's
    fun hideBottomNavigation() {
        // Hiding also stops the centre image animation and dismisses any open balloon, so neither
        // stays over the hidden bar.
        binding.let {
            it.customNavigationBottom.hide()
            it.cardViewBottomCenterItem.hide()
        }
        ImageViewAnimator.stopAnimation()
        dismissGlobalBalloon()
    }

    /**
     * The centre card reappears only when settings enabled the super-app item. Every show restarts
     * the centre animation and runs the balloon check again, so pages that show the bar also drive
     * the first deeplink check.
     */
    fun showBottomNavigation() {
        binding.let {
            it.customNavigationBottom.show()
            it.cardViewBottomCenterItem.visibility = if (isSuperAppShouldVisible) View.VISIBLE else View.GONE
            ImageViewAnimator.startAnimation(it.imageBottomCenterItem)
            showSuperAppDialogWithRepeatCheck()
        }
    }

    fun hideActionBar() {
        binding.let {
            it.customActionbar.hide()
        }
    }

    fun showActionBar() {
        binding.let {
            it.customActionbar.show()
        }
    }

    fun setNavigationIcon() {
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    //endregion
    fun fetchNotification() {
        mainViewModel.getNotificationInfo()
    }

    fun setDataSourceId(dataSourceId: String) {
        firstDataSourceId = dataSourceId
    }

    fun getDataSourceId(): String {
        return firstDataSourceId
    }

    fun setNotificationCount(count: Int) {
        binding.customNavigationBottom.setNotificationBadgeCount(count)
    }

    /**
     * Searches two levels. A top-level menu is returned when its own url or any direct child's url
     * equals the given one, so a child match still returns its parent. Returns null when nothing
     * has been collected yet or nothing matches, and deeper levels are never searched.
     */
    fun getCategoryBundleData(url: String): CategoryMenu? {
        for (menu in sideMenuData ?: return null) {
            if (menu.url == url) {
                return menu
            }
            if (!menu.controls.isNullOrEmpty()) {
                if (menu.controls?.any { it.url == url } == true) {
                    return menu
                }
            }
        }
        return null
    }

    fun unCheckAllItemInBottomNavigationView() {
        binding.let {
            it.customNavigationBottom.getNativeNavBottomView().uncheckAllItems()
        }
    }

    /**
     * Does nothing while splashFragment is the destination. Double quotes are stripped from id and
     * contentType, so "\"123\"" becomes 123, and the image URL becomes the Content's only file
     * entry. The notification info is refetched before the delayed navigation to detailFragment.
     */
    fun navigateToDetailForNotification(
        id: String?,
        url: String?,
        contentType: String?,
        title: String?,
        imgUrl: String?
    ) {
        if (navHostFragment.navController.currentDestination?.id != R.id.splashFragment) {
            val cleanedId = id!!.replace("\"", "")
            val cleanedCType = contentType?.replace("\"", "")
            val filesList = listOf(
                Files(
                    url = imgUrl
                )
            )
            val contentModel = Content(
                id = cleanedId,
                title = title,
                url = url,
                files = filesList,
                contentType = cleanedCType
            )
            val bundle = bundleOf("current" to contentModel)
            fetchNotification()
            handlerDelay {
                navHostFragment.navController.navigate(
                    R.id.detailFragment,
                    bundle
                )
            }
        }
    }

    fun getCurrentSelectedItemId() = binding.customNavigationBottom.getNativeNavBottomView().selectedItemId

    /**
     * Every id except 3 is applied. Setting selectedItemId runs the bar's selection listeners just
     * as a tap does.
     */
    fun setBottomNavigationItem(id: Int) {
        if (id != 3) {
            binding.customNavigationBottom.getNativeNavBottomView().selectedItemId = id
        }
    }

    fun playStoreAvailable(): Boolean {
        return GooglePlayServicesUtil.isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
    }

    /**
     * Removes the site prefix, splits the rest on slashes, drops empty pieces and builds two
     * strings. Example: "spor/futbol/" gives hr_spor_futbol and c1_spor,c2_futbol. An empty
     * remainder returns the home pair, and a remainder made only of slashes yields "hr" with an
     * empty level string.
     */
    fun getTargetDatasWithWebUrl(url: String): Pair<String, String> {
        val targetUrl = url.replace("https://www.news.example/", "")
        if (targetUrl.isNotEmpty()) {
            var hr = "hr_"
            var clevel = ""
            val stringSplit = targetUrl.split("/").filter { it.isNotEmpty() }
            stringSplit.forEachIndexed { index, s ->
                hr += "${stringSplit[index]}_"
                clevel = "${clevel}c${index + 1}_${stringSplit[index]},"
            }
            if (hr.endsWith("_")) {
                hr = hr.dropLast(1)
            }
            if (clevel.endsWith(",")) {
                clevel = clevel.dropLast(1)
            }
            return Pair(hr, clevel)
        }
        return Pair("hr_anasayfa", "c1_anasayfa")
    }

    /**
     * Walks allMenuList depth first, up to four levels. A node with children is never compared
     * itself; only leaves are matched on their Url property, and level-four nodes that still have
     * children are skipped. On a match, the Title of every ancestor and of the leaf is
     * transliterated, lowercased and stripped of spaces. Example: leaf "Futbol Haberleri" under
     * "Spor" gives hr_spor_futbolhaberleri and c1_spor,c2_futbolhaberleri. With no match, both
     * strings are empty.
     */
    fun getTargetDatas(url: String): Pair<String, String> {
        var hr = ""; var cLevel = ""
        for (level1 in allMenuList) {
            if (!level1!!.controls.isNullOrEmpty()) {
                var finded1 = false
                for (level2 in level1.controls!!) {
                    if (!level2!!.controls.isNullOrEmpty()) {
                        var finded2 = false
                        for (level3 in level2.controls!!) {
                            if (!level3!!.controls.isNullOrEmpty()) {
                                var finded3 = false
                                for (level4 in level3.controls!!) {
                                    if (!level4!!.controls.isNullOrEmpty()) {
                                        continue
                                    }
                                    if (level4.properties!!.firstOrNull { it!!.ixName == "Url" }!!.value == url) {
                                        val cat1 = toEnglishChars(level1.properties!!.firstOrNull { it!!.ixName == "Title" }!!.value ?: "").lowercase().replace(" ", "")
                                        val cat2 = toEnglishChars(level2.properties!!.firstOrNull { it!!.ixName == "Title" }!!.value ?: "").lowercase().replace(" ", "")
                                        val cat3 = toEnglishChars(level3.properties!!.firstOrNull { it!!.ixName == "Title" }!!.value ?: "").lowercase().replace(" ", "")
                                        val cat4 = toEnglishChars(level4.properties!!.firstOrNull { it!!.ixName == "Title" }!!.value ?: "").lowercase().replace(" ", "")
                                        // The found flags make each enclosing loop break in turn,
                                        // so the walk stops at the first match.
                                        finded1 = true
                                        finded2 = true
                                        finded3 = true
                                        hr = "hr_${cat1}_${cat2}_${cat3}_${cat4}"
                                        cLevel = "c1_${cat1},c2_${cat2},c3_${cat3},c4_${cat4}"
                                        break
                                    }
                                }
                                if (finded3) {
                                    break
                                }
                            } else {
                                if (level3.properties!!.firstOrNull { it!!.ixName == "Url" }!!.value == url) {
                                    val cat1 = toEnglishChars(level1.properties!!.firstOrNull { it!!.ixName == "Title" }!!.value ?: "").lowercase().replace(" ", "")
                                    val cat2 = toEnglishChars(level2.properties!!.firstOrNull { it!!.ixName == "Title" }!!.value ?: "").lowercase().replace(" ", "")
                                    val cat3 = toEnglishChars(level3.properties!!.firstOrNull { it!!.ixName == "Title" }!!.value ?: "").lowercase().replace(" ", "")
                                    finded1 = true
                                    finded2 = true
                                    hr = "hr_${cat1}_${cat2}_${cat3}"
                                    cLevel = "c1_${cat1},c2_${cat2},c3_${cat3}"
                                    break
                                }
                            }
                        }
                        if (finded2) {
                            break
                        }
                    } else {
                        if (level2.properties!!.firstOrNull { it!!.ixName == "Url" }!!.value == url) {
                            val cat1 = toEnglishChars(level1.properties!!.firstOrNull { it!!.ixName == "Title" }!!.value ?: "").lowercase().replace(" ", "")
                            val cat2 = toEnglishChars(level2.properties!!.firstOrNull { it!!.ixName == "Title" }!!.value ?: "").lowercase().replace(" ", "")
                            finded1 = true
                            hr = "hr_${cat1}_${cat2}"
                            cLevel = "c1_${cat1},c2_${cat2}"
                            break
                        }
                    }
                }
                if (finded1) {
                    break
                }
            } else {
                if (level1.properties!!.firstOrNull { it!!.ixName == "Url" }!!.value == url) {
                    val cat1 = toEnglishChars(level1.properties!!.firstOrNull { it!!.ixName == "Title" }!!.value ?: "").lowercase().replace(" ", "")
                    hr = "hr_${cat1}"
                    cLevel += "c1_${cat1}"
                    break
                }
            }
        }
        return Pair(hr, cLevel)
    }

    fun toEnglishChars(str: String): String {
        return str.replace("ı", "i")
            .replace("ğ", "g")
            .replace("ş", "s")
            .replace("ü", "u")
            .replace("ö", "o")
            .replace("ç", "c")
            .replace("İ", "i")
            .replace("Ğ", "g")
            .replace("Ş", "s")
            .replace("Ü", "u")
            .replace("Ö", "o")
            .replace("Ç", "c")
    }
    //region Pantene Dialog
    fun showPanteneDialog() {
        // The dialog is built once and reused, and each call reloads the popup image and
        // reattaches the listeners. The window takes 80 percent of the display in each direction,
        // so a 1080 by 2400 pixel display gives 864 by 1920.
        if (!this::panteneDialog.isInitialized) {
            panteneDialog = Dialog(this).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.dialog_pantene_v2)
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                val width = displayMetrics.widthPixels
                val height = displayMetrics.heightPixels
                val layoutParams = WindowManager.LayoutParams().apply {
                    copyFrom(window!!.attributes)
                    this.width = (width * 0.8f).toInt()
                    this.height = (height * 0.8f).toInt()
                }
                window!!.attributes = layoutParams
                window!!.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
            }
        }
        val imageView = panteneDialog.findViewById<ImageView>(R.id.pantenePhoto)
        imageView.loadImage(panteneItem?.popupUrl)
        val closeButton = panteneDialog.findViewById<ImageView>(R.id.btnClose)

        // Tapping the image marks the account page as reached from Pantene, opens accountFragment
        // on tab 0 and closes the dialog.
        imageView.setOnClickListener {
            val bundle = Bundle().apply {
                putInt("tabIndex", 0)
            }
            setFromPantene(true)
            navHostFragment.navController.navigate(R.id.accountFragment, bundle)
            if (panteneDialog.isShowing) {
                panteneDialog.dismiss()
            }

        }
        closeButton.setOnClickListener {
            if (panteneDialog.isShowing) {
                panteneDialog.dismiss()
            }
        }
        panteneDialog.show()
    }
    //endregion
    //region Toast Dialog
    fun showToast(description: String) {
        // Built once, with wrap-content size and a transparent background. Each call replaces the
        // description text and shows the dialog again.
        if (!this::toastDialog.isInitialized) {
            toastDialog = Dialog(this).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.dialog_toast)
                window!!.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                window!!.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
            }
        }
        val closeButton = toastDialog.findViewById<TextView>(R.id.button_close)
        toastDialog.let { toast ->
            val warningTextView = toast.findViewById<TextView>(R.id.warning_description)
            warningTextView.text = description
        }
        closeButton.setOnClickListener {
            if (toastDialog.isShowing) {
                toastDialog.dismiss()
            }
        }
        toastDialog.show()
    }
    //endregion
    var egazeteRedirect = false
    /**
     * These are renamed like the one above, because setProfilFragmentIsOpen, setRefreshHomePage
     * and setFromHomePage below would otherwise clash with the generated setters.
     */
    @set:JvmName("assignProfilFragmentIsOpen") var profilFragmentIsOpen = false
    @set:JvmName("assignRefreshHomePage") var refreshHomePage = false
    private val postAppRateStateFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    val _postAppRateStateFlow: StateFlow<String?> = postAppRateStateFlow
    private val isNotificationLoadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val _isNotificationLoadingFlow: StateFlow<Boolean> = isNotificationLoadingFlow
    @set:JvmName("assignFromHomePage") var isFromHomePage: String = ""

    // The pages set these flags through Java-style setters and read a few values as properties.
    fun setEGazeteArchiveAllList(isAllList: Boolean) { isEGazeteArchiveAllList = isAllList }
    fun setProfilFragmentIsOpen(isOpen: Boolean) { profilFragmentIsOpen = isOpen }
    fun setRefreshHomePage(refresh: Boolean) { refreshHomePage = refresh }
    fun setFromHomePage(string: String) { isFromHomePage = string }
    /**
     * These are aliases over isFromHomePage and firstDataSourceId. Their accessors are renamed
     * where getDataSourceId, getCurrentSelectedItemId and the set functions above already use the
     * default JVM names.
     */
    var fromHomePage: String
        @JvmName("fromHomePageValue") get() = isFromHomePage
        @JvmName("assignFromHomePageValue") set(value) { isFromHomePage = value }
    var dataSourceId: String
        @JvmName("dataSourceIdValue") get() = firstDataSourceId
        @JvmName("assignDataSourceId") set(value) { firstDataSourceId = value }
    val currentSelectedItemId: Int
        @JvmName("currentSelectedItemIdValue") get() = getCurrentSelectedItemId()

    /**
     * Cleared the first time the bar is shown, which limits the delayed checkDeeplink to one run
     * per activity instance.
     */
    private var isFirstOpen = true
    /**
     * Holds -1 until the first destination change, and the current destination id afterwards.
     */
    private var currentFragment = -1

    /**
     * These request codes tie each availability dialog's outcome back to the check that raised it.
     */
    val REQUEST_CODE_GMS_CHECK = 100
    val REQUEST_CODE_HMS_CHECK = 200

    /**
     * AVAILABLE has the same value as Activity.RESULT_OK, so an OK result delivered with these
     * request codes counts as available. Only AVAILABLE is ever tested.
     */
    val AVAILABLE = -1
    val UNAVAILABLE = 2

    companion object {
        /**
         * Stores the last time the super-app balloon was shown, in milliseconds since the epoch.
         */
        private const val PREFS_IS_SHOWN_SUPER_APP_DIALOG = "super.app.dialog.is.shown"
        /**
         * The flag that makes checkPanteneActivityForImageLoop skip the image loop once.
         */
        private const val PREFS_IS_CHANGED_MODE_KEY = "isChangeTheme"
        private const val PANTENE_IMAGE_DELAY = 9000
        /**
         * Remote Pantene properties are compared with these values by exact string equality,
         * including case.
         */
        private const val E_GAZETE_DIRECT_IX_NAME = "egazeteredirect"
        private const val PANTENE_IS_ACTIVE_TEXT = "Aktif"
        private const val E_GAZETE_REDIRECT_VALUE_YES = "Evet"
    }

    //region Analytic Source
    private fun analyticsAddUser() {
        // Sets the device id as the Firebase Analytics user property UserId. A null or blank id
        // sets nothing.
        val userDeviceId = getUserDeviceId(this)
        if (userDeviceId.isNullOrBlank()) {
            return
        }
        ParametersBuilder().param("UserId", userDeviceId)
        FirebaseAnalytics.getInstance(this).setUserProperty("UserId", userDeviceId)
    }
    //endregion
    override fun onDestroy() {
        super.onDestroy()
        // Any exception thrown while dismissing is ignored, so the remaining dismissals are
        // skipped but destruction goes on.
        try {
            if (this::searchDialog.isInitialized && searchDialog.isShowing) {
                searchDialog.dismiss()
            }
            if (this::panteneDialog.isInitialized && panteneDialog.isShowing) {
                panteneDialog.dismiss()
            }
            if (this::toastDialog.isInitialized && toastDialog.isShowing) {
                toastDialog.dismiss()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Runs the Google services check when those services are available, otherwise the Huawei check
     * when those are. When neither reports success, the device maker decides which check runs, and
     * that check can offer a resolution dialog or report unavailable.
     */
    fun startGmsHmsCheck() {
        if (isGmsAvailable(this)) {
            startGmsCheck()
        } else if (isHmsAvailable(this)) {
            startHmsCheck()
        } else {
            if (isHuaweiDevice()) {
                startHmsCheck()
            } else {
                startGmsCheck()
            }
        }
    }

    fun isGmsAvailable(context: Context?): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val result = googleApiAvailability.isGooglePlayServicesAvailable(context!!)

        return result == ConnectionResult.SUCCESS
    }

    fun isHmsAvailable(context: Context?): Boolean {
        val huaweiApiAvailability = HuaweiApiAvailability.getInstance()
        val result = huaweiApiAvailability.isHuaweiMobileServicesAvailable(context)

        return result == com.huawei.hms.api.ConnectionResult.SUCCESS
    }

    /**
     * Compares Build.MANUFACTURER with huawei, ignoring case.
     */
    fun isHuaweiDevice(): Boolean {
        return "huawei".equals(Build.MANUFACTURER, ignoreCase = true)
    }

    /**
     * Both real activity results and the direct calls from startGmsCheck and startHmsCheck end up
     * in continueWithGmsOrHmsFeatures.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        continueWithGmsOrHmsFeatures(requestCode, resultCode)
    }

    //Hms ya da Gms uygunluğuna göre açılan dialogdan gelen sonuca göre
    //yönlendirilebilecek yapı. İstenen özellik gerçekleştirilebilir.
    fun continueWithGmsOrHmsFeatures(requestCode: Int, resultCode: Int) {
        // Only logs the outcome. The result must equal AVAILABLE and match one of the two request
        // codes; anything else, including UNAVAILABLE or another request code, logs the neither
        // case.
        if (requestCode == REQUEST_CODE_GMS_CHECK && resultCode == AVAILABLE) {
            Log.d("App gallery", "Hms is not available")
        } else if (requestCode == REQUEST_CODE_HMS_CHECK && resultCode == AVAILABLE) {
            Log.d("App gallery", "Hms is available")
        } else {
            Log.d("App gallery", "Hms and GMS is not available")
        }
    }

    /**
     * Success reports AVAILABLE at once through onActivityResult. If the error is user-resolvable
     * and the dialog was shown, nothing more happens here, and the outcome arrives later through
     * onActivityResult under REQUEST_CODE_HMS_CHECK. Otherwise UNAVAILABLE is reported at once.
     */
    fun startHmsCheck() {
        val umsInstance = HuaweiApiAvailability.getInstance()
        val umsResultCode = umsInstance.isHuaweiMobileNoticeAvailable(this)
        if (umsResultCode == com.huawei.hms.api.ConnectionResult.SUCCESS) {
            onActivityResult(REQUEST_CODE_HMS_CHECK, AVAILABLE, null)
        } else if (umsInstance.isUserResolvableError(umsResultCode) && umsInstance.showErrorDialogFragment(
                this,
                umsResultCode,
                REQUEST_CODE_HMS_CHECK
            )
        ) {
        } else {
            onActivityResult(REQUEST_CODE_HMS_CHECK, UNAVAILABLE, null)
        }
    }

    /**
     * Follows the same flow as startHmsCheck, using Google Play services and
     * REQUEST_CODE_GMS_CHECK.
     */
    fun startGmsCheck() {
        val umsInstance = GoogleApiAvailability.getInstance()
        val umsResultCode = umsInstance.isGooglePlayServicesAvailable(this)
        if (umsResultCode == ConnectionResult.SUCCESS) {
            onActivityResult(REQUEST_CODE_GMS_CHECK, AVAILABLE, null)
        } else if (umsInstance.isUserResolvableError(umsResultCode) && umsInstance.showErrorDialogFragment(
                this,
                umsResultCode,
                REQUEST_CODE_GMS_CHECK
            )
        ) {
        } else {
            onActivityResult(REQUEST_CODE_GMS_CHECK, UNAVAILABLE, null)
        }
    }

    /**
     * Shows or hides the no-connection text only when HomeFragment is the nav host's first child;
     * other pages are untouched. navHostFragment is assigned after the receiver is registered in
     * onCreate, so an early callback throws, and the catch repeats the same update after
     * handlerDelay(200).
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        try {
            navHostFragment.childFragmentManager.fragments.firstOrNull()?.let { fragment ->
                if (fragment is HomeFragment && fragment.isAdded) {
                    (fragment.binding as? FragmentHomeBinding)?.let { binding ->
                        binding.homeFragmentTextViewNoConnection.visibility =
                            if (isConnected) View.GONE else View.VISIBLE
                    }
                }
            }
        } catch (e: Exception) {
            handlerDelay(200) {
                onNetworkConnectionChanged(isConnected)
            }
        }
    }

    /**
     * With e-gazete Wi-Fi mode on, pages are checked only when the current network type is Wi-Fi
     * or Ethernet. With the mode off, every change triggers the check.
     */
    override fun onNetworkConnectionChanged(networkType: Int) {
        if (getEGazeteWifiMode()) {
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkTypes = connectivityManager.getNetworkType()
            if (networkTypes == NetworkTypes.TYPE_WIFI.value || networkTypes == NetworkTypes.TYPE_ETHERNET.value) {
                mainViewModel.checkEgazetePages()
            }
        } else {
            mainViewModel.checkEgazetePages()
        }
    }

    /**
     * Acts only while eGazeteFragment is the current destination, and expects the nav host's first
     * child to be that fragment. It reloads the downloaded newspapers for the fragment's current
     * formatted date.
     */
    internal fun updatePages() {
        if (currentFragment != -1 && currentFragment == R.id.eGazeteFragment) {
            (navHostFragment.childFragmentManager.fragments[0] as EGazeteFragment).eGazeteViewModel.getDownloadedNewspapers(
                (navHostFragment.childFragmentManager.fragments[0] as EGazeteFragment).currentFormattedDate
            )
        }
    }

    /**
     * Returns true without adding any items of its own.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }

    /**
     * From onStart on, ObsalioManager routes push openings to this activity's onOpenObsalioPush.
     */
    override fun onStart() {
        super.onStart()
        ObsalioManager.notificationHandler = this
    }

    /**
     * Acts only when a stored notification exists and the app-killed flag is false. On the splash
     * screen the notification is kept for a later call. Otherwise WebView notifications open the
     * device browser and all others open the detail page, and the stored notification is then
     * cleared so it is handled only once.
     */
    override fun onOpenObsalioPush() {
        if (DefaultSystemHolder.provideNotification() != null && DefaultSystemHolder.provideAppKilledOnBackgroundState() == false) {
            if (navHostFragment.navController.currentDestination?.id != R.id.splashFragment) {
                DefaultSystemHolder.provideNotification()?.let { notificationData ->
                    if (notificationData.contentType == "WebView") {
                        openDefaultDeviceBrowser(notificationData.url)
                    } else {
                        navigateToDetailForNotification(
                            notificationData.id,
                            notificationData.url,
                            notificationData.contentType,
                            notificationData.ctitle,
                            notificationData.bpp
                        )
                    }
                }
                DefaultSystemHolder.initNotification(null)
            }
        }
    }

}
