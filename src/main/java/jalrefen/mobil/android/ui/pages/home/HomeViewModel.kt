/*
 * Loads the home page layout and currency data and exposes them as read-only state flows for a UI
 * to collect. fetchHomeData collects the repository's query flow and sets the loading flag on
 * progress and on completion. On success it runs setHomePageList, which turns the first template
 * region's controls into typed home-page items chosen by each control's ixName. Feed-news controls
 * also add their contents to a separate feed list, and the result pairs the page's non-null
 * properties with the item list and the feed list. fetchEconomyData separately publishes the
 * latest currency response.
 */
package jalrefen.mobil.android.ui.pages.home

import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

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
import jalrefen.mobil.data.dtos.IframeItem
import jalrefen.mobil.data.dtos.NewsModuleHomePage
import jalrefen.mobil.data.dtos.SliderHomePage
import jalrefen.mobil.data.dtos.SpecialBandItem
import jalrefen.mobil.data.repositories.IEconomyRepository
import jalrefen.mobil.data.repositories.IJalrefenRepository
import jalrefen.mobil.data.response.EconomyResponse
import jalrefen.mobil.data.response.HomePageResponse
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.mobil.data.response.dataclasses.Controls
import jalrefen.mobil.data.response.dataclasses.Properties
import jalrefen.mobil.data.response.egazete.Size

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Both repositories are injected, and each fetch runs in viewModelScope, so its collection is
 * cancelled when the view model is cleared.
 */
class HomeViewModel @Inject constructor(
    val repo: IJalrefenRepository,
    val repoEconomy: IEconomyRepository,
) : ViewModel() {

    /**
     * Holds the page properties, then the ordered item list and the feed content list; it starts
     * empty so collectors see empty lists before the first successful load.
     */
    private val controlsListFlow = MutableStateFlow<Pair<List<Properties>?, Pair<List<Any>, List<Content>>>>(
        Pair(emptyList(), Pair(arrayListOf(), arrayListOf()))
    )
    val _controlsListFlow: StateFlow<Pair<List<Properties>?, Pair<List<Any>, List<Content>>>> = controlsListFlow

    /**
     * Starts false and only fetchHomeData changes it: true on Progress, false on Success or
     * Failure.
     */
    private val isLoadingFlow = MutableStateFlow(false)
    val _isLoadingFlow: StateFlow<Boolean> = isLoadingFlow

    /**
     * Null until the first successful currency load; a later failure leaves the last published
     * value in place.
     */
    private val economyFlow = MutableStateFlow<EconomyResponse?>(null)
    val _economyFlow: StateFlow<EconomyResponse?> = economyFlow

    /**
     * Every call launches a new collector and does not cancel earlier ones, so each running
     * collector writes to the same flows as its emissions arrive.
     */
    fun fetchHomeData(context: Context, activity: Activity, url: String) {
        viewModelScope.launch {
            val response = repo.postQuery("GeneralGraphRequest", url)
            response.collectLatest {
                when (it) {
                    is ApiResponse.Success -> {
                        val response = it.data
                        // The list is rebuilt from scratch and published before loading is
                        // cleared, so a collector that sees loading false already has the new
                        // list.
                        controlsListFlow.value = setHomePageList(context, activity, response)
                        isLoadingFlow.value = false
                    }

                    is ApiResponse.Failure -> {
                        // On failure the previously published list stays as it was; only the stack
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

    fun fetchEconomyData() {
        viewModelScope.launch {
            // Success replaces the whole economy value; Progress changes nothing, so this method
            // never touches the loading flag.
            repoEconomy.getCurrencies().collectLatest {
                when (it) {
                    is ApiResponse.Success -> {
                        economyFlow.value = it.data
                    }
                    is ApiResponse.Failure -> {
                        it.e.printStackTrace()
                    }
                    is ApiResponse.Progress -> {
                        // loading tepkisi gerekirse
                    }
                }
            }
        }
    }

    /**
     * Builds the result in one pass over the controls, in their order. mList gets at most one item
     * per control, and none for unknown names or unmet conditions; feeds gets the contents of
     * every feed-news control.
     */
    private fun setHomePageList(mContext: Context, mActivity: Activity, response: HomePageResponse?): Pair<List<Properties>?, Pair<List<Any>, List<Content>>> {
        var mList = arrayListOf<Any>()
        var feeds = arrayListOf<Content>()

        // A property named weburl in any letter case goes ahead of all control items, so mList can
        // begin with a raw Properties object rather than a home-page item.
        response?.superContent?.properties
         ?.firstOrNull { it?.ixName?.lowercase() == "weburl" }
         ?.let { mList.add(it) }

        // Matched after trimming, so a name with surrounding spaces still counts; the value is
        // null when absent and is shared by banner, medium-rectangle and advertorial items.
        val hrContentIdRaw = response?.superContent?.properties
            ?.find { it?.ixName?.trim() == IxNames.HrContentId.value }
            ?.value


        var controls: List<Controls?>?
        if (response?.superContent?.template?.regions.isNullOrEmpty()) {
            controls = null
        } else {
            // The isNullOrEmpty check above guarantees that index 0 exists here.
            controls = response?.superContent?.template?.regions!![0].controls
            controls?.forEach {
                // A control without an ixName is skipped and adds nothing to the list.
                val name = it?.ixName ?: return@forEach
                Log.d("ixName", name)
                // Branches compare with the null-safe String equals, case-sensitively. The first
                // matching branch wins, and a name that matches none adds nothing.
                if (it?.ixName.equals(IxNames.AppGADAdSizeBanner.value)) {
                    val contentCount = it.contentCount
                    // A banner property that is missing leaves its value null; Title, AdUnitPath,
                    // CustomCSSClass, Size and AdType are each looked up independently.
                    val title = it.properties?.firstOrNull() { x -> x?.ixName.equals(IxNames.Title.value) }?.value
                    // AdUnitPath supplies its selectValues list, not a single value.
                    val adUnitPathList = it.properties?.firstOrNull() { x -> x?.ixName.equals(IxNames.AdUnitPath.value) }?.selectValues
                    val customCSSClass = it.properties?.firstOrNull() { x -> x?.ixName.equals(IxNames.CustomCSSClass.value) }?.value
                    val size = it.properties?.firstOrNull() { x -> x?.ixName.equals(IxNames.Size.value) }?.value
                    val itemType = AdType.AppGADAdSizeBanner
                    val adType = it.properties?.firstOrNull() { x -> x?.ixName.equals(IxNames.AdType.value) }?.value
                    // type is fixed by the branch and not read from the control; the control's
                    // AdType property goes separately into adType.
                    val item = GADAdSizeBannerHomePage(
                        title = title,
                        adUnitPath = adUnitPathList,
                        customCSSClass = customCSSClass,
                        size = size,
                        contentCount = contentCount,
                        adType = adType,
                        type = itemType,
                        hrContentId = hrContentIdRaw
                    )
                    mList.add(item)
                } else if (it?.ixName.equals(IxNames.AppGADAdSizeMediumRectangle.value)) {
                    val contentCount = it.contentCount
                    // These lookups use first, so every named property must be present in the
                    // control; a missing one throws NoSuchElementException.
                    val title = it.properties?.first() { x -> x?.ixName.equals(IxNames.Title.value) }?.value
                    val adUnitPathList = it.properties?.first() { x -> x?.ixName.equals(IxNames.AdUnitPath.value) }?.selectValues
                    val customCSSClass = it.properties?.first() { x -> x?.ixName.equals(IxNames.CustomCSSClass.value) }?.value
                    val size = it.properties?.first() { x -> x?.ixName.equals(IxNames.Size.value) }?.value
                    // IsLazyLoadAd is read from selectValues, not value.
                    val isLazyLoadAd = it.properties?.first() { x -> x?.ixName.equals(IxNames.IsLazyLoadAd.value) }?.selectValues
                    val itemType = AdType.AppGADAdSizeMediumRectangle
                    val item = GADAdSizeMediumRectangleHomePage(
                        title = title,
                        adUnitPath = adUnitPathList,
                        customCSSClass = customCSSClass,
                        size = size,
                        contentCount = contentCount,
                        isLazyLoadAd = isLazyLoadAd,
                        type = itemType,
                        hrContentId = hrContentIdRaw
                    )
                    mList.add(item)
                } else if (it?.ixName.equals(IxNames.AppDFPAdvertorial.value)) {
                    val contentCount = it.contentCount
                    val title = it.properties?.first() { x -> x?.ixName.equals(IxNames.Title.value) }?.value
                    val adUnitPathList = it.properties?.first() { x -> x?.ixName.equals(IxNames.AdUnitPath.value) }?.selectValues
                    val keyword = it.properties?.first() { x -> x?.ixName.equals(IxNames.keyword.value) }?.value
                    val nativeStyles = it.properties?.first() { x -> x?.ixName.equals(IxNames.NativeStyles.value) }?.value

                    val item = DFPAdvertorialHomePage(
                        title = title,
                        adUnitPath = adUnitPathList,
                        nativeStyles = nativeStyles,
                        keyword = keyword,
                        contentCount = contentCount,
                        hrContentId = hrContentIdRaw
                    )


                    // The path joins the fixed prefix with the value of the first AdUnitPath
                    // select value; the id is the first NativeStyles select value, or empty when
                    // there is none.
                    val item2 = CustomAdHomePage(
                        adUnitPath = "/AD_NETWORK_CODE,CHILD_NETWORK_CODE/example_android" + (it.properties?.first() { x -> x?.ixName.equals(IxNames.AdUnitPath.value) }?.selectValues?.first()?.value),
                        id = it.properties?.first() { x -> x?.ixName.equals(IxNames.NativeStyles.value) }?.selectValues?.first()?.value ?: "",
                        hrContentId = hrContentIdRaw
                    )

                    mList.add(item2)
                }
                else if (it?.ixName.equals(IxNames.AppNewSlider.value)) {
                    val contentCount = it.contentCount

                    val title = it.properties?.first() { x -> x?.ixName.equals(IxNames.Title.value) }?.value
                    val adUnitInterval = it.properties?.first() { x -> x?.ixName.equals(IxNames.AdUnitInterval.value) }?.value
                    val adUnitList = it.properties?.first() { x -> x?.ixName.equals(IxNames.AdUnitList.value) }?.value
                    val refImageSelection = it.properties?.first() { x -> x?.ixName.equals(IxNames.ReferenceImageSelection.value) }?.selectValues
                    val contentViews = it.contentViews
                    // Arguments are positional: adUnitList comes before adUnitInterval, the
                    // reverse of the lookup order above.
                    val item = SliderHomePage(title, adUnitList, adUnitInterval, refImageSelection, contentCount, contentViews)
                    mList.add(item)
                }
                else if (it?.ixName.equals(IxNames.AppEconomyControl.value)) {
                    // Requires a WitgetType property; its plain value becomes the widget type.
                    val mode = it.properties?.first { x -> x?.ixName.equals(IxNames.WitgetType.value) }?.value
                    val item = EconomyControlHomePage(widgetType = mode)
                    mList.add(item)
                }
                else if (it?.ixName.equals(IxNames.AppSpecialBand.value)) {
                    // A missing width or height gives 0, while a present value must parse as an
                    // Int or toInt throws.
                    val width = it.properties?.firstOrNull { x -> x?.ixName.equals("width") }?.value?.toInt() ?: 0
                    val height = it.properties?.firstOrNull { x -> x?.ixName.equals("height") }?.value?.toInt() ?: 0
                    // Size takes height first, so width 300 and height 50 become Size(50, 300).
                    val size = Size(height, width)

                    // Takes the first select value of DisplayStatus. A missing property gives ""
                    // and the band is skipped, while an empty selectValues list makes get(0)
                    // throw.
                    val displayStatusValue = it.properties?.firstOrNull { x -> (x?.ixName ?: "") == IxNames.DisplayStatus.value }?.selectValues?.get(0)?.value ?: ""

                    // Any value other than exactly "Evet" adds nothing for this control.
                    if (displayStatusValue == "Evet") {
                        val specialBandConfigList = it.properties?.firstOrNull { x -> (x?.ixName ?: "") == IxNames.AppSpecialBandConfig.value }?.selectValues
                        var isUrlOn = false
                        var specialBandUrl = ""

                        // When the config lists SpecialBandandUrlOn, the SpecialBandUrl value is
                        // captured for either item built below; otherwise isUrlOn stays false and
                        // the URL stays empty.
                        val isSpecialBandandUrlOn =
                            specialBandConfigList?.firstOrNull { it.value == "SpecialBandandUrlOn" } != null
                        if (isSpecialBandandUrlOn) {
                            isUrlOn = true
                            specialBandUrl = it.properties?.firstOrNull { x -> x?.ixName.equals(IxNames.SpecialBandUrl.value) }?.value ?: ""
                        }
                        val isSpecialBandOn = specialBandConfigList?.firstOrNull { it.value == "SpecialBandOn" } != null
                        val isSpecialBandandUrlOn2 =
                            specialBandConfigList?.firstOrNull { it.value == "SpecialBandandUrlOn" } != null
                        val isIframeOn = specialBandConfigList?.firstOrNull { it.value == "iframeOn" } != null

                        // SpecialBandOn or SpecialBandandUrlOn takes precedence over iframeOn. For
                        // config [SpecialBandandUrlOn, iframeOn] only a SpecialBandItem is built,
                        // and with none of the three flags nothing is added.
                        if (isSpecialBandOn || isSpecialBandandUrlOn2) {
                            var specialBandUrl2 = ""
                            // Scans all properties, so if several are named SpecialBand the last
                            // one wins. Its plain value is preferred over its first select value.
                            it.properties?.forEach {
                                if (it?.ixName.equals("SpecialBand")) {
                                    specialBandUrl2 = it?.value ?: it?.selectValues?.get(0)?.value ?: ""
                                }
                            }
                            val item = SpecialBandItem(isSpecialBandandUrlOn, specialBandUrl, specialBandUrl2, size)
                            mList.add(item)
                        } else if (isIframeOn) {
                            // For config [iframeOn] alone, this yields IframeItem(iframeUrl,
                            // false, "", size).
                            val iframeUrl = it.properties?.firstOrNull { x -> x?.ixName.equals("iframe") }?.value ?: ""
                            val item = IframeItem(iframeUrl, isUrlOn, specialBandUrl, size)
                            mList.add(item)
                        }
                    }
                } else if (it?.ixName.equals(IxNames.AppFeedNews.value)) {
                    // Contents come from contentViews when any exist, else from the data source.
                    // Each content view must carry non-null content for the !! to pass.
                    val contentViews = it.contentViews
                    if (!contentViews.isNullOrEmpty()) {
                        feeds.addAll(contentViews.map { x -> x.content!! })
                    } else {
                        val contents = it.dataSource?.contents
                        if (contents != null) {
                            // Feeds from every feed-news control build up in control order in this
                            // one list.
                            feeds.addAll(contents)
                        }
                    }

                    // Title and ViewType must both be present; contentViews and dataSource are
                    // also passed whole to the item.
                    val title = it.properties?.first { x -> x?.ixName.equals(IxNames.Title.value) }?.value
                    val contentCount = it.contentCount
                    val viewType = it.properties?.first { x -> x?.ixName.equals(IxNames.ViewType.value) }?.selectValues
                    val contentViews2 = it.contentViews
                    val dataSource = it.dataSource

                    val item = FeedNewsHomePage(title, viewType, contentCount, contentViews2, dataSource)
                    mList.add(item)
                }
                else if (it?.ixName.equals(IxNames.AppNewsModule.value)) {
                    val contentCount = it.contentCount
                    val contentViews = it.contentViews
                    // Fields are mapped by name: CardTitle fills cardTitle, CardTitle1 fills
                    // cardSubTitle, TrackId fills trackId and DisplayType's select values fill
                    // displayType. Each property must exist.
                    val title = it.properties?.first { x -> x?.ixName.equals(IxNames.Title.value) }?.value
                    val subTitle = it.properties?.first { x -> x?.ixName.equals(IxNames.CardTitle.value) }?.value
                    val cardColor = it.properties?.first { x -> x?.ixName.equals(IxNames.CardColor.value) }?.value
                    val url = it.properties?.first { x -> x?.ixName.equals(IxNames.RedirectUrl.value) }?.value
                    val category = it.properties?.first { x -> x?.ixName.equals(IxNames.TrackId.value) }?.value
                    val allNewsText = it.properties?.first { x -> x?.ixName.equals(IxNames.LinkTitle.value) }?.value
                    val newsDisplayStatus = it.properties?.first { x -> x?.ixName.equals(IxNames.DisplayStatus.value) }?.selectValues
                    val topicTag = it.properties?.first { x -> x?.ixName.equals(IxNames.DisplayType.value) }?.selectValues
                    val dataSource = it.dataSource
                    val topicTagText = it.properties?.first { x -> x?.ixName.equals(IxNames.CardTitle1.value) }?.value
                    val item = NewsModuleHomePage(
                        title = title,
                        cardTitle = subTitle,
                        cardSubTitle = topicTagText,
                        contentViews = contentViews,
                        redirectUrl = url,
                        trackId = category,
                        cardColor = cardColor,
                        linkTitle = allNewsText,
                        displayStatus = newsDisplayStatus,
                        displayType = topicTag,
                        contentCount = contentCount,
                        dataSource = dataSource
                    )
                    mList.add(item)
                }
                else if (it?.ixName.equals(IxNames.AppBRStoriesNews.value)) {
                    val contentCount = it.contentCount
                    // Only the content count is carried; the control's properties are not read.
                    val item = BRStoriesNewsHomePage(contentCount = contentCount)
                    mList.add(item)
                }
            }
        }

        // Null entries are dropped from the page properties, but that first element is null when
        // the response has no super content or no properties.
        return Pair(response?.superContent?.properties?.filterNotNull(), Pair(mList, feeds))
    }
}
