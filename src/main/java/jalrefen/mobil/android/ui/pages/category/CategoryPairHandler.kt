/*
 * Applies one loaded result, a pair of page properties and list items, to the category
 * RecyclerView. It takes the targeting data and the interstitial ad out of the list, so only
 * displayable rows reach the adapter. It also flattens the news rows into listOfAllContent, which
 * the card click listener later hands to the detail screen.
 */
package jalrefen.mobil.android.ui.pages.category

import android.util.Log
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import jalrefen.mobil.android.databinding.FragmentCategoryBinding
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.android.util.helper.createInterstitialAd
import jalrefen.mobil.data.dtos.FeedNewsHomePage
import jalrefen.mobil.data.dtos.GADAdSizeMediumRectangleHomePage
import jalrefen.mobil.data.response.dataclasses.Properties
import jalrefen.mobil.data.response.dataclasses.SelectValues

internal suspend fun CategoryFragment.handleCategoryPairs(
    pair: Pair<List<Properties>?, MutableList<Any>>,
    binding: FragmentCategoryBinding,
) {
    val properties = pair.first
    val list = pair.second

    // The page url comes from the last property but is refreshed only while the fragment is
    // visible; otherwise the previous dmpUrl is reported again.
    if (!properties.isNullOrEmpty()) {
        if (isVisible) {
            dmpUrl = "${properties.last()?.value}"
        }
        setDmpPageView(dmpUrl, categoryPageTitle)
    }

    // The first Properties item carries the targeting url and is not shown in the list
    for (index in list.indices) {
        val item = list[index]
        if (item is Properties) {
            targetPair = (requireActivity() as MainActivity).getTargetDatasWithWebUrl(item.value!!)
            // The item is removed only right before break, so the loop never reads a shifted
            // index.
            list.removeAt(index)
            break
        }
    }

    var adUnit: SelectValues? = null
    var hrContentId: String? = null

    // The first interstitial ad item is shown as a full screen ad instead of a list row
    for (index in list.indices) {
        val item = list[index]
        if (item is GADAdSizeMediumRectangleHomePage) {
            // hrContentId comes from the first medium-rectangle item seen, even when that item is
            // not the interstitial.
            if (hrContentId == null) {
                hrContentId = item.hrContentId
            }
            // Only the first adUnitPath entry is checked, and its value must be non-null or the !!
            // throws.
            if (item.adUnitPath?.firstOrNull() != null &&
                item.adUnitPath!!.first().value!!.contains("interstitial")
            ) {
                adUnit = item.adUnitPath!!.firstOrNull()
                list.removeAt(index)
                break
            }
        }
    }

    // With no interstitial item no ad is requested. The category and catlist targeting come from
    // targetPair, which keeps its earlier value if this list had no Properties item.
    if (adUnit != null) {
        val request = AdManagerAdRequest.Builder()

        request.addCustomTargeting(
            "jalrefen_kategori",
            targetPair.first,
        )
        request.addCustomTargeting(
            "catlist",
            targetPair.second,
        )
        request.addCustomTargeting(
            "keywords",
            "pagetype_other",
        )

        if (hrContentId != null) {
            request.addCustomTargeting("hr_contentid", hrContentId)
        }

        val request2 = request.build()
        requireActivity().createInterstitialAd(
            request2,
            this,
            "/diger/interstitial_320x480",
        )
    }

    listOfAllContent = ArrayList()

    // News feeds prefer dataSource contents. contentViews are used only when those are missing or
    // empty, and each of their content values must be non-null.
    list.forEach { item ->
        if (item is FeedNewsHomePage) {
            if (item.dataSource != null && !item.dataSource?.contents.isNullOrEmpty()) {
                listOfAllContent.addAll(item.dataSource?.contents!!)
            } else if (item.contentViews != null) {
                val contents = item.contentViews!!.map { contentView -> contentView.content!! }
                listOfAllContent.addAll(contents)
            }
        }
    }

    adapter.jalrefen_kategori = targetPair.first
    adapter.catlist = targetPair.second
    adapter.items = list
    if (list.isNotEmpty()) {
        Log.d("TAG", "initViews: ")
    }

    adapter.cardItemsClickListener = CategoryCardClickListener(this)
    adapter.horoscopeSelectListener = CategoryHoroscopeSelectListener(this)
    adapter.onTitleClickListener = CategoryTitleClickListener(this)

    adapter.isVideo = false
    // With empty controls, isVideo stays false and the cache size is left as is. If, for example,
    // the control at lastLoadedPosition is titled "Video", rows use CategoryVideoCardClickListener
    // and cache 2000 views; otherwise they cache 500.
    if (!category.controls.isNullOrEmpty()) {
        if (category.controls!![lastLoadedPosition].title == "Video" ||
            category.controls!![selectedTabPosition].title == "VİDEO"
        ) {
            adapter.isVideo = true
            binding.categoryRecyclerViewNews.setItemViewCacheSize(2000)
            adapter.cardItemsClickListener = CategoryVideoCardClickListener(this)
        } else {
            binding.categoryRecyclerViewNews.setItemViewCacheSize(500)
            adapter.isVideo = false
        }
    }
    binding.categoryRecyclerViewNews.adapter = adapter
}
