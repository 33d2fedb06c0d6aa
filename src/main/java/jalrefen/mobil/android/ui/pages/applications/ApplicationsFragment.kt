/*
 * Shows a four-column grid of applications under a paged slider, and sends a tapped item to a
 * custom tab, an in-app screen, a sub-module activity or another app, depending on its view type.
 * initViews starts two collectors on the view model's loading and listing flows, then asks the
 * view model to fetch the page data. Each listing emission rebuilds the slider adapter, pushes the
 * apps list into the injected grid adapter and rewires the page indicator. onViewCreated logs the
 * screen view and installs a click listener that records analytics before calling appsClickAction.
 * A pending deeplink held in DefaultSystemHolder goes through the same appsClickAction once a
 * matching item arrives.
 */
package jalrefen.mobil.android.ui.pages.applications

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.norlavik.component.ui.applications.ApplicationsDTO
import com.norlavik.component.ui.applications.ApplicationsPageList
import com.norlavik.component.ui.applications.ApplicationsPageSliderViewPagerAdapter
import com.lorlemex.norlavik.namazmodule.view.location.WelcomeActivity
import com.melvatec.pharmacysubapp.ui.view.PermissionActivity
import dagger.hilt.android.AndroidEntryPoint
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.FragmentApplicationsBinding
import jalrefen.mobil.android.helper.DMPHelper
import jalrefen.mobil.android.helper.DeeplinkType
import jalrefen.mobil.android.helper.DefaultSystemHolder
import jalrefen.mobil.android.ui.base.BaseFragment
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.core.helpers.FirebaseAnalyticsHelper
import jalrefen.mobil.core.utils.dp
import jalrefen.mobil.core.utils.getClassTag
import jalrefen.mobil.core.utils.openBrowserWithCustomTabForUrl
import jalrefen.mobil.core.utils.showJalrefenToast
import jalrefen.ui.applications.ApplicationViewType
import jalrefen.ui.applications.SubModuleType
import jalrefen.ui.recyclerview.NorlavikRecyclerViewAdapter
import jalrefen.ui.recyclerview.setup
import javax.inject.Inject

@AndroidEntryPoint
class ApplicationsFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) :
    Hilt_ApplicationsFragment<FragmentApplicationsBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager) {

    @Inject
    lateinit var adapter: NorlavikRecyclerViewAdapter

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    private val viewModel: ApplicationsViewModel by viewModels()

    override fun getViewBinding(): FragmentApplicationsBinding =
        FragmentApplicationsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenFirebase()
        // Only ApplicationsDTO items react to taps; other item types are ignored. A null ixName is
        // logged as an empty string.
        adapter.adapter.itemClickListener = { item, _ ->
            if (item is ApplicationsDTO) {
                firebaseAnalyticsHelper.superAppLogEvent("click", item.ixName?.lowercase() ?: "")
                DMPHelper.dmpPageView(
                    requireActivity(),
                    item.title ?: "",
                    "/${item.ixName}?utm_source=androidApp&utm_medium=AppUygulamalar"
                )
                appsClickAction(item)
            }
        }
        binding.applicationsRecyclerView.setup(adapter.adapter)
        // A span count of 4 lays the apps out four per row.
        binding.applicationsRecyclerView.layoutManager =
            GridLayoutManager(
                context,
                4
            )
    }

    private fun appsClickAction(item: ApplicationsDTO) {
        // The item's viewType is compared with each enum's viewType value; a type matching no
        // branch does nothing.
        when (item.viewType) {
            ApplicationViewType.WEB_VIEW.viewType -> {
                // A null url does nothing. The trailing lambda navigates to
                // categoryWebViewFragment with the url under the "url" key;
                // openBrowserWithCustomTabForUrl decides when it runs.
                item.url?.let { url ->
                    requireContext().openBrowserWithCustomTabForUrl(url) {
                        navigate(
                            R.id.categoryWebViewFragment,
                            bundleOf("url" to item.url.toString())
                        )
                    }
                }
            }

            ApplicationViewType.EXTERNAL_LANDING_PAGE.viewType,
            ApplicationViewType.BROWSER.viewType,
            ApplicationViewType.IN_APP_WITH_DEEPLINK.viewType -> {
                // A null url parses as an empty string, which the next line turns into an early
                // return.
                val uri = Uri.parse(item.url ?: "")
                if (uri.toString().isEmpty()) return
                // Links on the app's own deeplink host open screens inside the app
                if (uri.toString().startsWith(IN_APP_DEEP_LINK_HOST)) {
                    // Only the last path segment picks the screen; for example, a link on the host
                    // whose last segment equals EXPLORE's opens extraFragment. Any other segment
                    // on that host does nothing.
                    when (uri.lastPathSegment) {
                        DeeplinkType.EXPLORE.lastPathSegment -> {
                            navigate(R.id.extraFragment)
                        }
                        DeeplinkType.NEWSPAPER.lastPathSegment -> {
                            // The newspaper link switches the host's bottom navigation selection
                            // rather than pushing a new destination.
                            mainActivity.setBottomNavigationItem(R.id.eGazeteFragment)
                        }
                        else -> { /*nothing*/
                        }
                    }
                } else {
                    // Every URL outside the in-app host is handed to the system as an ACTION_VIEW
                    // intent.
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            }

            ApplicationViewType.IN_APP.viewType -> {
                // Only the PHARMACY and QIBLA ixNames are handled here; any other IN_APP item does
                // nothing.
                if (item.ixName == SubModuleType.PHARMACY.ixName) {
                    requireActivity().startActivity(
                        Intent(
                            requireActivity(),
                            PermissionActivity::class.java
                        )
                    )
                } else if (item.ixName == SubModuleType.QIBLA.ixName) {
                    // Below API 26 (Android O) the user gets a toast instead of the qibla screen.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        showJalrefenToast(getString(R.string.qibla_require_android_level_message))
                    } else {
                        requireActivity().startActivity(
                            Intent(
                                requireActivity(),
                                WelcomeActivity::class.java
                            )
                        )
                    }
                }
                return
            }
        }
    }

    override fun initViews() {
        (requireActivity() as MainActivity).refreshHomePage = true
        with(binding) {
            // launchWhenStarted suspends collection while the lifecycle is below STARTED. Each
            // loading value shows the loading layout and hides the slider, or the reverse.
            lifecycleScope.launchWhenStarted {
                viewModel._isLoadingFlow.collect { isLoading ->
                    applicationsLoadingLayout.isVisible = isLoading
                    clAppsSlider.isVisible = !isLoading
                }
            }
            lifecycleScope.launchWhenStarted {
                // A null list clears the slider adapter and leaves the grid and the deeplink check
                // untouched.
                viewModel._applicationsListingFlow.collect { list ->
                    val sliderListAdapter = list?.let {
                        ApplicationsPageSliderViewPagerAdapter(
                            root.context,
                            it.sliderList,
                            true
                        )
                    }
                    viewPager.adapter = sliderListAdapter
                    list?.let {
                        adapter.adapter.update(it.appsList)
                        // The check runs after the grid update on every emission, so a pending
                        // deeplink fires on the first list that contains its item.
                        checkIsFromDeeplink(it)
                    }
                    // Both indicator delegates build 8dp dot views: the active one with
                    // FrameLayout params and shape_indicator_active, the inactive ones with
                    // LinearLayout params and shape_indicator_passive.
                    cspIndicator.apply {
                        setHighlighterViewDelegate {
                            View(requireActivity()).apply {
                                layoutParams = FrameLayout.LayoutParams(8.dp(), 8.dp())
                                background = ContextCompat.getDrawable(
                                    requireActivity(),
                                    jalrefen.mobil.component.R.drawable.shape_indicator_active
                                )
                            }
                        }
                        setUnselectedViewDelegate {
                            View(requireActivity()).apply {
                                layoutParams = LinearLayout.LayoutParams(8.dp(), 8.dp())
                                background = ContextCompat.getDrawable(
                                    requireActivity(),
                                    jalrefen.mobil.component.R.drawable.shape_indicator_passive
                                )
                            }
                        }
                    }
                    // Scroll progress from the pager is forwarded so the highlighted dot moves
                    // with the swipe.
                    viewPager.setOnIndicatorProgress { position, positionOffset ->
                        cspIndicator.onPageScrolled(position, positionOffset)
                    }
                    // The dot count is read from the pager after its new adapter is set, so it
                    // matches the current slider list.
                    cspIndicator.updateIndicatorCounts(viewPager.indicatorCount)
                }
            }
        }
        // The fetch starts after both collectors are launched; its query and URL come from string
        // resources.
        viewModel.fetchHomeData(
            getString(R.string.graph_query),
            getString(R.string.applications_page_url)
        )
    }

    private fun checkIsFromDeeplink(applicationsPageList: ApplicationsPageList?) {
        // Acts only when the stored deeplink type is APPS. The search casts each item to
        // ApplicationsDTO and compares its ixName with the stored one.
        if (DefaultSystemHolder.provideDeeplink() == DeeplinkType.APPS) {
            applicationsPageList?.appsList?.find { displayItem ->
                (displayItem as ApplicationsDTO).ixName == DefaultSystemHolder.provideDeeplinkIxName()
            }?.let {
                appsClickAction(item = it as ApplicationsDTO)
                // Deeplink data is cleared only after a match, so an ixName missing from this list
                // stays pending for later emissions.
                DefaultSystemHolder.clearDeeplinkData()
            }
        }
    }

    /**
     * The screen view is logged with a fixed screen name and path plus this class's tag.
     */
    private fun logScreenFirebase() {
        firebaseAnalyticsHelper.screenViewLog(
            "uygulamalar",
            "/uygulamalar",
            getClassTag()
        )
    }

    companion object {
        /**
         * Matched as a string prefix in appsClickAction, so any URL that begins with this value
         * counts as an in-app link.
         */
        private const val IN_APP_DEEP_LINK_HOST = "https://deeplink-host.example"
    }
}
