/*
 * Shows the news items for the tag passed in the "etiket" argument, with a banner, an interstitial
 * and feed ads mixed into the list. initViews turns the tag into an ad-targeting slug and asks
 * EtiketViewModel to fetch data for it. It then collects two flows while the fragment is started:
 * the result list, which builds and attaches an EtiketResultAdapter, and the loading flag, which
 * toggles the progress bar. Card clicks open the detail page or another tag page, and the ad-free
 * list kept in resultList is what the detail page receives.
 */
package jalrefen.mobil.android.ui.pages.etiket

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import dagger.hilt.android.AndroidEntryPoint
import jalrefen.listeners.OnCardItemsClickListener
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentEtiketBinding
import jalrefen.mobil.android.helper.LogScreenModel
import jalrefen.mobil.android.util.helper.createInterstitialAd
import jalrefen.mobil.core.utils.createAdView
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.mobil.data.utils.simplifyContent
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class EtiketFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) : Hilt_EtiketFragment<FragmentEtiketBinding>(
    isShowActionBar,
    isBottomNavigation,
    isUseInsideViewPager
) {

    private val viewModel: EtiketViewModel by viewModels()

    var isInterstitialAd = false

    lateinit var etiketAdapter: EtiketResultAdapter

    /**
     * Holds the last non-null list from the view model without feed ads, so the detail page gets
     * only real content.
     */
    var resultList: List<Content>? = null

    override fun getViewBinding(): FragmentEtiketBinding =
        FragmentEtiketBinding.inflate(layoutInflater)

    override fun initViews() {
        events()

        val gelenEtiket = requireArguments().getString("etiket").orEmpty()
        // Lowercasing with the Turkish locale turns 'I' into 'ı' and 'İ' into 'i' before
        // toEnglishChars folds them to ASCII, so "Dış Politika" becomes "dış politika", then
        // "dış-politika", then "dis-politika".
        val etiket = gelenEtiket.lowercase(Locale("TR", "tr")).trim().replace(" ", "-").toEnglishChars()

        binding.etiketImageViewBackImage.setOnClickListener {
            requireActivity().onBackPressed()
        }

        lifecycleScope.launchWhenStarted {
            viewModel._controlsListFlow.collect {
                // Null emissions are skipped and leave the current list on screen.
                it ?: return@collect

                resultList = it
                // An empty list leaves the title, ads and adapter as they were.
                if (it.isNotEmpty()) {
                    binding.etiketPageTitle.text = gelenEtiket
                    // Each non-empty emission creates a new adapter that replaces the previous
                    // one.
                    etiketAdapter = EtiketResultAdapter(requireActivity())
                    etiketAdapter.jalrefen_kategori =
                        "hr_$etiket"
                    etiketAdapter.catlist =
                        "c1_$etiket"
                    // The targeting values become "hr_<slug>" and "c1_<slug>", for example
                    // hr_dis-politika.
                    addAdTop(
                        etiketAdapter.jalrefen_kategori,
                        etiketAdapter.catlist
                    )

                    // Insert a feed ad after every third item, up to five ads
                    var count = 0
                    var adNum = 0
                    val itemList = arrayListOf<Content>()
                    it.forEach {
                        itemList.add(it)
                        count += 1
                        // With 7 items an ad follows items 3 and 6, giving 9 entries. Once adNum
                        // reaches 5, after 15 items, count is no longer reset and no further ads
                        // are added.
                        if (adNum != 5 && count == 3) {
                            count = 0; adNum += 1
                            itemList.add(
                                Content(
                                    contentType = "FeedAd",
                                    url = "/diger/feed${adNum}_300x250"
                                )
                            )
                        }
                    }
                    etiketAdapter.searchResultList = itemList

                    etiketAdapter.onCcardItemsClickListener =
                        object : OnCardItemsClickListener {
                            override fun onShareClicked(url: String?) {
                                if (!url.isNullOrEmpty()) {
                                    // Relative content urls are appended to the site root, and an
                                    // empty or null url shares nothing.
                                    shareUrl("https://www.newsportal.example$url")
                                }
                            }

                            override fun onTagClicked(etiket: String?) {
                                val bundle = Bundle().apply {
                                    putString("etiket", etiket)
                                }
                                // Opening a tag pushes another instance of this same fragment with
                                // the new tag.
                                navigate(R.id.EtiketFragment, bundle)
                            }

                            override fun onCardClicked(
                                type: String?,
                                content: Content,
                                listOfContents: List<Content>
                            ) {
                                val bundle = Bundle().apply {
                                    // Simplified copies are passed, and resultList is used instead
                                    // of itemList, so no FeedAd placeholders reach the detail
                                    // page.
                                    putParcelable("current", content.simplifyContent())
                                    resultList?.let {
                                        putParcelableArrayList("items",
                                            ArrayList(it.map { it.simplifyContent() }))
                                    }
                                }
                                navigate(R.id.detailFragment, bundle)
                            }

                            override fun onBookmarkClicked() {

                            }

                            override fun onVideoClicked(view: View, myMedia: Content) {

                            }
                        }
                    binding.etiketRecyclerViewNews.adapter = etiketAdapter
                }
            }
        }

        // The fetch is requested after the result collector is launched, and both collectors run
        // only while the lifecycle is at least STARTED.
        viewModel.fetchEtiketData(etiket)

        lifecycleScope.launchWhenStarted {
            viewModel._isLoadingFlow.collect {
                if (it) {
                    binding.homeProgressBar.visibility = View.VISIBLE
                } else {
                    binding.homeProgressBar.visibility = View.GONE
                }
            }
        }
    }

    private fun addAdTop(jalrefen_kategori: String, catlist: String) {
        // The empty-layout check stops repeated list emissions from stacking banners or requesting
        // another interstitial.
        if (binding.adLayout.childCount == 0) {
            val adView = createAdView(requireActivity(), AdSize.BANNER, "/diger/320x50")
            binding.adLayout.addView(adView)
            binding.adLayout.visibility = View.VISIBLE
            val adRequest = AdManagerAdRequest.Builder()
            adRequest.addCustomTargeting("jalrefen_kategori", jalrefen_kategori)
            adRequest.addCustomTargeting("catlist", catlist)
            adRequest.addCustomTargeting("keywords", "pagetype_other")
            val request = adRequest.build()

            adView.loadAd(request)

            // The interstitial reuses the banner's request, so it carries the same custom
            // targeting.
            createInterstitialAd(
                requireActivity(), request,
                this,
                "/diger/interstitial_320x480"
            )
        }
    }

    /**
     * Maps the Turkish letters left after lowercasing to ASCII, and leaves other characters
     * unchanged.
     */
    private fun String.toEnglishChars(): String = this
        .replace('ı', 'i')
        .replace('ğ', 'g')
        .replace('ş', 's')
        .replace('ü', 'u')
        .replace('ö', 'o')
        .replace('ç', 'c')

    private fun events() {
        binding.apply {

        }
    }

    override fun onResume() {
        super.onResume()
        // Logging only while visible stops a resumed but hidden instance from reporting a screen
        // view.
        if (isVisible) {
            sendAnalyticsData(LogScreenModel(screenName = "etiket", hpagetype = "detail"))
        }
    }
}
