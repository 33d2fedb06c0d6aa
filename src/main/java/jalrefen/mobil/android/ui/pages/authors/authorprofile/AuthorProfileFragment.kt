/*
 * Shows an author's profile page: a header row with the author's name and image, followed by a
 * paged list of that author's articles with ad slots mixed in. The view model is asked for the
 * author detail first, and each detail it emits starts the article adapter and the first article
 * page request. Later pages are requested by the scroll listener whenever the list reaches its
 * bottom. One long-lived collector turns each page into adapter items, refreshes ad targeting and
 * loads an interstitial. The fragment also sends DMP page-view and scroll-depth events and a
 * screen analytics record built from the author's URL path.
 */
package jalrefen.mobil.android.ui.pages.authors.authorprofile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.tortaren.dmpclient.DMP
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import dagger.hilt.android.AndroidEntryPoint
import jalrefen.listeners.OnAuthorArticleClickListener
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentAuthorProfileBinding
import jalrefen.mobil.android.helper.LogScreenModel
import jalrefen.mobil.android.util.helper.createInterstitialAd
import jalrefen.mobil.data.response.dataclasses.Content
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

/**
 * The three constructor flags are passed unchanged to the generated Hilt base, which receives the
 * view binding type.
 */
@AndroidEntryPoint
class AuthorProfileFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean,
) : Hilt_AuthorProfileFragment<FragmentAuthorProfileBinding>(
    isShowActionBar,
    isBottomNavigation,
    isUseInsideViewPager
) {
    /**
     * Built in callAuthorsArticleApi, so it must not be used before the author detail has arrived.
     */
    lateinit var authorArticleAdapter: AuthorProfileAllArticleAdapter
    private var authorArticleClickListener: OnAuthorArticleClickListener? = null
    var isInterstitialAd = false
    /**
     * Offset of the most recently requested article page; it starts at 0 and grows by 50 each time
     * the list reaches its bottom.
     */
    var skipCount = 0
    /**
     * Relative path taken from the arguments, appended to the site base address for page views and
     * sharing.
     */
    var url: String = ""
    var title: String = ""
    var authorImageUrl: String? = ""
    var authorName: String? = ""
    private val viewModel by viewModels<AuthorProfileViewModel>()
    /**
     * Id of the author's own content item, filled from the author detail and added to ad targeting
     * when not empty.
     */
    private var contentId = ""
    /**
     * Stays null until the first authorsAllArticle call, which keeps the article collector from
     * being launched more than once.
     */
    private var articleCollectorJob: Job? = null
    /**
     * Default ad targeting, replaced by a pair built from the writer URL each time an article page
     * arrives.
     */
    var targetPair = Pair("hr_yazarlar", "c1_yazarlar")

    // Flags for the 25/50/75/100 percent scroll depth events, each sent once
    var numbers = mutableListOf(0, 0, 0, 0)


    override fun getViewBinding(): FragmentAuthorProfileBinding =
        FragmentAuthorProfileBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()
        if (isVisible) {
            // The page-view event goes out on each resume, but only while the fragment is visible.
            setDmpPageView("https://www.newsportal.example" + url, title)
        }
    }

    override fun initViews() {
        binding.root.findViewById<View>(R.id.fragment_author_profile_old_views).visibility = View.GONE
        // Falls back to the site base address when no url argument is supplied.
        url = requireArguments().getString("url") ?: "https://www.newsportal.example"
        title = requireArguments().getString("authorName").toString()

        initAds()
        authorImageUrl = requireArguments().getString("authorImage")
        authorName = requireArguments().getString("authorName")
        setAuthorTopInformation()
        val id = requireArguments().getString("authorId") ?: ""
        // Starts the chain: the author detail response triggers the article list, the scroll
        // listener and the analytics record.
        authorDetail(id)

        binding.backText.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.authorProfileImageViewBackImage.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.shareText.setOnClickListener {
            // Sharing is skipped when url is empty.
            if (url.isNotEmpty()) {
                shareUrl("https://www.newsportal.example" + url)
            }
        }
        binding.authorProfileImageViewShareImage.setOnClickListener {
            if (url.isNotEmpty()) {
                shareUrl("https://www.newsportal.example" + url)
            }
        }

        lifecycleScope.launchWhenStarted {
            // True shows the progress bar; false hides it. The collector is suspended while the
            // fragment is below STARTED.
            viewModel._isLoadingFlow.collect { isLoading ->
                when (isLoading) {
                    true -> {
                        binding.profileProgressBar.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.profileProgressBar.visibility = View.GONE
                    }
                }
            }
        }
    }


    private fun initAds() {
    }

    private fun setAuthorTopInformation() {
    }

    fun callAuthorsArticleApi() {
        // A new adapter is created each time this runs; its contents begin as null, so the first
        // page that arrives adds the header row.
        authorArticleAdapter = AuthorProfileAllArticleAdapter(
            requireActivity(),
            authorArticleClickListener,
            targetPair
        )
        authorArticleAdapter.setContentId(contentId)
        val id = requireArguments().getString("authorId")
        // The authorId argument is required; if it is missing, the !! throws here.
        authorsAllArticle(skipCount, id!!)
    }

    private fun authorDetail(id: String) {
        viewModel.fetchAuthorDetail(id)
        lifecycleScope.launchWhenStarted {
            // Null emissions are ignored. Each non-null author detail sets contentId before the
            // adapter is built, so the adapter receives that id.
            viewModel._authorProfileStateFlow.collectLatest { response ->
                response?.let { authorDetails ->
                    contentId = authorDetails.content?.id ?: ""
                    callAuthorsArticleApi()
                    val id = requireArguments().getString("authorId")

                    binding.recyclerAuthorProfileArticle.addOnScrollListener(object :
                        RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(
                            recyclerView: RecyclerView,
                            newState: Int
                        ) {
                            super.onScrollStateChanged(recyclerView, newState)
                        }

                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            // Load the next page of 50 articles, the page size the view model asks for
                            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                                skipCount += 50
                                authorsAllArticle(skipCount, id!!)
                            }
                            val scrollOff: Int = recyclerView.computeVerticalScrollOffset()
                            val ScrollExtent: Int = recyclerView.computeVerticalScrollExtent()
                            val ScrollRange: Int = recyclerView.computeVerticalScrollRange()
                            // Offset as a percentage of the scrollable distance, for example
                            // offset 600, range 2000, extent 800 gives 100 × 600 / 1200 = 50. If
                            // range equals extent, the float division has no finite result, and
                            // this line returns no usable depth.
                            val percentage =
                                ((100.0f * scrollOff) / (ScrollRange - ScrollExtent)).toInt()

                            // Only the bucket the current percentage falls in is checked on each
                            // call. A jump straight from 10 to 80 sends only 75, and 25 and 50 are
                            // sent only if the list is later scrolled within those ranges.
                            if (percentage in 25 until 50 && numbers[0] == 0) {
                                DMP.scrollPosition(25)
                                numbers[0] = 1
                            } else if (percentage in 50 until 75 && numbers[1] == 0) {
                                DMP.scrollPosition(50)
                                numbers[1] = 1
                            } else if (percentage in 75..99 && numbers[2] == 0) {
                                DMP.scrollPosition(75)
                                numbers[2] = 1
                            } else if (percentage == 100 && numbers[3] == 0) {
                                DMP.scrollPosition(100)
                                numbers[3] = 1
                            }
                        }
                    })

                    // Splitting "/a/b/c" on "/" gives ["", "a", "b", "c"], and drop(1) removes the
                    // empty lead. Missing levels become empty strings below.
                    val segments = authorDetails.content?.let { contents ->
                        contents.url?.split("/")?.drop(1)
                    }
                    val seg1 = segments?.getOrNull(0)
                    val seg2 = segments?.getOrNull(1)
                    val seg3 = segments?.getOrNull(2)
                    LogScreenModel(
                        screenName = authorDetails.content?.url ?: "",
                        hpagetype = "listing",
                        hcat1 = seg1 ?: "",
                        hcat2 = seg2 ?: "",
                        hcat3 = seg3 ?: ""
                    ).also { clogsScreenModel ->
                        sendAnalyticsData(clogsScreenModel)
                    }
                }

            }
        }
    }

    /**
     * Collects article pages and adds them to the adapter (one collector, launched on the first
     * call), then requests the page starting at skip for this author.
     */
    fun authorsAllArticle(skip: Int, id: String) {
        if (articleCollectorJob == null) articleCollectorJob = lifecycleScope.launchWhenStarted {
            viewModel._postAuthorArticleStateFlow.collect { authorArticleResponse ->
                if (authorArticleResponse != null) {
                    val mutableContentList = mutableListOf<Content>()
                    // Every non-null page must carry authorOfArticles; a null value throws here.
                    val targetArray = authorArticleResponse.authorOfArticles!!
                    // The targeting is built from the first article's writer URL, with empty
                    // pieces removed. For "/x/y/" the list is [x, y], which gives segmentPath
                    // "c1_x,c2_y" and catPath "hr_x_y". An empty list leaves "hr_" and "".
                    val catList = targetArray.firstOrNull()?.writer?.url?.split("/")?.filter {
                        it.isNotEmpty()
                    } ?: emptyList()
                    var segmentPath = ""
                    var catPath = "hr_"

                    for (i in catList.indices) {
                        if (i == catList.size - 1) {
                            segmentPath = segmentPath + "c${i + 1}_${catList[i]}"
                            catPath = catPath + catList[i]
                        } else {
                            segmentPath = segmentPath + "c${i + 1}_${catList[i]}" + ','
                            catPath += catList[i] + "_"
                        }
                    }
                    targetPair = Pair(catPath, segmentPath)
                    authorArticleAdapter.setTargetItems(targetPair)
                    // counter and intr start over for every page, so each page's feed ads are
                    // numbered again from feed1.
                    var counter = 0
                    var intr = 0

                    val builder = AdManagerAdRequest.Builder()
                    builder.addCustomTargeting(
                        "jalrefen_kategori",
                        targetPair.first
                    )
                    builder.addCustomTargeting("catlist", targetPair.second)
                    builder.addCustomTargeting("keywords", "pagetype_other")
                    if (contentId.isNotEmpty()) {
                        builder.addCustomTargeting("hr_contentid", contentId)
                    }
                    val adRequest = builder.build()

                    // An interstitial ad is requested again for every page that arrives, not only
                    // for the first one.
                    createInterstitialAd(
                        requireActivity(),
                        adRequest,
                        this@AuthorProfileFragment, "/diger/interstitial_320x480"
                    )

                    // A feed ad follows every 5 articles, at most 5 feed ads
                    for (item in targetArray) {
                        mutableContentList.add(item)
                        counter++
                        if (intr != 5 && counter == 5) {
                            intr++
                            mutableContentList.add(
                                Content(
                                    contentType = "FeedAd",
                                    url = "/diger/feed" + intr + "_300x250"
                                )
                            )
                            counter = 0
                        }
                    }
                    // The click listener is replaced on every page. Share is ignored for a null or
                    // empty URL.
                    authorArticleAdapter.setCardItemClickListener(object :
                        OnAuthorArticleClickListener {
                        override fun onShareClicked(contentUrl: String?) {
                            if (!contentUrl.isNullOrEmpty()) {
                                shareUrl(contentUrl)
                            }
                        }

                        override fun onArticleClicked(
                            id: String,
                            url: String,
                            items: ArrayList<Content>
                        ) {
                            // The detail screen receives the author flag, the clicked item rebuilt
                            // from its id and URL, and the full item list.
                            val mArgs = Bundle().apply {
                                putBoolean("isAuthor", true)
                                putParcelable(
                                    "current",
                                    Content(
                                        id = id,
                                        url = url
                                    )
                                )
                                putParcelableArrayList("items", items)
                            }
                            navigate(
                                R.id.detailFragment,
                                mArgs
                            )
                        }
                    })

                    // Null contents marks the first page of this adapter. The header goes to index
                    // 0 and the adapter is attached to the list only in this branch.
                    if (authorArticleAdapter.contents == null) {
                        mutableContentList.add(
                            0,
                            Content(
                                title = authorName,
                                contentType = "Header",
                                url = authorImageUrl
                            )
                        )

                        authorArticleAdapter.setContents(mutableContentList)
                        binding.recyclerAuthorProfileArticle.adapter = authorArticleAdapter
                    } else {
                        val data = authorArticleAdapter.contents
                        val headerData = data?.find { it.contentType == "Header" }
                        // A header is inserted only when none is present, so at most one header
                        // row exists.
                        if (headerData == null) {
                            authorArticleAdapter.contents?.add(
                                0,
                                Content(
                                    title = authorName,
                                    contentType = "Header",
                                    url = authorImageUrl
                                )
                            )
                        }
                        // The count is read before adding, so the inserted range starts right
                        // after the existing rows. With 56 rows and 55 new items, the notified
                        // range is positions 56 to 110.
                        val insertStart = authorArticleAdapter.itemCount
                        authorArticleAdapter.addContents(mutableContentList)
                        authorArticleAdapter.notifyItemRangeInserted(insertStart, mutableContentList.size)
                    }
                }
            }
        }
        // Runs on every call, after the collector is in place, so each page request has a
        // collector to receive the result.
        viewModel.fetchAuthorArticleListData(skip, id)
    }
}
