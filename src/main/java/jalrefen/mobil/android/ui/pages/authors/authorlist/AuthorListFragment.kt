/*
 * Shows today's authors from AuthorListViewModel in a RecyclerView, with ad placeholders mixed in,
 * and sends card clicks to a profile page or a detail page. initViews reads a data source id and
 * starts the fetch through todayAuthors. It also sets up scroll-depth reporting, swipe refresh,
 * the loading indicator and an interstitial ad. todayAuthors collects the view model's state flow
 * and builds a new adapter on each usable emission. onResume reports the page view and, from the
 * second resume on, reattaches that adapter unless isInterstitialAd is set.
 */
package jalrefen.mobil.android.ui.pages.authors.authorlist

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.tortaren.dmpclient.DMP
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import dagger.hilt.android.AndroidEntryPoint
import jalrefen.listeners.OnAuthorCardClickListener
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentAuthorListBinding
import jalrefen.mobil.android.helper.LogScreenModel
import jalrefen.mobil.android.ui.base.BaseFragment
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.android.ui.pages.mainactivity.MainViewModel
import jalrefen.mobil.android.util.helper.createInterstitialAd
import jalrefen.mobil.core.utils.Utils
import jalrefen.mobil.data.response.author.TodayAuthorResponse
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.mobil.data.utils.simplifyContent
import javax.inject.Inject
import kotlinx.coroutines.Job

/**
 * The three flags are passed unchanged to the generated Hilt base class.
 */
@AndroidEntryPoint
class AuthorListFragment @Inject constructor(
    val isShowActionBar: Boolean, val isBottomNavigation: Boolean, val isUseInsideViewPager: Boolean
) : Hilt_AuthorListFragment<FragmentAuthorListBinding>(
    isShowActionBar, isBottomNavigation, isUseInsideViewPager
) {
    /**
     * Inflates the layout with no parent view.
     */
    override fun getViewBinding(): FragmentAuthorListBinding {
        return FragmentAuthorListBinding.inflate(layoutInflater)
    }

    /**
     * Holds the last response whose author contents were non-null, even when that list is empty.
     */
    private var authorResponse: TodayAuthorResponse? = null
    /**
     * The collector started by todayAuthors. It is cancelled before a new one starts, so refreshes
     * don't stack collectors that each rebuild the adapter.
     */
    private var authorListJob: Job? = null
    /**
     * Remembers the divider last added, so a rebuild can remove it first instead of drawing the
     * divider twice.
     */
    private var authorDivider: DividerItemDecoration? = null
    /**
     * Passed into each new adapter's constructor and may be null.
     */
    var authorItemClickListener: OnAuthorCardClickListener? = null
    private val viewModel by viewModels<AuthorListViewModel>()
    private val mainViewModel by viewModels<MainViewModel>()
    /**
     * Assigned only when a non-empty author list arrives, which is why onResume checks
     * isInitialized.
     */
    lateinit var authorsAdapter: AuthorResultAdapter
    var isInterstitialAd = false
    /**
     * True until the first onResume finishes, so the first resume never triggers the redraw.
     */
    var firstLoad = true
    /**
     * One flag each for the 25, 50, 75 and 100 percent milestones, where 0 means not yet reported.
     * Nothing shown resets them, so each milestone is sent at most once per fragment instance.
     */
    var numbers: MutableList<Int> = mutableListOf(0, 0, 0, 0)
    override fun onResume() {
        super.onResume()

        if (isVisible) {
            setDmpPageView(
                "https://www.news-site.example/yazarlar/?utm_source=androidApp&utm_medium=AppYazarlar",
                "GÜNLÜK YAZARLAR"
            )
            sendAnalyticsData(
                LogScreenModel(
                    screenName = "/yazarlar/", hpagetype = "listing"
                )
            )
        }


        // Re-attach the adapter so the list is redrawn when coming back to the page
        if (this::authorsAdapter.isInitialized) {
            if (!isInterstitialAd) {
                if (!firstLoad) {
                    // Clearing and then resetting the adapter makes the RecyclerView drop its
                    // views and bind every row again.
                    binding.recyclerAuthorResult.adapter = null
                    authorsAdapter.notifyDataSetChanged()
                    binding.recyclerAuthorResult.adapter = authorsAdapter
                    authorsAdapter.notifyDataSetChanged()
                }
            }
        }
        // Both flags are cleared on every resume, whichever branch ran above.
        isInterstitialAd = false
        firstLoad = false
    }

    override fun initViews() {
        (requireActivity() as MainActivity).setRefreshHomePage(true)
        // Stays empty if either lookup throws, for example when the arguments lack "dataSourceId"
        // and the !! fails, because the catch swallows it.
        var dataSourceId = ""
        try {
            // With no arguments, the id comes from the hosting MainActivity instead.
            dataSourceId = if (arguments == null) {
                (requireActivity() as MainActivity).dataSourceId
            } else {
                requireArguments().getString("dataSourceId")!!
            }
        } catch (e: Exception) {

        }

        todayAuthors("getDataSourceById", dataSourceId)
        binding.recyclerAuthorResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val scrollY = recyclerView.computeVerticalScrollOffset()
                val height = recyclerView.computeVerticalScrollExtent()
                val totalScrollDistance = recyclerView.computeVerticalScrollRange()

                // canScrollVertically(-1) is true when the list is not at its top, so
                // pull-to-refresh works only from the top.
                if (recyclerView.canScrollVertically(-1)) {
                    binding.authorListFragmentSwipeRefreshLayout.isEnabled = false
                } else {
                    binding.authorListFragmentSwipeRefreshLayout.isEnabled = true
                }
                // Report each scroll depth milestone to DMP only once
                val progress = scrollY * 100.0f / (totalScrollDistance - height)
                // Only one branch runs per scroll event. A fling that jumps from 10 to 80 percent
                // reports only 75, and 25 and 50 wait for a later event inside their ranges.
                if (progress.toInt() in 25..49 && numbers[0] == 0) {
                    DMP.scrollPosition(25)
                    numbers[0] = 1
                } else if (progress.toInt() in 50..74 && numbers[1] == 0) {
                    DMP.scrollPosition(50)
                    numbers[1] = 1
                } else if (progress.toInt() in 75..99 && numbers[2] == 0) {
                    DMP.scrollPosition(75)
                    numbers[2] = 1
                } else if (progress.toInt() == 100 && numbers[3] == 0) {
                    DMP.scrollPosition(100)
                    numbers[3] = 1
                }
            }
        })
        binding.showAllAuthors.setOnClickListener {
            navigate(R.id.writerAllListNewFragment)
        }
        // launchWhenStarted suspends collection while the fragment is below STARTED, so the
        // progress bar is only touched while views exist.
        lifecycleScope.launchWhenStarted {
            viewModel._isLoadingFlow.collect {
                if (it) {
                    binding.homeProgressBar.visibility = View.VISIBLE
                } else {
                    binding.homeProgressBar.visibility = View.GONE
                }
            }
        }
        binding.authorListFragmentSwipeRefreshLayout.setOnRefreshListener {
            // The swipe spinner is hidden at once; the progress bar driven by the loading flow
            // shows the reload instead.
            binding.authorListFragmentSwipeRefreshLayout.isRefreshing = false
            // Reuses the dataSourceId captured when initViews ran.
            todayAuthors("getDataSourceById", dataSourceId)
        }

        initInterstitialAds()
    }

    private fun initInterstitialAds() {
        // Targeting key-values sent with the interstitial request for this page.
        val adRequest = AdManagerAdRequest.Builder()
            // here we can add key values for interstitial ads
            .addCustomTargeting("jalrefen_kategori", "hr_yazarlar")
            .addCustomTargeting("catlist", "c1_yazarlar,c2_anasayfa")
            .addCustomTargeting("keywords", "pagetype_other")
            .addCustomTargeting("hr_contentid", Utils.TODAY_AUTHORS_CONTENT_ID)
            .build()

        createInterstitialAd(
            activity = requireActivity(),
            adRequest = adRequest,
            fragment = this,
            adUnitPath = "/diger/interstitial_320x480"
        )
    }


    private fun todayAuthors(query: String, dataSourceId: String) {
        // The fetch is requested before the new collector starts. The state flow gives each new
        // collector its current value, then later updates.
        viewModel.fetchAuthorListData(query, dataSourceId)
        authorListJob?.cancel()
        authorListJob = lifecycleScope.launchWhenStarted {
            viewModel._postAuthorListStateFlow.collect { response ->
                if (viewModel.dataIsNull) {
                    viewModel.dataIsNull = false
                    navigate(R.id.writerAllListNewFragment)
                    return@collect
                } else {

                    // A null response, section or contents leaves the current list as it was.
                    response?.allTodayAuthors?.let {
                        if (it.contents != null) {
                            authorResponse = response
                            // An empty list hides the RecyclerView and keeps any earlier adapter
                            // attached.
                            if (it.contents!!.isEmpty()) {
                                binding.recyclerAuthorResult.visibility = View.GONE
                                return@let
                            }
                            // Authors without a writer are left out of the displayed list.
                            var contentList = mutableListOf<Content>()
                            it.contents!!.forEach { content ->
                                if (content.writer != null) {
                                    contentList.add(content)
                                }
                            }
                            val tempList = mutableListOf<Content>()


                            // A single 320x50 ad always heads the list.
                            tempList.add(
                                Content(
                                    contentType = "FeedAd", url = "/diger/320x50"
                                )
                            )
                            // After every fifth author, a feed ad named feed1 to feed5 is
                            // inserted, and no more after the fifth. For 12 authors the list is:
                            // ad, a1–a5, feed1, a6–a10, feed2, a11, a12.
                            var counter = 0
                            var feedCount = 0
                            for (i in contentList) {
                                tempList.add(i)
                                counter++
                                if (feedCount != 5 && counter == 5) {
                                    feedCount++
                                    val path = "/diger/feed" + feedCount.toString() + "_300x250"
                                    tempList.add(
                                        Content(
                                            contentType = "FeedAd", url = path
                                        )
                                    )
                                    counter = 0
                                }
                            }
                            // A new adapter is built for each emission rather than updating the
                            // old one.
                            authorsAdapter = AuthorResultAdapter(
                                requireActivity(), authorItemClickListener
                            )
                            authorsAdapter.setCardItemClickListener(object : OnAuthorCardClickListener {
                                override fun onShareClicked(url: String?) {
                                    // Blank or null share links are ignored.
                                    if (url.isNullOrEmpty().not()) {
                                        shareUrl(url)
                                    }
                                }

                                override fun onCardItemClicked(
                                    id: String, image: String, name: String, items: List<String>, url: String, isNavigateToProfile: Boolean, content: Content?,
                                ) {
                                    if (isNavigateToProfile) {
                                        // The profile screen receives the author's image, id, name
                                        // and url under these keys.
                                        val bundle = Bundle()
                                        bundle.putString("authorImage", image)
                                        bundle.putString("authorId", id)
                                        bundle.putString("authorName", name)
                                        bundle.putString("url", url)
                                        navigate(R.id.action_homeFragment_to_writerProfileFragment, bundle)
                                    } else {
                                        // The detail screen receives the tapped content and a list
                                        // built from the unfiltered contents. That list still
                                        // includes writer-less items and has no ad rows, so its
                                        // positions differ from the adapter's.
                                        var bundle = Bundle()
                                        bundle?.putBoolean("isAuthor", true)
                                        bundle?.putParcelable(
                                            "current",
                                            content!!.simplifyContent()
                                        )

                                        var simpleItemList = ArrayList<Parcelable>()
                                        for (i in it.contents ?: emptyList()) {
                                            simpleItemList.add(i.simplifyContent())
                                        }
                                        bundle?.putParcelableArrayList("items", simpleItemList)
                                        navigate(R.id.detailFragment, bundle)
                                    }
                                }
                            })
                            // The divider follows the orientation of authorLinearLayout, not the
                            // RecyclerView's layout manager.
                            var dividerItemDecoration = DividerItemDecoration(
                                requireContext(), binding.authorLinearLayout.orientation
                            )
                            val drawable =
                                ContextCompat.getDrawable(requireContext(), R.drawable.search_recycler_divider)
                            dividerItemDecoration.setDrawable(drawable!!)
                            // Removes the divider from the previous rebuild so only one is drawn.
                            authorDivider?.let { binding.recyclerAuthorResult.removeItemDecoration(it) }
                            binding.recyclerAuthorResult.addItemDecoration(dividerItemDecoration)
                            authorDivider = dividerItemDecoration
                            authorsAdapter.setContents(tempList)
                            // Keeps up to 500 off-screen rows bound, so scrolling back shows them
                            // without binding again.
                            binding.recyclerAuthorResult.setItemViewCacheSize(500)
                            binding.recyclerAuthorResult.adapter = authorsAdapter
                            binding.recyclerAuthorResult.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}
