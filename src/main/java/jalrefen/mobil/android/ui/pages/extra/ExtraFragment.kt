/*
 * Shows a news list loaded from one fixed endpoint through ExtraViewModel and opens a detail
 * screen for a tapped item. While the fragment is started, it collects two view model flows: one
 * rebuilds the list adapter from each page emission, the other shows or hides the progress bar.
 * Swipe-to-refresh repeats the same fetch.
 */
package jalrefen.mobil.android.ui.pages.extra

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentExtraBinding
import jalrefen.mobil.android.helper.LogScreenModel
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.mobil.data.utils.simplifyContent
import javax.inject.Inject

@AndroidEntryPoint
class ExtraFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) : Hilt_ExtraFragment<FragmentExtraBinding>(
    isShowActionBar,
    isBottomNavigation,
    isUseInsideViewPager
) {
    /**
     * Obtained with viewModels(), so it is scoped to this fragment and outlives configuration
     * changes.
     */
    private val extraViewModel: ExtraViewModel by viewModels()
    override fun getViewBinding(): FragmentExtraBinding {
        return FragmentExtraBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // The page view is reported only while the fragment is visible, but the screen analytics
        // below are sent on every resume.
        if (isVisible) {
            setDmpPageView(
                "https://www.dailynews.example/dailynewsekstra/?utm_source=androidApp&utm_medium=AppEkstra",
                "DAILY NEWS EKSTRA"
            )
        }
        sendAnalyticsData(
            LogScreenModel(
                "/dailynewsekstra/",
                "listing"
            )
        )
    }

    override fun initViews() {
        (requireActivity() as MainActivity).refreshHomePage = true
        // The first load and swipe-to-refresh both use this endpoint, so they always request the
        // same page.
        val targetEndpoint = "/app-sayfalari/app-ekstra-kategori-sayfasi-v2"

        // Fills the news list whenever new page data arrives
        with(binding) {
            lifecycleScope.launchWhenStarted {
                // Items come from the first control of the first region, from its data source
                // contents or else its content views. The list is empty only when a step is null;
                // first() on an empty list and the !! on a null content both throw.
                extraViewModel._controlsListFlow.collect { controls ->
                    val contentList =
                        controls?.superContent?.template?.regions?.first()?.controls?.first()?.dataSource?.contents
                            ?: controls?.superContent?.template?.regions?.first()?.controls?.first()?.contentViews?.map { it.content!! }
                    ?: emptyList()
                    // Each emission builds a new adapter and replaces the old one.
                    val mAdapter =
                        ExtraNewsRecyclerAdapter(object : ExtraNewsRecyclerAdapter.ExtraNewsClickListener {
                            override fun onNewsClicked(item: Content, allItems: List<Content>) {
                                val bundle = Bundle()
                                // The tapped item and every list item are simplified before they
                                // are parcelled under the "current" and "items" keys.
                                bundle.putParcelable("current",item.simplifyContent())
                                val simpleItems = allItems.map { it.simplifyContent() }
                                bundle.putParcelableArrayList("items", ArrayList(simpleItems))
                                navigate(R.id.action_extraFragment_to_detailFragment, bundle)
                            }
                        })
                    mAdapter.extraItems = contentList
                    extraFragmentRecyclerViewNewsList.adapter = mAdapter
                }
            }
        }
        extraViewModel.fetchHomeData(targetEndpoint)
        lifecycleScope.launchWhenStarted {
            extraViewModel._isLoadingFlow.collect { isLoading ->
                if (isLoading) {
                    binding.homeProgressBar.visibility = View.VISIBLE
                } else {
                    binding.homeProgressBar.visibility = View.GONE
                }
            }
        }

        binding.extraFragmentSwipeRefreshLayout.setOnRefreshListener {
            // The swipe spinner stops at once, and the loading flow drives homeProgressBar
            // instead.
            binding.extraFragmentSwipeRefreshLayout.isRefreshing = false
            extraViewModel.fetchHomeData(targetEndpoint)
        }
        binding.imageButtonBack.setOnClickListener {
            popBackStack()
        }
    }
}
