/*
 * Shows the all-authors screen: a paged list of author cards with two list tabs, a name search,
 * scroll-depth reporting, and a banner plus an interstitial ad. initViews wires every listener and
 * starts two flow collectors on the view model, then makes the first fetch; after that every user
 * action only changes the shared fields (listType, skipCount, isSearched, searchValue,
 * loadMoreAdded) and calls allAuthors. The list collector reads those same fields to decide
 * whether a result replaces the adapter's writers or is appended to them. That is why each handler
 * clears the adapter's writers before it refetches, so the collector sees null and installs a
 * fresh list.
 */
package jalrefen.mobil.android.ui.pages.authors.authorlist

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.tortaren.dmpclient.DMP
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import dagger.hilt.android.AndroidEntryPoint
import jalrefen.helper.AdHelper
import jalrefen.listeners.OnAuthorCardClickListener
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentAllAuthorListNewBinding
import jalrefen.mobil.android.helper.LogScreenModel
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.android.util.helper.createInterstitialAd
import jalrefen.mobil.core.utils.Utils
import jalrefen.mobil.core.utils.createAdView
import jalrefen.mobil.core.utils.hideKeyboard
import jalrefen.mobil.data.response.dataclasses.Content
import javax.inject.Inject

/**
 * The three flags are only passed on to the generated Hilt base class along with the binding type.
 */
@AndroidEntryPoint
class AuthorAllListNewFragment @Inject constructor(
    val isShowActionBar: Boolean, val isBottomNavigation: Boolean, val isUseInsideViewPager: Boolean
) :
    Hilt_AuthorAllListNewFragment<FragmentAllAuthorListNewBinding>(
        isShowActionBar, isBottomNavigation, isUseInsideViewPager
    ), TextWatcher {
    /**
     * Created in initViews before the first fetch; handlers that run later (key, cancel, tab,
     * scroll) rely on it being initialised.
     */
    private lateinit var authorsAdapter: AuthorResultNewAdapter
    var authorItemClickListener: OnAuthorCardClickListener? = null
    var isInterstitialAd = false
    /**
     * True while results for searchValue are shown; it switches allAuthors to the single large
     * search request and turns off scroll paging.
     */
    var isSearched = false
    /**
     * Guards against appending the same page twice: it is cleared right before a next-page fetch
     * and set by the first append, so later emissions of the same state are ignored.
     */
    var loadMoreAdded = false
    /**
     * Offset of the next non-search page; it goes up by 50 per page, matching the page size in
     * allAuthors, and drops back to 0 whenever the list is restarted.
     */
    var skipCount = 0
    /**
     * 1 is the state selected by liveWriters and 0 the one selected by archiveWriters; it picks
     * both the fetch type and the content id sent with the ads.
     */
    var listType = 1
    var searchValue = ""
    private val viewModel: AuthorListViewModel by viewModels()
    var firstLoad = true
    /**
     * One flag per scroll milestone (25, 50, 75, 100 percent); a slot set to 1 stops that
     * milestone from being reported again.
     */
    var numbers: MutableList<Int?> = mutableListOf<Int?>(0, 0, 0, 0)

    override fun getViewBinding(): FragmentAllAuthorListNewBinding {
        // Inflated without a parent view.
        return FragmentAllAuthorListNewBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // On the first resume initViews has already loaded the banner, so it is skipped here.
        // After that it is reloaded on each resume unless isInterstitialAd was set, and since the
        // flag is cleared right after, only one resume is skipped.
        if (!isInterstitialAd && !firstLoad) {
            initAds()
        }
        isInterstitialAd = false
        firstLoad = false

        // Page-view and screen analytics are only sent while the fragment is visible, such as when
        // it is not a hidden page.
        if (isVisible) {
            setDmpPageView("https://www.news-site.example/yazarlar/", "TÜM YAZARLAR")
            sendAnalyticsData(LogScreenModel("/yazarlar/tum-yazarlar/", "listing"))
        }
    }


    override fun onDetach() {
        super.onDetach()
    }

    override fun initViews() {
        // The activity flag works as a toggle: if it is already set when the views are built, the
        // flag is cleared and this screen is popped at once; otherwise it is set for as long as
        // the screen is shown.
        if ((requireActivity() as MainActivity).isWriterAllList) {
            (requireActivity() as MainActivity).isWriterAllList = false
            popBackStack()
        } else {
            (requireActivity() as MainActivity).isWriterAllList = true
        }

        // Bound to this fragment's lifecycle, so it only intercepts back while the fragment is
        // active; it clears the activity flag before leaving so the next open is not popped.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (requireActivity() as MainActivity).isWriterAllList = false
                popBackStack()
            }
        })

        binding.backButton.setOnClickListener { popBackStack() }

        binding.writerSearchBox.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                val search = binding.writerSearchBox.getText()?.toString()
                skipCount = 0
                authorsAdapter.setWriters(null)

                // Pressing Enter in an empty box leaves search mode and hides the result label, so
                // allAuthors loads the regular list from offset 0.
                if (!search.isNullOrEmpty()) {
                    isSearched = true
                    searchValue = search
                } else {
                    isSearched = false
                    binding.resultOfSearchTextView.visibility = View.GONE
                    searchValue = ""
                }

                allAuthors()
                hideKeyboard(requireContext(), requireView())
                return@OnKeyListener true
            }
            return@OnKeyListener false
        })

        binding.writerSearchBox.addTextChangedListener(this)

        binding.imgAuthorCancel.setOnClickListener {
            // The watcher is removed while clearing, because onTextChanged would otherwise see
            // empty text with a searchValue still set and call this same click handler again,
            // causing a second reset and fetch.
            if (binding.writerSearchBox.text.isNotEmpty()) {
                binding.writerSearchBox.removeTextChangedListener(this)
                binding.writerSearchBox.setText("")
                binding.writerSearchBox.addTextChangedListener(this)
            }

            isSearched = false
            searchValue = ""
            skipCount = 0
            authorsAdapter.setWriters(null)
            allAuthors()
        }

        binding.imgAuthorSearch.setOnClickListener {
            val search = binding.writerSearchBox.text?.toString()

            // Unlike Enter, the search icon does nothing when the box is empty.
            if (!search.isNullOrEmpty()) {
                skipCount = 0
                authorsAdapter.setWriters(null)
                isSearched = true
                searchValue = search
                allAuthors()
            }
        }

        binding.liveWriters.setOnClickListener {
            // Tapping the tab that is already selected does nothing. Otherwise the adapter is
            // detached and emptied so the next result goes through the collector's fresh-list
            // branch and reattaches it.
            if (listType != 1) {
                isSearched = false
                searchValue = ""
                binding.recyclerAuthorResult.adapter = null
                authorsAdapter.setWriters(null)
                authorsAdapter.setContents(null)
                listType = 1
                skipCount = 0

                loadMoreAdded = false
                binding.liveWriters.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.all_author_header_rounded_button)
                binding.liveWriters.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.archiveWriters.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.all_author_header_button_text_color
                    )
                )
                // Converts 10 dp to pixels; at a density of 3.0 that is 30 px of top and bottom
                // padding.
                val dpAsPixels = (10 * requireActivity().resources.displayMetrics.density).toInt()

                binding.liveWriters.setPadding(0, dpAsPixels, 0, dpAsPixels)


                binding.archiveWriters.setBackground(null)
                viewModel.clearAllAuthorListData()

                // The watcher is detached for the same reason as in the cancel handler, so
                // clearing the box does not start a second reset.
                binding.writerSearchBox.removeTextChangedListener(this)
                binding.writerSearchBox.setText("")
                binding.writerSearchBox.addTextChangedListener(this)

                allAuthors()
            }
        }

        binding.archiveWriters.setOnClickListener {
            // Same reset as the other tab, with listType 0 and the two tabs' styles swapped.
            if (listType != 0) {
                isSearched = false
                searchValue = ""
                binding.recyclerAuthorResult.adapter = null
                authorsAdapter.setWriters(null)
                authorsAdapter.setContents(null)
                listType = 0
                skipCount = 0

                loadMoreAdded = false
                binding.archiveWriters.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.all_author_header_rounded_button)

                val dpAsPixels = (10 * requireActivity().resources.displayMetrics.density).toInt()
                binding.archiveWriters.setPadding(0, dpAsPixels, 0, dpAsPixels)

                binding.archiveWriters.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.liveWriters.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.all_author_header_button_text_color
                    )
                )
                binding.liveWriters.setBackground(null)
                viewModel.clearAllAuthorListData()

                binding.writerSearchBox.removeTextChangedListener(this)
                binding.writerSearchBox.setText("")
                binding.writerSearchBox.addTextChangedListener(this)

                allAuthors()
            }
        }


        authorsAdapter = AuthorResultNewAdapter(requireActivity(), authorItemClickListener)

        // Load the next page once the scroll view reaches its bottom (not while showing search results)
        binding.listScrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY == (v.getChildAt(0).measuredHeight - v.measuredHeight) && !isSearched) {
                skipCount += 50
                loadMoreAdded = false
                allAuthors()
            }
        }

        allAuthors()

        // Report each scroll depth milestone to DMP only once
        binding.recyclerAuthorResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Offset as a percent of the scrollable distance, truncated to a whole number; an
                // offset of 450 with a range of 2000 and an extent of 1000 gives 45, which falls
                // in the 25 bucket.
                var scrollPer =
                    (recyclerView.computeVerticalScrollOffset() * 100f) / (recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent())
                scrollPer = scrollPer.toInt().toFloat()
                // Only one branch runs per event, so a jump from 20 to 80 percent reports just 75
                // and leaves the 25 and 50 flags unset.
                if (25 <= scrollPer && scrollPer < 50 && numbers[0] == 0) {
                    DMP.scrollPosition(25)
                    numbers[0] = 1
                } else if (50 <= scrollPer && scrollPer < 75 && numbers[1] == 0) {
                    DMP.scrollPosition(50)
                    numbers[1] = 1
                } else if (75 <= scrollPer && scrollPer < 100 && numbers[2] == 0) {
                    DMP.scrollPosition(75)
                    numbers[2] = 1
                } else if (scrollPer == 100f && numbers[3] == 0) {
                    DMP.scrollPosition(100)
                    numbers[3] = 1
                }
            }
        })

        lifecycleScope.launchWhenStarted {
            // launchWhenStarted pauses the collection while the fragment is below STARTED, so the
            // progress bar is only touched while the view is shown.
            viewModel._isAllLoadingFlow.collect {
                if (it) {
                    binding.homeProgressBar.visibility = View.VISIBLE
                } else {
                    binding.homeProgressBar.visibility = View.GONE
                }
            }
        }

        binding.allAuthorFragmentSwipeRefreshLayout.setOnRefreshListener {
            // The pull indicator is hidden at once and the shared progress bar shows loading. The
            // refetch uses the current skipCount and search state, and a non-search page is only
            // appended if loadMoreAdded is still false.
            binding.allAuthorFragmentSwipeRefreshLayout.isRefreshing = false
            allAuthors()
        }

        authorsAdapter.setCardItemClickListener(object : OnAuthorCardClickListener {
            override fun onShareClicked(url: String?) {
                if (!url.isNullOrEmpty()) {
                    shareUrl(url)
                }
            }

            override fun onCardItemClicked(
                id: String, image: String, name: String, items: List<String>, url: String,
                isNavigateToProfile: Boolean, content: Content?
            ) {
                // A profile tap passes the image and name as well as the id and url. Other taps go
                // to the detail screen and add items only when the list is not empty.
                if (isNavigateToProfile) {
                    val bundle = Bundle()
                    bundle.putString("authorImage", image)
                    bundle.putString("authorId", id)
                    bundle.putString("authorName", name)
                    bundle.putString("url", url)

                    navigate(R.id.writerProfileFragment, bundle)
                } else {
                    val bundle = Bundle()
                    bundle.putString("authorId", id)
                    bundle.putString("url", url)
                    if (items.isNotEmpty()) {
                        bundle.putStringArrayList("items", ArrayList(items))
                    }
                    navigate(R.id.action_homeFragment_to_writerDetailFragment, bundle)
                }
            }
        })


        lifecycleScope.launchWhenStarted {
            viewModel._postAuthorAllListStateFlow.collect {
                // A null state or a null author list is ignored. An empty list only changes the
                // screen when a search is active; otherwise the current list stays as it is.
                if (it != null) {
                    val allAuthor = it.allAuthor
                    if (allAuthor != null) {
                        if (allAuthor.isNotEmpty()) {
                            if (isSearched) {
                                if (allAuthor.isNotEmpty()) {
                                    binding.resultOfSearchTextView.text =
                                        "Arama sonuçları : " + allAuthor.size + " sonuç bulundu"
                                    binding.resultOfSearchTextView.visibility = View.VISIBLE
                                    binding.resultOfSearchTextView.gravity = Gravity.START
                                    binding.resultOfSearchTextView.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(), R.color.all_author_search_result_text
                                        )
                                    )
                                }
                            } else {
                                binding.resultOfSearchTextView.visibility = View.GONE
                            }

                            // Null writers means a handler has just restarted the list, so the
                            // result becomes the whole list and the adapter is reattached, after
                            // detaching on a tab switch. Otherwise the result is treated as the
                            // next page.
                            if (authorsAdapter.getWriters() == null) {
                                // listType 0 is tagged with ALL_AUTHORS_CONTENT_ID and 1 with
                                // ARCHIVE_AUTHORS_CONTENT_ID, the same mapping used for ad
                                // targeting.
                                if (listType == 0) {
                                    authorsAdapter.setContentId(Utils.ALL_AUTHORS_CONTENT_ID)
                                } else {
                                    authorsAdapter.setContentId(Utils.ARCHIVE_AUTHORS_CONTENT_ID)
                                }
                                authorsAdapter.setWriters(allAuthor)
                                binding.recyclerAuthorResult.adapter = authorsAdapter
                            } else {
                                if (!loadMoreAdded) {
                                    loadMoreAdded = true
                                    // The old item count is taken before adding, so only the new
                                    // rows are announced; with 50 rows shown and 50 added, the
                                    // range is 50 to 99.
                                    val insertStart = authorsAdapter.itemCount
                                    authorsAdapter.addWriters(allAuthor)
                                    authorsAdapter.notifyItemRangeInserted(
                                        insertStart, authorsAdapter.itemCount - insertStart
                                    )
                                }
                            }
                        } else {
                            if (isSearched) {
                                binding.resultOfSearchTextView.text = "Sonuç bulunamadı."
                                binding.resultOfSearchTextView.visibility = View.VISIBLE
                                binding.resultOfSearchTextView.gravity = Gravity.CENTER
                                binding.resultOfSearchTextView.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(), R.color.real_red
                                    )
                                )
                                // When a search finds nothing, the previous results are cleared so
                                // only the not-found label remains.
                                authorsAdapter.setWriters(null)
                                authorsAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }

        initAds()
        initInterstitialAds()
    }

    private fun initAds() {
        // Clearing the container first keeps banners from stacking when this runs again on resume.
        binding.adViewLayout.removeAllViews()
        val adView = createAdView(requireActivity(), AdSize.BANNER, "/diger/320x50")
        binding.adViewLayout.addView(adView)

        val adRequestBuilder = AdManagerAdRequest.Builder()
        adRequestBuilder.addCustomTargeting("jalrefen_kategori", "hr_yazarlar")
        adRequestBuilder.addCustomTargeting("catlist", "c1_yazarlar,c2_anasayfa")
        adRequestBuilder.addCustomTargeting("keywords", "pagetype_other")
        // The content id targeting follows the current listType at the moment the banner is
        // requested.
        if (listType == 0) {
            adRequestBuilder.addCustomTargeting("hr_contentid", Utils.ALL_AUTHORS_CONTENT_ID)
        } else {
            adRequestBuilder.addCustomTargeting("hr_contentid", Utils.ARCHIVE_AUTHORS_CONTENT_ID)
        }

        // Fall back to a Yandex banner when the Google ad fails to load
        adView.adListener = object : com.google.android.gms.ads.AdListener() {
            override fun onAdFailedToLoad(adError: com.google.android.gms.ads.LoadAdError) {
                super.onAdFailedToLoad(adError)
                // The fallback banner replaces the failed view in the same container and is sent
                // the same catlist and keywords values as the Google request.
                val bannerAd = AdHelper.getYandexAdBanner(binding.adViewLayout)
                binding.adViewLayout.removeAllViews()
                binding.adViewLayout.addView(bannerAd)
                bannerAd.loadAd(
                    com.yandex.mobile.ads.common.AdRequest.Builder().setParameters(
                        mapOf<String, String>(
                            "catlist" to "c1_yazarlar,c2_anasayfa", "keywords" to "pagetype_other"
                        )
                    ).build()
                )
            }
        }

        val adRequest = adRequestBuilder.build()
        adView.loadAd(adRequest)
    }

    /**
     * Builds the same targeting as the banner and hands the request, with this fragment, to
     * createInterstitialAd.
     */
    private fun initInterstitialAds() {
        val adRequestBuilder = AdManagerAdRequest.Builder()

        adRequestBuilder.addCustomTargeting("jalrefen_kategori", "hr_yazarlar")
        adRequestBuilder.addCustomTargeting("catlist", "c1_yazarlar,c2_anasayfa")
        adRequestBuilder.addCustomTargeting("keywords", "pagetype_other")
        if (listType == 0) {
            adRequestBuilder.addCustomTargeting("hr_contentid", Utils.ALL_AUTHORS_CONTENT_ID)
        } else {
            adRequestBuilder.addCustomTargeting("hr_contentid", Utils.ARCHIVE_AUTHORS_CONTENT_ID)
        }

        val adRequest = adRequestBuilder.build()

        createInterstitialAd(requireActivity(), adRequest, this, "/diger/interstitial_320x480")
    }

    private fun allAuthors() {
        // A search asks for up to 1100 matches from offset 0 in one request, which is why scroll
        // paging is turned off while searching. The regular list is fetched 50 at a time starting
        // at skipCount.
        if (isSearched) {
            viewModel.fetchAllAuthorListData(1100, 0, listType, searchValue)
        } else {
            viewModel.fetchAllAuthorListData(50, skipCount, listType, "")
        }
    }

    /**
     * No work is needed before a change; only onTextChanged reacts.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        // Clearing the box by hand while a search is active acts like the cancel button, bringing
        // back the full list; empty text with no active search does nothing.
        if (s.isNullOrEmpty() && searchValue != "") {
            binding.imgAuthorCancel.performClick()
        }
    }

    /**
     * Left empty; the reset happens in onTextChanged.
     */
    override fun afterTextChanged(s: Editable?) {
    }
}
