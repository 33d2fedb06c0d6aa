/*
 * Feeds a single vertical RecyclerView with a mixed list of home-page rows: ad slots of several
 * formats, image bands, embedded HTML iframes, an economy ticker, news feeds, news modules and a
 * slider. getItemViewType maps each element of items to a ModuleTypes value by its class, and for
 * NewsModuleHomePage also by its first displayType entry. onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder fills it, usually by building a fresh child adapter from the row's
 * contentViews or dataSource. setEconomyControl is the one push-style update: it refills a shared
 * economy adapter and refreshes the row whose position getItemViewType last recorded.
 */
package jalrefen.mobil.android.ui.pages.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AbsListView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.material.tabs.TabLayout

import jalrefen.listeners.HoroscopeSelectListener
import jalrefen.listeners.MoreClickListener
import jalrefen.listeners.OnAstrologyCardItemsClickListener
import jalrefen.listeners.OnAuthorCardClickListener
import jalrefen.listeners.OnCardItemsClickListener
import jalrefen.listeners.OnTitleClickListener
import jalrefen.listeners.SliderItemClickListener
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.ItemAdSizeBannerBinding
import jalrefen.mobil.android.databinding.ItemAdSizeCustomAdBinding
import jalrefen.mobil.android.databinding.ItemAdSizeMediumRectangleBinding
import jalrefen.mobil.android.databinding.ItemDfpAdvertorialBinding
import jalrefen.mobil.android.databinding.ItemEconomyControlBinding
import jalrefen.mobil.android.databinding.ItemEmptyBinding
import jalrefen.mobil.android.databinding.ItemFeedNewsBinding
import jalrefen.mobil.android.databinding.ItemHomeSliderBinding
import jalrefen.mobil.android.databinding.ItemIframeSpecialBandBinding
import jalrefen.mobil.android.databinding.ItemNewsModuleAstrologyBinding
import jalrefen.mobil.android.databinding.ItemNewsModuleBinding
import jalrefen.mobil.android.databinding.ItemNewsModuleColorfulBinding
import jalrefen.mobil.android.databinding.ItemNewsModuleWritersBinding
import jalrefen.mobil.android.databinding.ItemSpecialBandBinding
import jalrefen.mobil.android.helper.DeeplinkNavigationHelper
import jalrefen.mobil.android.ui.pages.category.BigNewsVideoAdapter
import jalrefen.mobil.android.ui.pages.home.economy.EconomyControlAdapter
import jalrefen.mobil.android.ui.pages.home.newsfeed.BigNewsFeedAdapter
import jalrefen.mobil.android.ui.pages.home.newsfeed.HorizontalNewsFeedAdapter
import jalrefen.mobil.android.ui.pages.home.newsmodule.AstrologyNewsModuleAdapter
import jalrefen.mobil.android.ui.pages.home.newsmodule.ColorfulBgNewsModuleAdapter
import jalrefen.mobil.android.ui.pages.home.newsmodule.TitleLineNewsModuleAdapter
import jalrefen.mobil.android.ui.pages.home.newsmodule.WriterNewsModuleAdapter
import jalrefen.mobil.android.ui.pages.home.slider.NewSliderAdapter
import jalrefen.mobil.android.ui.pages.mainactivity.MainActivity
import jalrefen.mobil.android.util.helper.destroyAdViews
import jalrefen.mobil.core.enums.IxNames
import jalrefen.mobil.core.enums.ModuleTypes
import jalrefen.mobil.core.enums.Values
import jalrefen.mobil.core.utils.createAdView
import jalrefen.mobil.core.utils.loadImage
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
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.mobil.data.response.dataclasses.TwoContents
import jalrefen.mobil.data.response.economydatacalss.Data

import kotlin.math.roundToInt

/**
 * The activity is used as the ad-view and child-adapter context, and is cast to MainActivity
 * wherever a row navigates to the web view screen.
 */
class HomeListAdapter(val activity: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned from the parent in onCreateViewHolder, so it is set before any bind reads it for ad
     * sizing or the custom ad loader.
     */
    private lateinit var context: Context

    /**
     * Heterogeneous row models; each element's runtime class alone decides its layout, and an
     * element of an unlisted class gets type -1 and an empty row.
     */
    var items: List<Any> = listOf()
    var appFeedNewsItems: List<Any> = listOf()
    /**
     * When true, a feed-news row with the large single layout is bound with BigNewsVideoAdapter
     * instead of BigNewsFeedAdapter; the horizontal layout uses the same adapter class either way.
     */
    var isVideo: Boolean = false
    var cardItemsClickListener: OnCardItemsClickListener? = null
    var sliderItemClickListener: SliderItemClickListener? = null
    var onTitleClickListener: OnTitleClickListener? = null
    var onModuleTitleClickListener: OnTitleClickListener? = null
    var moreClickListener: MoreClickListener? = null
    var horoscopeSelectListener: HoroscopeSelectListener? = null
    var astrologyNewsClickListener: OnAstrologyCardItemsClickListener? = null
    var onAuthorCardClickListener: OnAuthorCardClickListener? = null
    /**
     * Copied onto each big feed or big video adapter created during binding, so a change only
     * reaches rows bound after it.
     */
    var isShowTag: Boolean = true
    /**
     * One instance shared by every economy row, so setEconomyControl can update the data without
     * knowing which holder shows it.
     */
    private val economyControlAdapter = EconomyControlAdapter()
    /**
     * Stays -1 until getItemViewType meets an EconomyControlHomePage, and then holds the last
     * adapter position where one was seen.
     */
    private var economyPosition = -1
    /**
     * Keyed by pager so that rebinding a recycled slider can unregister its old callback before
     * registering a new one, keeping one active callback per pager.
     */
    private val sliderPageCallbacks = mutableMapOf<ViewPager2, ViewPager2.OnPageChangeCallback>()
    /**
     * Both values go into the custom targeting of every ad request built in onBindViewHolder; the
     * default "-1" is sent as is until a caller sets them.
     */
    var jalrefen_kategori = "-1"
    var catlist = "-1"

    /**
     * The count comes from items alone; appFeedNewsItems has no part in it.
     */
    override fun getItemCount(): Int = items.size

    /**
     * Every class except NewsModuleHomePage maps to exactly one type; a news module is split
     * further by the value of its first displayType entry.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is GADAdSizeBannerHomePage -> ModuleTypes.AD_SIZE_BANNER.value
            is GADAdSizeMediumRectangleHomePage -> ModuleTypes.AD_SIZE_MEDIUM_RECTANGLE.value
            is DFPAdvertorialHomePage -> ModuleTypes.ADVERTORIAL.value
            is CustomAdHomePage -> ModuleTypes.CUSTOM_AD.value
            is SpecialBandItem -> ModuleTypes.SPECIAL_BAND.value
            is IframeItem -> ModuleTypes.IFRAME.value
            is EconomyControlHomePage -> {
                // A side effect inside a type lookup: RecyclerView calls this for each position it
                // lays out, so the economy row's position is recorded before setEconomyControl
                // needs it.
                economyPosition = position
                ModuleTypes.ECONOMY_CONTROL.value
            }
            is FeedNewsHomePage -> ModuleTypes.FEED_NEWS.value
            is NewsModuleHomePage -> {
                // A null displayType, or a value matching none of the four listed Values, falls to
                // the else branch and gets the plain NEWS_MODULE layout, the same one chosen for
                // BaslikLineRenkli.
                when (val type = (items[position] as NewsModuleHomePage).displayType?.get(0)?.value) {
                    Values.ArkaPlanRenkli.value -> ModuleTypes.NEWS_MODULE_COLORFUL.value
                    Values.BaslikLineRenkli.value -> ModuleTypes.NEWS_MODULE.value
                    Values.YazarlarGorunum.value -> ModuleTypes.NEWS_MODULE_WRITERS.value
                    Values.AstrolojiGorunumu.value -> ModuleTypes.NEWS_MODULE_ASTROLOGY.value
                    else -> ModuleTypes.NEWS_MODULE.value
                }
            }
            is SliderHomePage -> ModuleTypes.SLIDER.value
            else -> -1
        }
    }

    /**
     * Each ModuleTypes value gets its own holder class around its generated view binding; any
     * other value, including -1, gets EmptyViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Refreshed on every holder creation, so later binds read the context of the RecyclerView
        // that asked most recently.
        context = parent.context

        return when (viewType) {
            ModuleTypes.AD_SIZE_BANNER.value -> {
                AdSizeBannerViewHolder(
                    ItemAdSizeBannerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            ModuleTypes.AD_SIZE_MEDIUM_RECTANGLE.value -> {
                AdSizeMediumRectangleViewHolder(
                    ItemAdSizeMediumRectangleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            ModuleTypes.CUSTOM_AD.value -> {

                CustomAdViewHolder(
                    ItemAdSizeCustomAdBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            }
            ModuleTypes.ADVERTORIAL.value -> {
                DfpAdvertorialViewHolder(
                    ItemDfpAdvertorialBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            ModuleTypes.ECONOMY_CONTROL.value -> {
                EconomyControlViewHolder(ItemEconomyControlBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            ModuleTypes.SPECIAL_BAND.value -> {
                SpecialBandViewHolder(ItemSpecialBandBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            ModuleTypes.IFRAME.value -> {
                IframeViewHolder(
                    ItemIframeSpecialBandBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            ModuleTypes.FEED_NEWS.value -> {
                FeedNewsViewHolder(ItemFeedNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            ModuleTypes.NEWS_MODULE.value -> {
                NewsModuleViewHolder(ItemNewsModuleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            ModuleTypes.NEWS_MODULE_COLORFUL.value -> {
                NewsModuleColorfulViewHolder(
                    ItemNewsModuleColorfulBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            ModuleTypes.NEWS_MODULE_WRITERS.value -> {
                NewsModuleWritersViewHolder(
                    ItemNewsModuleWritersBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            ModuleTypes.NEWS_MODULE_ASTROLOGY.value -> {
                NewsModuleAstrologyViewHolder(
                    ItemNewsModuleAstrologyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            ModuleTypes.SLIDER.value -> {
                SliderViewHolder(ItemHomeSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                // Handles the -1 type from getItemViewType; onBindViewHolder has no branch for it,
                // so this row is never bound.
                EmptyViewHolder(ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    /**
     * Each holder only keeps its binding; all state for a row is applied again on every bind.
     */
    class AdSizeBannerViewHolder(val binding: ItemAdSizeBannerBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AdSizeMediumRectangleViewHolder(val binding: ItemAdSizeMediumRectangleBinding) :
        RecyclerView.ViewHolder(binding.root)

    class CustomAdViewHolder(val binding: ItemAdSizeCustomAdBinding) :
        RecyclerView.ViewHolder(binding.root)

    class DfpAdvertorialViewHolder(val binding: ItemDfpAdvertorialBinding) :
        RecyclerView.ViewHolder(binding.root)

    class FeedNewsViewHolder(val binding: ItemFeedNewsBinding) :
        RecyclerView.ViewHolder(binding.root)

    class SliderViewHolder(val binding: ItemHomeSliderBinding) :
        RecyclerView.ViewHolder(binding.root)

    class SpecialBandViewHolder(val binding: ItemSpecialBandBinding) :
        RecyclerView.ViewHolder(binding.root)

    class IframeViewHolder(val binding: ItemIframeSpecialBandBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holds an ItemEmptyBinding for rows whose model class getItemViewType does not recognise.
     */
    class EmptyViewHolder(val binding: ItemEmptyBinding) :
        RecyclerView.ViewHolder(binding.root)

    class EconomyControlViewHolder(val binding: ItemEconomyControlBinding) :
        RecyclerView.ViewHolder(binding.root)

    class NewsModuleColorfulViewHolder(val binding: ItemNewsModuleColorfulBinding) :
        RecyclerView.ViewHolder(binding.root)

    class NewsModuleViewHolder(val binding: ItemNewsModuleBinding) :
        RecyclerView.ViewHolder(binding.root)

    class NewsModuleWritersViewHolder(val binding: ItemNewsModuleWritersBinding) :
        RecyclerView.ViewHolder(binding.root)

    class NewsModuleAstrologyViewHolder(val binding: ItemNewsModuleAstrologyBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Dispatches on the holder's view type rather than on the item, and every branch casts the
     * holder and the item to the classes its type implies. Branches that bind an inner list create
     * a new child adapter on each bind instead of reusing the previous one.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder type that no branch lists, such as -1, falls through and is left unbound.
        when {
            holder.itemViewType == ModuleTypes.AD_SIZE_BANNER.value -> {
                val itemViewHolder = (holder as AdSizeBannerViewHolder).binding
                val item = items[position] as GADAdSizeBannerHomePage
                // Only the first adUnitPath entry is used; a null or empty list skips the ad
                // entirely, and that entry's value must be non-null because of the non-null
                // assertion.
                item.adUnitPath?.firstOrNull()?.let { adUnitPath ->
                    createAdView(
                        activity,
                        AdSize.BANNER,
                        adUnitPath.value!!
                    ).apply {
                        // The listener receives the row binding and this adapter, so it can act on
                        // the row when the ad's load state changes.
                        adListener = BannerAdListener(itemViewHolder, this@HomeListAdapter)

                        // The container is cleared before the new ad view goes in, so a recycled
                        // row holds just the ad created in this bind.
                        itemViewHolder.root.destroyAdViews()
                        itemViewHolder.root.removeAllViews()
                        itemViewHolder.root.addView(this)


                        // Targeting always carries the category, catlist and a fixed keywords
                        // value, plus hr_contentid only when the item has one.
                        val builder = AdManagerAdRequest.Builder()
                        builder.addCustomTargeting("jalrefen_kategori", jalrefen_kategori)
                        item.hrContentId?.let {
                            builder.addCustomTargeting("hr_contentid", it)
                        }
                        builder.addCustomTargeting("catlist", catlist)
                        builder.addCustomTargeting("keywords", "pagetype_other")

                        val adRequest = builder.build()

                        // The request is sent after the view is attached and the listener set, so
                        // load events can reach the row.
                        this.loadAd(adRequest)
                    }
                }

            }
            holder.itemViewType == ModuleTypes.AD_SIZE_MEDIUM_RECTANGLE.value -> {
                // Any exception in building or loading this ad is caught and logged with a fixed
                // message, and the row keeps whatever it already showed.
                try {
                    val itemViewholder = (holder as AdSizeMediumRectangleViewHolder).binding

                    val item = items[position] as GADAdSizeMediumRectangleHomePage
                    item.adUnitPath?.firstOrNull()?.let { adUnitPath ->
                        createAdView(
                            activity,
                            AdSize.MEDIUM_RECTANGLE,
                            adUnitPath.value!!
                        ).apply {
                            adListener = MediumRectangleAdListener(itemViewholder, this@HomeListAdapter)

                            // The height is set in pixels from the slot's dp height:
                            // MEDIUM_RECTANGLE is 250 dp, so at density 2.75 it is 250 × 2.75 =
                            // 687.5, rounded to 688 px, while the width fills the parent.
                            layoutParams = AbsListView.LayoutParams(
                                AbsListView.LayoutParams.MATCH_PARENT,
                                (AdSize.MEDIUM_RECTANGLE.height * this@HomeListAdapter.context.resources.displayMetrics.density).roundToInt()
                            )

                            // Same clearing order as the banner row: clear the container, then add
                            // the single new view.
                            itemViewholder.root.destroyAdViews()
                            itemViewholder.root.removeAllViews()
                            itemViewholder.root.addView(this)


                            val builder = AdManagerAdRequest.Builder()
                            builder.addCustomTargeting("jalrefen_kategori", jalrefen_kategori)
                            item.hrContentId?.let {
                                builder.addCustomTargeting("hr_contentid", it)
                            }
                            builder.addCustomTargeting("catlist", catlist)
                            builder.addCustomTargeting("keywords", "pagetype_other")

                            val adRequest = builder.build()

                            this.loadAd(adRequest)
                        }
                    }

                } catch (e: Exception) {
                    // The exception itself is not logged, only this fixed message.
                    Log.d("TAG", "onBindViewHolder: ")
                }

            }
            holder.itemViewType == ModuleTypes.CUSTOM_AD.value -> {
                try {
                    val itemViewholder = (holder as CustomAdViewHolder).binding
                    val item = items[position] as CustomAdHomePage
                    // Unlike the other ad rows, adUnitPath here is used directly as the loader's
                    // unit path and not taken from a list.
                    val adUnitPath = item.adUnitPath
                    val builder = AdManagerAdRequest.Builder()
                    builder.addCustomTargeting("jalrefen_kategori", jalrefen_kategori)
                    item.hrContentId?.let {
                        builder.addCustomTargeting("hr_contentid", it)
                    }
                    builder.addCustomTargeting("catlist", catlist)
                    builder.addCustomTargeting("keywords", "pagetype_other")

                    val adRequest = builder.build()


                    // Loads a custom-format ad whose format id is item.id; the callback fills the
                    // row's own views instead of adding an SDK ad view, and the null argument
                    // means no custom click handler.
                    val adLoader = AdLoader.Builder(context, adUnitPath)
                        .forCustomFormatAd(item.id, { ad ->
                            val title = ad.getText("Title")
                            // The image asset decides the outcome: with an image the row is shown
                            // and wired up, without one both the root and the native view are
                            // hidden, so a text-only ad never appears.
                            val image = ad.getImage("CreativeSourceImage")
                            if (image != null) {
                                itemViewholder.nativeAdView.image.setImageDrawable(image.drawable)
                                itemViewholder.nativeAdView.title.text = title
                                itemViewholder.nativeAdView.tag.text = "İLANDIR"
                                itemViewholder.nativeAdView.visibility = View.VISIBLE
                                itemViewholder.root.visibility = View.VISIBLE
                                // The impression is recorded by hand because the views are plain
                                // views filled from the ad's assets and not an SDK-managed ad
                                // view.
                                ad.recordImpression()

                                // Each click reports the asset name that was tapped,
                                // "CreativeSourceImage" for the image and "Title" for the title.
                                itemViewholder.nativeAdView.image.setOnClickListener {
                                    ad.performClick("CreativeSourceImage")
                                }
                                itemViewholder.nativeAdView.title.setOnClickListener {
                                    ad.performClick("Title")
                                }

                                (holder as CustomAdViewHolder).binding.root.visibility =
                                    View.VISIBLE
                            } else {
                                (holder as CustomAdViewHolder).binding.root.visibility =
                                    View.GONE
                                // Hiding the root collapses the row, and the inner view is hidden
                                // as well so it does not show again if the root is made visible
                                // later.
                                itemViewholder.nativeAdView.root.visibility = View.GONE
                            }

                        }, null)
                        .withAdListener(AdLoaderListener())
                        .build()
                    // Load failures go to AdLoaderListener; the row's visibility only changes when
                    // the format callback runs.
                    adLoader.loadAd(adRequest)
                } catch (e: Exception) {
                    Log.d("TAG", "onBindViewHolder: ")
                }
            }
            holder.itemViewType == ModuleTypes.ADVERTORIAL.value -> {
                val itemViewholder = (holder as DfpAdvertorialViewHolder).binding

                val item = items[position] as DFPAdvertorialHomePage
                // A fluid-size ad; unlike the banner and rectangle rows it sets no ad listener and
                // no layout params.
                item.adUnitPath?.firstOrNull()?.let { adUnitPath ->
                    createAdView(
                        activity,
                        AdSize.FLUID,
                        adUnitPath.value!!
                    ).apply {

                        // Cleared before adding, as in the other ad-view rows.
                        itemViewholder.root.destroyAdViews()
                        itemViewholder.root.removeAllViews()
                        itemViewholder.root.addView(this)



                        // This request has no keywords entry, unlike the banner, rectangle and
                        // custom rows; the local catlist holds the same value as the adapter
                        // field.
                        val builder = AdManagerAdRequest.Builder()
                        builder.addCustomTargeting("jalrefen_kategori", jalrefen_kategori)
                        val catlist = catlist
                        item.hrContentId?.let {
                            builder.addCustomTargeting("hr_contentid", it)
                        }
                        builder.addCustomTargeting("catlist", catlist)

                        val adRequest = builder.build()

                        this.loadAd(adRequest)
                    }
                }

            }
            holder.itemViewType == ModuleTypes.ECONOMY_CONTROL.value -> {
                val itemViewHolder = (holder as EconomyControlViewHolder).binding
                // The row only attaches the shared adapter; its data comes from setEconomyControl,
                // so until that runs the inner list shows whatever that adapter already holds.
                itemViewHolder.economyControlRecyclerView.adapter = economyControlAdapter
            }
            holder.itemViewType == ModuleTypes.SPECIAL_BAND.value -> {
                val itemViewHolder = (holder as SpecialBandViewHolder).binding
                // The image's ConstraintLayout ratio is built as "width:height" from the item
                // size, for example 320 and 100 give "320:100", so the band keeps that shape at
                // any width.
                val item = items[position] as SpecialBandItem
                (itemViewHolder.specialBandItemImage.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                    item.size.width.toString() + ":" + item.size.height.toString()
                // Image loading goes through the loadImage extension and is not waited on here.
                itemViewHolder.specialBandItemImage.loadImage(item.specialBandUrl)

                // Non-clickable bands set no listener here; a listener set on this view during an
                // earlier bind is not cleared.
                if (item.isClickable) {
                    itemViewHolder.specialBandItemImage.setOnClickListener {
                        // The clicked URL is first offered to the deeplink helper; only when it
                        // returns false is the URL opened in the web view fragment under the "url"
                        // argument.
                        if (!DeeplinkNavigationHelper.openIfIsDeeplink(Uri.parse(item.clickedUrl))) {
                            (activity as MainActivity).navHostFragment.navController.navigate(
                                R.id.webViewFragment,
                                bundleOf("url" to item.clickedUrl)
                            )
                        }
                    }
                }
            }
            holder.itemViewType == ModuleTypes.IFRAME.value -> {
                val itemViewHolder = (holder as IframeViewHolder).binding
                val item = items[position] as IframeItem
                (itemViewHolder.itemIframeWebView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                    item.size.width.toString() + ":" + item.size.height.toString()
                // Exposes resize() to page scripts under the name "Jalrefen", which is the name
                // the generated HTML calls below.
                itemViewHolder.itemIframeWebView.addJavascriptInterface(
                    WebAppInterface(itemViewHolder.itemIframeWebView),
                    "Jalrefen"
                )
                // JavaScript is needed for the onload script that reports the frame height, and
                // DOM storage is enabled for the embedded code; caching is turned off so each bind
                // loads the content again.
                itemViewHolder.itemIframeWebView.settings.domStorageEnabled = true
                itemViewHolder.itemIframeWebView.settings.javaScriptEnabled = true
                itemViewHolder.itemIframeWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                itemViewHolder.itemIframeWebView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
                itemViewHolder.itemIframeWebView.settings.setCacheMode(WebSettings.LOAD_NO_CACHE)

                itemViewHolder.itemIframeWebView.webChromeClient = object : WebChromeClient() {


                    // Handles multiple webview requests from js
                    override fun onCreateWindow(
                        view: WebView?, isDialog: Boolean,
                        isUserGesture: Boolean, resultMsg: Message?
                    ): Boolean {
                        // Pages that open a new window get a new WebView handed back through the
                        // message transport; sendToTarget completes the hand-off, and returning
                        // true tells the WebView that a window was created.
                        val newWebView = WebView(view!!.context)

                        // Both the view and resultMsg must be non-null because of the assertions;
                        // the message's obj is expected to be a WebViewTransport.
                        val transport = resultMsg!!.obj as WebView.WebViewTransport
                        transport.webView = newWebView
                        resultMsg.sendToTarget()

                        //Handle the new request by a WebViewClient
                        newWebView.webViewClient =
                            ShouldOverrideUrlWebViewClient(
                                this@HomeListAdapter
                            )

                        // Loads in the new window are handled by ShouldOverrideUrlWebViewClient,
                        // built with this adapter.
                        return true
                    }
                }



                // Navigations that the main iframe view passes through this method are opened in
                // the web view fragment, using the request URL as text.
                itemViewHolder.itemIframeWebView.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {

                        (activity as MainActivity).navHostFragment.navController.navigate(
                            R.id.webViewFragment,
                            bundleOf("url" to request?.url.toString())
                        )

                        // Returning true stops this WebView from loading the URL itself, so the
                        // row keeps its embedded content.
                        return true
                    }


                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)

                    }
                }

                // Wraps the item's HTML in a page that stretches any iframe to fill the view and
                // adds an onload handler to each iframe tag. The handler calls Jalrefen.resize
                // with the item height plus 40, so a 250-high item reports 290. Only tags written
                // exactly as "<iframe" are matched by the replace.
                val data =
                    "<!DOCTYPE html><html>" +
                            "  <head><meta name=\"viewport\" content=\"width=device-width, user-scalable=no, " +
                            "initial-scale=1, maximum-scale=1.0\"> <style> iframe {position:fixed; top:0; left:0; bottom:0; right:0; " +
                            "width:100%; height:100%; border:none; margin:0; padding:0; overflow:hidden; z-index:999999; }</style>" +
                            "    <title>My Page</title><script>\n" +
                            "function onMyFrameLoad(e) {\n" +
                            "  Jalrefen.resize(" + (item.size.height + 40) + ");\n" +
                            "};\n" +
                            "</script>" +
                            "  </head>" +
                            "  <body>" + item.code.replace( "<iframe", "<iframe  onload=\"onMyFrameLoad(this)\" ") +
                            "  </body>" +
                            "</html>"

                // A clickable item shows a covering view that sends taps to the web view fragment
                // with clickedUrl; non-clickable items leave that view's visibility as it was.
                if (item.isClickable) {
                    itemViewHolder.itemIframeView.visibility = View.VISIBLE
                    itemViewHolder.itemIframeView.setOnClickListener {
                        (activity as MainActivity).navHostFragment.navController.navigate(
                            R.id.webViewFragment,
                            bundleOf("url" to item.clickedUrl)
                        )
                    }
                }



                // The page is loaded with a fixed base URL, so relative links and the origin of
                // the embedded code resolve against that base; there is no history URL.
                itemViewHolder.itemIframeWebView.loadDataWithBaseURL(
                    "https://www.newsportal.example",
                    data,
                    "text/html",
                    "UTF-8",
                    null
                )
            }
            holder.itemViewType == ModuleTypes.FEED_NEWS.value -> {
                // The two halves differ only in the large-layout adapter class; both build the
                // list the same way and both handle the same two viewType values.
                if (!isVideo) {
                    val itemViewHolder = (holder as FeedNewsViewHolder).binding
                    val item = items[position] as FeedNewsHomePage
                    // Only the first viewType entry is read; a null viewType or any other value
                    // binds nothing and leaves the inner RecyclerView with its previous adapter.
                    when (item.viewType?.get(0)?.value) {
                        Values.TekBuyukGorunum.value -> {
                            BigNewsFeedAdapter(
                                type = IxNames.AppFeedNews.value,
                                activity = activity,
                                cardItemsClickListener = cardItemsClickListener
                            ).apply {
                                isShowTag = this@HomeListAdapter.isShowTag
                                // contentViews take priority: each one supplies its Content plus a
                                // parallel title list, and isContentView marks that mode for the
                                // child adapter. Without contentViews the dataSource contents are
                                // used, and an empty list when there is no dataSource.
                                val dataList: List<Content>? = if(!item.contentViews.isNullOrEmpty()){
                                    isContentView = true
                                    val contentList = mutableListOf<Content>()
                                    val contentTitleList = mutableListOf<String>()
                                    for (contentView in item.contentViews!!) {
                                        // The Content object is changed in place, not copied, so
                                        // pathUrl and url written here stay on the model; content
                                        // must be non-null.
                                        val contentBuilder = contentView.content!!
                                        contentBuilder.pathUrl = contentView.url

                                        // pathUrl always takes the view's URL, even null, while
                                        // url is replaced only by a non-empty value, so an empty
                                        // view URL keeps the content's own url.
                                        if (!contentView.url.isNullOrEmpty()) {
                                            contentBuilder.url = contentView.url
                                        }
                                        contentList.add(contentBuilder)
                                        contentTitleList.add(contentView.title!!)
                                    }
                                    contentViewTitleList = contentTitleList
                                    contentList
                                } else {
                                    // A non-null dataSource whose contents are null still gives
                                    // null here, which the next step turns into an empty list.
                                    if (item.dataSource != null) item.dataSource?.contents else listOf()
                                }
                                // newsItems is never null; for example a module with no
                                // contentViews and no dataSource gets an empty list.
                                newsItems = dataList?: listOf()

                                // The adapter is attached last, after newsItems and the title list
                                // are set.
                                itemViewHolder.homeNewsRecyclerView.adapter = this
                            }
                        }
                        Values.YatayKucukGorunum.value -> {
                            HorizontalNewsFeedAdapter(
                                activity = activity,
                                type = IxNames.AppFeedNews.value,
                                cardItemsClickListener = cardItemsClickListener
                            ).apply {
                                val dataList: List<Content>? = if(!item.contentViews.isNullOrEmpty()){
                                    isContentView = true
                                    val contentList = mutableListOf<Content>()
                                    val contentTitleList = mutableListOf<String>()
                                    item.contentViews?.forEach { contentView ->
                                        val contentBuilder = contentView.content!!
                                        contentBuilder.pathUrl = contentView.url

                                        if (!contentView.url.isNullOrEmpty()) {
                                            contentBuilder.url = contentView.url
                                        }
                                        contentList.add(contentBuilder)
                                        contentTitleList.add(contentView.title!!)
                                    }
                                    contentViewTitleList = contentTitleList

                                    contentList
                                } else {
                                    if (item.dataSource != null) item.dataSource?.contents else listOf()
                                }
                                newsItems = dataList?: listOf()
                                itemViewHolder.homeNewsRecyclerView.adapter = this
                            }
                        }
                    }
                } else {
                    val itemViewHolder = (holder as FeedNewsViewHolder).binding
                    val item = items[position] as FeedNewsHomePage
                    // Same layout choice as the non-video branch, but the large layout binds
                    // BigNewsVideoAdapter with positional arguments.
                    when (item.viewType?.get(0)?.value) {
                        Values.TekBuyukGorunum.value -> {
                            // isShowTag is copied the same way as for the non-video big adapter.
                            BigNewsVideoAdapter(
                                activity,
                                IxNames.AppFeedNews.value,
                                cardItemsClickListener
                            ).apply {
                                isShowTag = this@HomeListAdapter.isShowTag
                                val dataList: List<Content>? = if(!item.contentViews.isNullOrEmpty()){
                                    isContentView = true
                                    val contentList = mutableListOf<Content>()
                                    val contentTitleList = mutableListOf<String>()
                                    item.contentViews?.forEach { contentView ->
                                        val contentBuilder = contentView.content!!
                                        contentBuilder.pathUrl = contentView.url

                                        if (!contentView.url.isNullOrEmpty()) {
                                            contentBuilder.url = contentView.url
                                        }
                                        contentList.add(contentBuilder)
                                        contentTitleList.add(contentView.title!!)
                                    }
                                    contentViewTitleList = contentTitleList

                                    contentList
                                } else {
                                    if (item.dataSource != null) item.dataSource?.contents else listOf()
                                }
                                newsItems = dataList?: listOf()
                                itemViewHolder.homeNewsRecyclerView.adapter = this
                            }
                        }
                        Values.YatayKucukGorunum.value -> {
                            HorizontalNewsFeedAdapter(
                                activity,
                                IxNames.AppFeedNews.value,
                                cardItemsClickListener
                            ).apply {
                                val dataList: List<Content>? = if(!item.contentViews.isNullOrEmpty()){
                                    isContentView = true
                                    val contentList = mutableListOf<Content>()
                                    val contentTitleList = mutableListOf<String>()
                                    item.contentViews?.forEach { contentView ->
                                        val contentBuilder = contentView.content!!
                                        contentBuilder.pathUrl = contentView.url

                                        if (!contentView.url.isNullOrEmpty()) {
                                            contentBuilder.url = contentView.url
                                        }
                                        contentList.add(contentBuilder)
                                        contentTitleList.add(contentView.title!!)
                                    }
                                    contentViewTitleList = contentTitleList

                                    contentList
                                } else {
                                    if (item.dataSource != null) item.dataSource?.contents else listOf()
                                }
                                newsItems = dataList?: listOf()
                                itemViewHolder.homeNewsRecyclerView.adapter = this
                            }
                        }
                    }
                }
            }
            holder.itemViewType == ModuleTypes.NEWS_MODULE.value -> {
                val homeNewsModuleModel = items[position] as NewsModuleHomePage
                val itemViewHolder = (holder as NewsModuleViewHolder).binding
                TitleLineNewsModuleAdapter(activity, cardItemsClickListener).apply {
                    // Same source priority as the feed rows: contentViews with a parallel title
                    // list, otherwise the dataSource contents, otherwise an empty list.
                    val dataList: List<Content>? = if(!homeNewsModuleModel.contentViews.isNullOrEmpty()){
                        isContentView = true
                        val contentList = mutableListOf<Content>()
                        val contentTitleList = mutableListOf<String>()
                        homeNewsModuleModel.contentViews?.forEach { contentView ->
                            val contentBuilder = contentView.content!!
                            contentBuilder.pathUrl = contentView.url

                            if (!contentView.url.isNullOrEmpty()) {
                                contentBuilder.url = contentView.url
                            }
                            contentList.add(contentBuilder)
                            contentTitleList.add(contentView.title!!)
                        }
                        contentViewTitleList = contentTitleList

                        contentList
                    } else {
                        if (homeNewsModuleModel.dataSource != null) homeNewsModuleModel.dataSource?.contents else listOf()
                    }
                    titleLineNewsList = dataList?: listOf()
                    // A null redirectUrl becomes an empty string before it reaches the module
                    // view.
                    itemViewHolder.newsModuleRecyclerView.url = homeNewsModuleModel.redirectUrl?: ""
                    // An empty or null cardColor becomes white, and a value without "#" gets one,
                    // so "FF0000" is parsed as "#FF0000"; the value must still be a format
                    // Color.parseColor accepts, or it throws.
                    val cardColor = if (homeNewsModuleModel.cardColor.isNullOrEmpty()) "#FFFFFF" else homeNewsModuleModel.cardColor!!
                    // This is the same normalisation that toColorString performs, written inline.
                    itemViewHolder.newsModuleRecyclerView.line.setBackgroundColor(Color.parseColor(if(cardColor.startsWith("#")) cardColor else "#$cardColor"))
                    itemViewHolder.newsModuleRecyclerView.mainTitle.text = homeNewsModuleModel.cardTitle?: ""
                    itemViewHolder.newsModuleRecyclerView.subTitle.text = homeNewsModuleModel.cardSubTitle?: ""
                    itemViewHolder.newsModuleRecyclerView.setOnTitleClickListener(onModuleTitleClickListener)
                    itemViewHolder.newsModuleRecyclerView.setAdapter(this)
                }

            }
            holder.itemViewType == ModuleTypes.NEWS_MODULE_ASTROLOGY.value -> {
                val homeNewsModuleModel = items[position] as NewsModuleHomePage
                val itemViewHolder = (holder as NewsModuleAstrologyViewHolder).binding
                AstrologyNewsModuleAdapter(activity).apply {
                    // The astrology module builds its list like the other modules but keeps no
                    // title list and sets no isContentView flag.
                    val dataList: List<Content>? = if(!homeNewsModuleModel.contentViews.isNullOrEmpty()){
                        val contentList = mutableListOf<Content>()
                        homeNewsModuleModel.contentViews?.forEach { contentView ->
                            val contentBuilder = contentView.content!!
                            contentBuilder.pathUrl = contentView.url

                            if (!contentView.url.isNullOrEmpty()) {
                                contentBuilder.url = contentView.url
                            }
                            contentList.add(contentBuilder)
                        }
                        contentList
                    } else {
                        if (homeNewsModuleModel.dataSource != null) homeNewsModuleModel.dataSource?.contents else listOf()
                    }
                    astrologyNewsItems = dataList?: listOf()
                    itemViewHolder.newsModuleAstrologyRecyclerView.url = homeNewsModuleModel.redirectUrl?: ""
                    // The horoscope listener goes to the module view, while card taps go to the
                    // child adapter through cardClickListener.
                    itemViewHolder.newsModuleAstrologyRecyclerView.setHoroscopeClickListener(horoscopeSelectListener)
                    cardClickListener = astrologyNewsClickListener
                    // toColorString turns null or empty into white and adds a missing "#".
                    itemViewHolder.newsModuleAstrologyRecyclerView.line.setBackgroundColor(Color.parseColor(toColorString(homeNewsModuleModel.cardColor)))
                    itemViewHolder.newsModuleAstrologyRecyclerView.mainTitle.text = homeNewsModuleModel.cardTitle?: ""
                    itemViewHolder.newsModuleAstrologyRecyclerView.subTitle.text = homeNewsModuleModel.cardSubTitle?: ""
                    itemViewHolder.newsModuleAstrologyRecyclerView.setAdapter(this)
                    itemViewHolder.newsModuleAstrologyRecyclerView.setHoroscopeList()
                }

            }
            holder.itemViewType == ModuleTypes.NEWS_MODULE_COLORFUL.value -> {
                val homeNewsModuleModel = items[position] as NewsModuleHomePage
                val itemViewHolder = (holder as NewsModuleColorfulViewHolder).binding
                ColorfulBgNewsModuleAdapter(activity, cardItemsClickListener).apply {
                    // The colorful adapter takes the raw contentViews, not the extracted Content
                    // list, and ignores the dataSource.
                    colorfulNewsList = homeNewsModuleModel.contentViews?: listOf()
                    itemViewHolder.newsModuleColorfulRecyclerView.url = homeNewsModuleModel.redirectUrl?: ""
                    // Unlike toColorString, an empty cardColor is passed on as an empty string;
                    // only null becomes "#FFFFFF", and any other value gets a leading "#" if it
                    // lacks one.
                    itemViewHolder.newsModuleColorfulRecyclerView.changeBackgroundColor(homeNewsModuleModel.cardColor?.let { if (it.isEmpty() || it.startsWith("#")) it else "#$it" } ?: "#FFFFFF")
                    itemViewHolder.newsModuleColorfulRecyclerView.mainTitle.text = homeNewsModuleModel.cardTitle?: ""
                    itemViewHolder.newsModuleColorfulRecyclerView.subTitle.text = homeNewsModuleModel.cardSubTitle?: ""
                    itemViewHolder.newsModuleColorfulRecyclerView.moreClickListener = moreClickListener
                    itemViewHolder.newsModuleColorfulRecyclerView.setAdapter(this)
                }

            }
            holder.itemViewType == ModuleTypes.NEWS_MODULE_WRITERS.value -> {
                val homeNewsModuleModel = items[position] as NewsModuleHomePage
                val itemViewHolder = (holder as NewsModuleWritersViewHolder).binding
                WriterNewsModuleAdapter(onAuthorCardClickListener).apply {
                    val dataList: List<Content>? = if(!homeNewsModuleModel.contentViews.isNullOrEmpty()){
                        val contentList = mutableListOf<Content>()
                        homeNewsModuleModel.contentViews?.forEach { contentView ->
                            val contentBuilder = contentView.content!!
                            contentBuilder.pathUrl = contentView.url

                            if (!contentView.url.isNullOrEmpty()) {
                                contentBuilder.url = contentView.url
                            }
                            contentList.add(contentBuilder)
                        }
                        contentList
                    } else {
                        if (homeNewsModuleModel.dataSource != null) homeNewsModuleModel.dataSource?.contents else listOf()
                    }
                    // Only contents that carry author information are shown
                    val writerList = (dataList ?: listOf()).filter { it.writer != null || !it.writers.isNullOrEmpty() }

                    // Builds a list from the raw contentViews or dataSource contents without the
                    // author filter; nothing below reads it.
                    val newList =
                        homeNewsModuleModel.contentViews?.map { it.content!! }
                            ?: homeNewsModuleModel.dataSource?.contents ?: listOf()
                    // With no authored contents, nothing in the row is set: no adapter, titles or
                    // colour are applied in this bind.
                    if (writerList.isNotEmpty()) {
                        // Contents are split by index parity and then zipped into pairs, so each
                        // TwoContents holds one left entry and one right entry.
                        val pairList = mutableListOf<TwoContents>()
                        val leftList = mutableListOf<Content>()
                        val rightList = mutableListOf<Content>()

                        // Even indices go left and odd indices go right; for a, b, c, d, e that
                        // gives left a, c, e and right b, d.
                        for (i in writerList.indices) {
                            if (i % 2 == 0) {
                                leftList.add(writerList[i])
                            } else {
                                rightList.add(writerList[i])
                            }
                        }

                        // Left is never shorter than right, so only a left entry can lack a
                        // partner, and only on the last pass when the count is odd.
                        for (i in leftList.indices) {
                            val item = leftList[i]
                            var secondItem: Content? = if (i < rightList.size) rightList[i] else null
                            // A lone last entry is paired with the previous pair's second item, so
                            // a, b, c, d, e gives (a,b), (c,d), (d,e) and d appears twice. A
                            // single entry a, with no earlier pair, becomes (a,a).
                            if (secondItem == null) {
                                if (pairList.isNotEmpty()) {
                                    secondItem = item
                                    pairList.add(TwoContents(pairList[pairList.lastIndex].secondContent, secondItem))
                                } else {
                                    secondItem = item
                                    pairList.add(TwoContents(item, secondItem))
                                }
                            } else {
                                pairList.add(TwoContents(item, secondItem))
                            }
                        }

                        // The pair list goes to the adapter before the module view receives that
                        // adapter.
                        authorItems = pairList
                        // This uses onTitleClickListener, while the plain news module uses
                        // onModuleTitleClickListener.
                        itemViewHolder.newsModuleAuthorsRecyclerView.onTitleClickListener = onTitleClickListener
                        itemViewHolder.newsModuleAuthorsRecyclerView.line.setBackgroundColor(Color.parseColor(toColorString(homeNewsModuleModel.cardColor)))
                        // Without a dataSource the id is an empty string.
                        itemViewHolder.newsModuleAuthorsRecyclerView.dataSourceId = homeNewsModuleModel.dataSource?.id ?: ""
                        itemViewHolder.newsModuleAuthorsRecyclerView.mainTitle.text = homeNewsModuleModel.cardTitle?: ""
                        itemViewHolder.newsModuleAuthorsRecyclerView.subTitle.text = homeNewsModuleModel.cardSubTitle?: ""
                        itemViewHolder.newsModuleAuthorsRecyclerView.setAdapter(this)
                    }
                }

            }
            holder.itemViewType == ModuleTypes.SLIDER.value -> {
                val itemViewHolder = (holder as SliderViewHolder).binding
                val item = items[position] as SliderHomePage
                // A null contentViews skips the whole slider bind, leaving the pager and tabs as
                // they were.
                NewSliderAdapter(sliderItemClickListener).apply {
                    // Set the items before attaching the adapter so the pager's first layout sees
                    // the full list.
                    item.contentViews?.let { contentViews ->
                        setItems(contentViews)
                        itemViewHolder.homeViewPager.adapter = this
                        // The pager opens on page 1, not 0, which matches the page count of
                        // contentViews.size + 2 given to the page callback.
                        itemViewHolder.homeViewPager.setCurrentItem(1)
                        itemViewHolder.homeViewPager.offscreenPageLimit = 5
                        // For three slides the callback is told there are 3 + 2 = 5 pages; any
                        // callback an earlier bind left on this pager is replaced, not stacked.
                        onInfinitePageChangeCallback(itemViewHolder.homeViewPager, itemViewHolder.homeTabLayout, contentViews.size + 2)
                        // Tabs are rebuilt on each bind with one per content view, so three slides
                        // give three tabs whatever the pager's padded page count.
                        itemViewHolder.homeTabLayout.removeAllTabs()
                        for (i in contentViews.indices) {
                            itemViewHolder.homeTabLayout.addTab(itemViewHolder.homeTabLayout.newTab())
                        }
                        // Every touchable view in the tab strip is disabled, so tapping a tab
                        // cannot change the page; the tabs only follow the pager.
                        itemViewHolder.homeTabLayout.touchables?.forEach { view ->
                            view.isEnabled = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Bound to the WebView whose layout it resizes; each iframe bind creates a new instance for
     * that row's view.
     */
    @SuppressLint("JavascriptInterface")
    inner class WebAppInterface(val webView: WebView) {
        @JavascriptInterface
        fun resize(height: Float) {
            // JavaScript bridge calls do not arrive on the UI thread, so the layout change is
            // posted there.
            activity.runOnUiThread {
                // densityDpi / 160 is the dp-to-pixel factor: a reported 290 on a 480 dpi screen
                // gives 290 × 3 = 870 px.
                val heightInPixels = (height * (activity.resources.displayMetrics.densityDpi / 160f)).toInt()
                val density = activity.resources.displayMetrics.density
                // New params replace the old ones, with width set to the full screen width in
                // pixels and height to the converted value.
                webView.layoutParams = ConstraintLayout.LayoutParams(
                    activity.resources.displayMetrics.widthPixels,
                    heightInPixels
                )
            }
        }
    }

    // OnInfinitePageChangeCallback
    private fun onInfinitePageChangeCallback(
        infiniteViewPager: ViewPager2,
        tabLayout: TabLayout,
        listSize: Int
    ) {

        // Removing the old mapping and unregistering it first means a recycled pager never runs
        // two page callbacks at once.
        sliderPageCallbacks.remove(infiniteViewPager)?.let { infiniteViewPager.unregisterOnPageChangeCallback(it) }
        val callback = InfinitePageChangeCallback(
            infiniteViewPager,
            listSize,
            tabLayout
        )
        // The new callback is stored before registration so the next bind of this pager can find
        // it and remove it.
        sliderPageCallbacks[infiniteViewPager] = callback
        infiniteViewPager.registerOnPageChangeCallback(callback)
    }

    /**
     * Null or empty gives "#FFFFFF", "00AA00" gives "#00AA00", and a value already starting with
     * "#" is returned unchanged.
     */
    private fun toColorString(color: String?): String {
        val value = if (color.isNullOrEmpty()) "#FFFFFF" else color
        return if (value.startsWith("#")) value else "#$value"
    }

    /**
     * Public entry point for economy data: the filtered list replaces the shared adapter's data
     * and that adapter redraws.
     */
    fun setEconomyControl(currencyList: List<Data>) {
        // The row is refreshed only if getItemViewType has already recorded its position; before
        // that the shared adapter still holds the new data for the first bind.
        economyControlAdapter.currencyList = filterEconomyData(currencyList)
        economyControlAdapter.notifyDataSetChanged()
        // notifyItemChanged rebinds that row, which attaches the same shared adapter again.
        if (economyPosition != -1) {
            notifyItemChanged(economyPosition)
        }
    }

    /**
     * Keeps at most four entries in the fixed order USDTRY, EURTRY, GLDGR, XU100, skipping any
     * symbol that is missing; an empty input gives an empty list.
     */
    private fun filterEconomyData(currencyList: List<Data>): List<Data> {
        val newList = mutableListOf<Data>()
        // firstOrNull takes the first match, so with duplicate symbols only the earliest is kept;
        // the matched objects are the caller's and are changed in place.
        val xu100 = currencyList.firstOrNull { it.getSEMBOL() == "XU100" }
        xu100?.setACIKLAMA("BIST 100")

        val euro = currencyList.firstOrNull { it.getSEMBOL() == "EURTRY" }
        euro?.setACIKLAMA("EURO")

        val altin = currencyList.firstOrNull { it.getSEMBOL() == "GLDGR" }
        altin?.setACIKLAMA("ALTIN")
        // The sell value is cut to a whole number by converting to Int and back, so 2450.75
        // becomes 2450.0; values beyond the Int range are clamped by toInt.
        altin?.setSATIS(altin.getSATIS().toInt().toDouble())

        val dolar = currencyList.firstOrNull { it.getSEMBOL() == "USDTRY" }
        dolar?.setACIKLAMA("DOLAR")
        // Entries are added here, after all lookups, so the output order does not depend on the
        // input order.
        dolar?.let { newList.add(it) }
        euro?.let { newList.add(it) }
        altin?.let { newList.add(it) }
        xu100?.let { newList.add(it) }

        // The log lines only print labels and values; they do not change the returned list.
        Log.d("dövizvicıt", "${xu100?.getACIKLAMA() ?: ""} ${xu100?.getKAPANIS() ?: ""}")
        Log.d("dövizvicıt", "${euro?.getACIKLAMA() ?: ""} ${euro?.getSATIS() ?: ""}")
        Log.d("dövizvicıt", "${dolar?.getACIKLAMA() ?: ""} ${dolar?.getSATIS() ?: ""}")
        // The returned list holds the same objects as the input, now carrying the labels set
        // above.
        return newList
    }
}
