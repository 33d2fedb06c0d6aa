/*
 * Turns a page response fetched through the injected repository into a flat, ordered list of typed
 * row models for a category screen, and separately loads a news detail tied to the View that asked
 * for it. fetchCategoryData runs the query in viewModelScope and sets the loading flag from the
 * Progress, Success and Failure states. On success it publishes the page's top-level properties
 * paired with the rows built by setCategoryPageList. fetchNewsDetail publishes a detail-and-view
 * pair, which newsDetailShown resets to nulls once the page has used it. State lives in private
 * MutableStateFlows, exposed read-only through the underscore-prefixed StateFlow properties.
 */
package jalrefen.mobil.android.ui.pages.category

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import jalrefen.mobil.core.enums.AdType
import jalrefen.mobil.core.enums.IxNames
import jalrefen.mobil.core.models.ApiResponse
import jalrefen.mobil.data.dtos.BRStoriesNewsHomePage
import jalrefen.mobil.data.dtos.CustomAdHomePage
import jalrefen.mobil.data.dtos.DFPAdvertorialHomePage
import jalrefen.mobil.data.dtos.EconomyControlHomePage
import jalrefen.mobil.data.dtos.FeedNewsHomePage
import jalrefen.mobil.data.dtos.GADAdSizeBannerHomePage
import jalrefen.mobil.data.dtos.GADAdSizeMediumRectangleHomePage
import jalrefen.mobil.data.dtos.NewsModuleHomePage
import jalrefen.mobil.data.dtos.SliderHomePage
import jalrefen.mobil.data.repositories.IJalrefenRepository
import jalrefen.mobil.data.response.HomePageResponse
import jalrefen.mobil.data.response.dataclasses.Properties
import jalrefen.mobil.data.response.newsdetail.DetailResponse
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class CategoryViewModel @Inject constructor(val repo: IJalrefenRepository) : ViewModel() {

    /**
     * Holds the page's top-level properties (first) and the ordered row models (second). It starts
     * as two empty lists, so collectors see a valid empty page before any fetch.
     */
    private val controlsListFLow =
        MutableStateFlow<Pair<List<Properties?>?, List<Any?>>>(Pair(emptyList(), ArrayList()))
    /**
     * Read-only view of the same flow; only fetchCategoryData writes to it.
     */
    val _controlListFlow: StateFlow<Pair<List<Properties?>?, List<Any?>>> = controlsListFLow

    /**
     * True only while the repository reports Progress. Success and Failure both clear it, so a
     * failed fetch does not leave the flag set.
     */
    private val isLoadingFlow: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    val _isLoadingFlow: StateFlow<Boolean> = isLoadingFlow

    /**
     * Pairs a detail with the View that requested it, so the observer knows where to show it. It
     * starts as (null, null) and is reset to that.
     */
    private val newsDetailFlow =
        MutableStateFlow<Pair<DetailResponse?, View?>>(Pair(null, null))

    /**
     * Each call launches a new collection in viewModelScope and keeps no handle to it. Overlapping
     * calls can therefore both write to the flows, and the last write wins.
     */
    fun fetchCategoryData(context: Context, activity: Activity, url: String) {
        viewModelScope.launch {
            // collectLatest cancels the handling of an older emission when a newer one arrives;
            // the handlers below run without suspending.
            repo.postQuery("GeneralGraphRequest", url).collectLatest {
                when (it) {
                    is ApiResponse.Success -> {
                        // The whole list is built before it is assigned, so collectors get one
                        // complete replacement rather than rows added one by one.
                        controlsListFLow.value = setCategoryPageList(context, activity, it.data)
                        isLoadingFlow.value = false
                    }
                    is ApiResponse.Failure -> {
                        // On failure the previous controls list stays in place, and only the stack
                        // trace is printed.
                        it.e.printStackTrace()
                        isLoadingFlow.value = false
                    }
                    is ApiResponse.Progress -> {
                        isLoadingFlow.value = true
                    }
                }
            }
        }
    }

    /**
     * Rows come in control order from the first region only; a control whose ixName matches no
     * branch adds nothing. Example: a WebUrl property, then controls [AppNewsModule, AppFeedNews
     * with 3 content views, unknown], give 5 items: the webUrl property, one NewsModuleHomePage
     * and three FeedNewsHomePage rows.
     */
    private fun setCategoryPageList(
        context: Context,
        activity: Activity,
        referenceData: HomePageResponse?
    ): Pair<List<Properties?>?, List<Any?>> {
        // Holds mixed types (Properties, the HomePage models, CustomAdHomePage), hence Any?;
        // consumers must dispatch on the element type.
        val resultList = ArrayList<Any?>()
        // The web url property, if present, goes first in the list
        val webUrl = referenceData?.superContent?.properties?.find {
            (it?.ixName?.lowercase(Locale.ROOT) ?: "") == "WebUrl".lowercase(
                Locale.ROOT
            )
        }
        // The lookup above compares ixName case-insensitively under Locale.ROOT, so "weburl" also
        // matches. The first match wins, and a null ixName compares as "" and never matches.
        if (webUrl != null) {
            resultList.add(webUrl)
        }

        // Unlike the WebUrl lookup, this match is case-sensitive after trimming. The value is null
        // when absent and is shared by every ad row built below.
        val hrContentId =
            referenceData?.superContent?.properties?.find { it?.ixName?.trim() == IxNames.HrContentId.value }?.value

        // isNullOrEmpty covers a null response, superContent, template or regions in one check.
        // Regions after the first are never read.
        if (!referenceData?.superContent?.template?.regions.isNullOrEmpty()) {
            // This check smart-casts referenceData for the block; the regions check above already
            // implies it is non-null.
            if (referenceData != null) {
                // get(0) is reached only after regions was found non-empty; a null controls list
                // adds no rows.
                referenceData.superContent?.template?.regions?.get(0)?.controls?.forEach { column ->
                    when (column.ixName) {
                        IxNames.AppNewsModule.value -> {
                            // Each `find { }` lookup gives null when the control lacks that
                            // property.
                            resultList.add(
                                NewsModuleHomePage(
                                    column.properties?.find { i -> i?.ixName == IxNames.Title.value }?.value,
                                    column.properties?.find { i -> i?.ixName == IxNames.CardTitle.value }?.value,
                                    column.properties?.find { i -> i?.ixName == IxNames.CardTitle1.value }?.value,
                                    column.contentViews,
                                    column.properties?.find { i -> i?.ixName == IxNames.RedirectUrl.value }?.value,
                                    column.properties?.find { i -> i?.ixName == IxNames.TrackId.value }?.value,
                                    column.properties?.find { i -> i?.ixName == IxNames.CardColor.value }?.value,
                                    column.properties?.find { i -> i?.ixName == IxNames.LinkTitle.value }?.value,
                                    column.properties?.find { i -> i?.ixName == IxNames.DisplayStatus.value }?.selectValues,
                                    column.properties?.find { i -> i?.ixName == IxNames.DisplayType.value }?.selectValues,
                                    column.contentCount,
                                    column.dataSource
                                )
                            )
                        }
                        // Unlike the news module, these lookups use first. first throws
                        // NoSuchElementException when properties is non-null but has no match;
                        // only a null properties list yields null. The same holds for every first
                        // lookup in the economy, advertorial, banner and rectangle branches.
                        IxNames.AppNewSlider.value -> {
                            resultList.add(
                                SliderHomePage(
                                    column.properties?.first { i -> i?.ixName == IxNames.Title.value }?.value,
                                    column.properties?.first { i -> i?.ixName == IxNames.AdUnitList.value }?.value,
                                    column.properties?.first { i -> i?.ixName == IxNames.AdUnitInterval.value }?.value,
                                    column.properties?.first { i -> i?.ixName == IxNames.ReferenceImageSelection.value }?.selectValues,
                                    column.contentCount,
                                    column.contentViews
                                )
                            )
                        }
                        IxNames.AppFeedNews.value -> {
                            // One feed item per content view, or a single data-source-driven item
                            if (!column.contentViews.isNullOrEmpty()) {
                                // Each row wraps a single content view and shares the control's
                                // title, view type, count and data source, so 3 content views give
                                // 3 rows. The !! holds because this branch runs only when
                                // contentViews is non-null and non-empty.
                                column.contentViews!!.forEach { columnItem ->
                                    resultList.add(
                                        FeedNewsHomePage(
                                            column.properties?.find { i -> i?.ixName == IxNames.Title.value }?.value,
                                            column.properties?.find { i -> i?.ixName == IxNames.ViewType.value }?.selectValues,
                                            column.contentCount,
                                            listOf(columnItem),
                                            column.dataSource
                                        )
                                    )
                                }
                            } else if (column.dataSource != null) {
                                // Reached when contentViews is null or empty, so that value is
                                // passed through as is. A control with neither content views nor a
                                // data source adds no row.
                                resultList.add(
                                    FeedNewsHomePage(
                                        column.properties?.find { i -> i?.ixName == IxNames.Title.value }?.value,
                                        column.properties?.find { i -> i?.ixName == IxNames.ViewType.value }?.selectValues,
                                        column.contentCount,
                                        column.contentViews,
                                        column.dataSource
                                    )
                                )
                            }
                        }

                        // Only the WitgetType value is read into the row.
                        IxNames.AppEconomyControl.value -> {
                            resultList.add(
                                EconomyControlHomePage(
                                    column.properties?.first { i -> i?.ixName == IxNames.WitgetType.value }?.value

                                )
                            )
                        }

                        IxNames.AppDFPAdvertorial.value -> {
                            // The advertorial is built but only the custom ad is shown
                            DFPAdvertorialHomePage(
                                column.properties?.first { i -> i?.ixName == IxNames.Title.value }?.value,
                                column.properties?.first { i -> i?.ixName == IxNames.AdUnitPath.value }?.selectValues,
                                column.properties?.first { i -> i?.ixName == IxNames.NativeStyles.value }?.value,
                                column.properties?.first { i -> i?.ixName == IxNames.keyword.value }?.value,
                                column.contentCount,
                                hrContentId
                            )
                            // The lookups below search the properties again rather than reuse the
                            // object above. A first select value "x" yields the fixed prefix
                            // followed directly by "x", with no separator added.
                            val mCustomAd = CustomAdHomePage()
                            // The first select value of AdUnitPath is appended to a fixed prefix.
                            // A missing select list or value appends nothing.
                            mCustomAd.adUnitPath =
                                "/AD_NETWORK_CODE/jalrefen_android" + (column.properties?.first { i -> i?.ixName == IxNames.AdUnitPath.value }?.selectValues?.firstOrNull()?.value ?: "")
                            // The id becomes "" when NativeStyles has no select list or an empty
                            // one.
                            mCustomAd.id =
                                column.properties?.first { i -> i?.ixName == IxNames.NativeStyles.value }?.selectValues?.firstOrNull()?.value
                                    ?: ""
                            // The same page-level id given to the banner and rectangle rows.
                            mCustomAd.hrContentId = hrContentId
                            resultList.add(mCustomAd)

                        }
                        // The row carries both the AdType enum constant and, separately, the
                        // string value of the control's AdType property.
                        IxNames.AppGADAdSizeBanner.value -> {
                            resultList.add(
                                GADAdSizeBannerHomePage(
                                    column.properties?.first { i -> i?.ixName == IxNames.Title.value }?.value,
                                    column.properties?.first { i -> i?.ixName == IxNames.AdUnitPath.value }?.selectValues,
                                    column.properties?.first { i -> i?.ixName == IxNames.CustomCSSClass.value }?.value,
                                    column.properties?.first { i -> i?.ixName == IxNames.Size.value }?.value,
                                    column.contentCount,
                                    column.properties?.first { i -> i?.ixName == IxNames.AdType.value }?.value,
                                    AdType.AppGADAdSizeBanner,
                                    hrContentId
                                )
                            )
                        }
                        // Differs from the banner row by passing the IsLazyLoadAd select values
                        // where the banner passes the AdType property value.
                        IxNames.AppGADAdSizeMediumRectangle.value -> {
                            resultList.add(
                                GADAdSizeMediumRectangleHomePage(
                                    column.properties?.first { i -> i?.ixName == IxNames.Title.value }?.value,
                                    column.properties?.first { i -> i?.ixName == IxNames.AdUnitPath.value }?.selectValues,
                                    column.properties?.first { i -> i?.ixName == IxNames.CustomCSSClass.value }?.value,
                                    column.properties?.first { i -> i?.ixName == IxNames.Size.value }?.value,
                                    column.contentCount,
                                    column.properties?.first { i -> i?.ixName == IxNames.IsLazyLoadAd.value }?.selectValues,
                                    AdType.AppGADAdSizeMediumRectangle,
                                    hrContentId
                                )
                            )
                        }
                        // Carries only the content count and reads no properties, so this branch
                        // cannot throw on a missing property.
                        IxNames.AppBRStoriesNews.value -> {
                            resultList.add(
                                BRStoriesNewsHomePage(
                                    column.contentCount
                                )
                            )
                        }

                    }
                }
            }
        }
        // The properties are returned even when no rows were built; a null response gives (null,
        // empty list).
        return Pair(referenceData?.superContent?.properties, resultList)

    }

    /**
     * Because StateFlow replays its current value, a new collector receives the last pair until
     * newsDetailShown clears it.
     */
    val _newsDetailFlow: StateFlow<Pair<DetailResponse?, View?>> = newsDetailFlow
    /**
     * The view is captured by the launched coroutine and published with the result. Several calls
     * can be in flight at once, and the flow holds whichever result is written last.
     */
    fun fetchNewsDetail(id: String, view: View) {

        viewModelScope.launch {
            // Progress is ignored here, so this fetch never touches the loading flag.
            repo.getNewsDetailQuery(id).collectLatest {
                when (it) {
                    is ApiResponse.Success -> {
                        // StateFlow drops a value equal to the current one, so the same detail for
                        // the same view arriving twice reaches collectors once.
                        newsDetailFlow.value = Pair(it.data, view)
                    }
                    is ApiResponse.Failure -> {
                        // On failure a null detail is emitted for the requesting view.
                        it.e.printStackTrace()
                        newsDetailFlow.value = Pair(null, view)
                    }
                    is ApiResponse.Progress -> {}
                }

            }
        }
    }

    /**
     * Drops the detail and its view once the page has used them, so the view model holds no view
     * of a page that is gone, and a page made again does not get them.
     */
    fun newsDetailShown() {
        newsDetailFlow.value = Pair(null, null)
    }


}
