/*
 * Builds a fresh HomeListAdapter from one home-page emission and attaches it to the fragment's
 * recycler view. The emission carries optional tracking properties, the items to display, and a
 * content list for the adapter. The steps run in order: hide the offline text, send the page view,
 * take targeting from the first Properties item, gather feed content, pull out at most one
 * full-screen ad slot and request it, set targeting by selected tab, wire listeners, then request
 * economy data and log the screen.
 */
package jalrefen.mobil.android.ui.pages.home

import android.util.Log
import android.view.View

import com.google.android.gms.ads.admanager.AdManagerAdRequest

import jalrefen.mobil.android.databinding.FragmentHomeBinding
import jalrefen.mobil.android.helper.LogScreenModel
import jalrefen.mobil.android.util.helper.createInterstitialAd
import jalrefen.mobil.android.util.helper.toClearForGTM
import jalrefen.mobil.data.dtos.FeedNewsHomePage
import jalrefen.mobil.data.dtos.GADAdSizeMediumRectangleHomePage
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.mobil.data.response.dataclasses.Properties
import jalrefen.mobil.data.response.dataclasses.SelectValues

import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.flow.FlowCollector

class HomeDataCollector(private val homeFragment: HomeFragment, private val binding: FragmentHomeBinding): FlowCollector<Pair<List<Properties>?, Pair<List<Any>, List<Content>>>> {
    override suspend fun emit(value: Pair<List<Properties>?, Pair<List<Any>, List<Content>>>) {
        homeFragment.binding.homeFragmentTextViewNoConnection.visibility = View.GONE
        val dmpModels = value.first
        val uiData: MutableList<Any> = value.second.first.toMutableList()
        val dslAds =  value.second.second
        homeFragment.run {
            if (!dmpModels.isNullOrEmpty()) {
                run {
                    // dmpUrl is replaced only while the fragment is visible; otherwise the
                    // previous dmpUrl is reported again.
                    if (isVisible) dmpUrl = dmpModels.last()?.value.toString()
                    setDmpPageView(dmpUrl, categoryPageTitle)
                }
            }
            Log.d("MyTag121212", uiData.size.toString())
            // A new adapter is made on every emission, so nothing set on the previous adapter is
            // kept.
            adapter = HomeListAdapter(requireActivity())
            // Only the first Properties item sets targetPair; with none present, targetPair keeps
            // the fragment's earlier value.
            run outerLoop@{
                uiData.forEach {
                    if(it is Properties){
                        targetPair = mainActivity.getTargetDatasWithWebUrl(it.value!!)
                        return@outerLoop
                    }
                }
            }
            // These values can be replaced further down by the tab-based branch.
            adapter.jalrefen_kategori = targetPair.first
            adapter.catlist = targetPair.second
            listOfAllContent = ArrayList<Content>()
            for (data in uiData) {
                if (data is FeedNewsHomePage) {
                    // With lastLoadedPosition above zero, each feed item adds its dataSource
                    // contents when that list is non-empty, otherwise the content of each
                    // contentViews entry. At zero or below, listOfAllContent is just reset to
                    // empty.
                    if (lastLoadedPosition > 0) {
                        if (data.dataSource != null && !data.dataSource!!.contents.isNullOrEmpty()) {
                            listOfAllContent.addAll(
                                data.dataSource!!.contents!!
                            )
                        } else if (data.contentViews != null) {
                            val content = data.contentViews!!.map { it ->
                                it.content!!
                            }
                            listOfAllContent.addAll(content)
                        }
                    } else {
                        listOfAllContent = ArrayList<Content>()
                    }
                }
            }
            // Take the first interstitial or prestitial slot out of the list to show it as a full-screen ad
            var contentId: String? = null
            var prestitial: SelectValues? = null
            var interstitial: SelectValues? = null
            // The scan stops at the first medium-rectangle item whose first adUnitPath value
            // contains "interstitial" or "prestitial". So at most one of the two is set, and only
            // that item is removed. Breaking right after removeAt keeps the index loop off the
            // shortened list. Interstitial is tested first, so a value containing both words
            // counts as interstitial.
            for (index in uiData.indices) {
                if (uiData[index] is GADAdSizeMediumRectangleHomePage) {
                    // contentId becomes the first non-null hrContentId among medium-rectangle
                    // items reached before the scan stops, including items that are not
                    // full-screen slots.
                    if (contentId == null) {
                        contentId = (uiData[index] as GADAdSizeMediumRectangleHomePage).hrContentId
                    }
                    if ((uiData[index] as GADAdSizeMediumRectangleHomePage).adUnitPath?.firstOrNull() != null && (uiData[index] as GADAdSizeMediumRectangleHomePage).adUnitPath!!.first().value!!.contains(
                            "interstitial"
                        )
                    ) {
                        interstitial =
                            (uiData[index] as GADAdSizeMediumRectangleHomePage).adUnitPath!!.firstOrNull()
                        uiData.removeAt(index)
                        break
                    }
                    if ((uiData[index] as GADAdSizeMediumRectangleHomePage).adUnitPath?.firstOrNull() != null && (uiData[index] as GADAdSizeMediumRectangleHomePage).adUnitPath!!.first().value!!.contains(
                            "prestitial"
                        )
                    ) {
                        prestitial =
                            (uiData[index] as GADAdSizeMediumRectangleHomePage).adUnitPath!!.firstOrNull()
                        uiData.removeAt(index)
                        break
                    }
                }
            }

            // Interstitial and prestitial requests carry the same targeting: the category pair, a
            // fixed page type, and hr_contentid only when one was found.
            interstitial?.run {
                val adRequestBuilder = AdManagerAdRequest.Builder()
                adRequestBuilder.addCustomTargeting("jalrefen_kategori",targetPair.first)
                adRequestBuilder.addCustomTargeting("catlist", targetPair.second)
                adRequestBuilder.addCustomTargeting("keywords","pagetype_other")
                if (contentId != null) adRequestBuilder.addCustomTargeting("hr_contentid",contentId)
                requireActivity().createInterstitialAd(adRequestBuilder.build(),homeFragment, this.value!!)
            }
            prestitial?.run {
                val adRequestBuilder = AdManagerAdRequest.Builder()
                adRequestBuilder.addCustomTargeting("jalrefen_kategori",targetPair.first)
                adRequestBuilder.addCustomTargeting("catlist", targetPair.second)
                adRequestBuilder.addCustomTargeting("keywords","pagetype_other")
                if (contentId != null) adRequestBuilder.addCustomTargeting("hr_contentid",contentId)
                requireActivity().createInterstitialAd(adRequestBuilder.build(),homeFragment ,this.value!!)
            }
            // A position of -1 means no tab is selected, so targeting from the Properties item
            // stays. Tab 0 uses fixed home-page values, and any other tab derives both values from
            // lastLoadedUrl. The ad requests above were already built with targetPair.
            when(binding.tabLayout.selectedTabPosition){
                -1 -> {}
                0 -> {
                    adapter.jalrefen_kategori = "hr_anasayfa"
                    adapter.catlist = "c1_anasayfa"
                }
                else -> {
                    adapter.jalrefen_kategori = mainActivity.getTargetDatas(lastLoadedUrl).first
                    adapter.catlist = mainActivity.getTargetDatas(lastLoadedUrl).second
                }
            }

            // uiData no longer contains the removed full-screen slot, so it is not drawn as a list
            // item.
            adapter.items = uiData
            adapter.appFeedNewsItems = dslAds
            adapter.sliderItemClickListener = sliderItemClickListener
            adapter.cardItemsClickListener = onOnClickItemClickListener
            adapter.onModuleTitleClickListener = onItemClickListener
            adapter.horoscopeSelectListener = horoscopeSelectListener
            adapter.moreClickListener = moreClickListener
            adapter.onTitleClickListener = onTitleClickListener
            adapter.onAuthorCardClickListener = onAuthorCardClickListener
            adapter.astrologyNewsClickListener = onAstrologyCardItemsClickListener
            binding.homeRecyclerViewNews.adapter = adapter
            // Economy data is fetched only when there are items to show. EconomyCollector then
            // writes into this adapter.
            if (uiData.isNotEmpty()) viewModel.fetchEconomyData()
            // Screen logging needs a selected tab. Tab 0 logs the main page, and other tabs log a
            // listing path built from the category title. Locale.ROOT keeps that lowercasing the
            // same on every device locale.
            if (binding.tabLayout.selectedTabPosition != -1 ) {
                val list = if (binding.tabLayout.selectedTabPosition == 0) {
                    LogScreenModel(
                        "/",
                        "main",
                        hcat1 = "anasayfa",
                    )
                } else {
                    LogScreenModel(
                        "/${binding.txtCategoryPageTitle.text.toString().lowercase(Locale.ROOT).toClearForGTM()}",
                        "listing",
                        hcat1 = binding.txtCategoryPageTitle.text.toString().lowercase(Locale.ROOT).toClearForGTM(),
                    )
                }

                sendAnalyticsData(list)
            }
        }
    }
}
