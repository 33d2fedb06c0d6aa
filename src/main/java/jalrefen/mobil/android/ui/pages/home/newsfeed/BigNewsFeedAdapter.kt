/*
 * Shows a news feed in a RecyclerView where each row is either a large news card or a
 * medium-rectangle ad slot. Rows come from newsItems when it is non-empty, otherwise from
 * newsItemsFromDataSource. getItemCount, getItemViewType and onBindViewHolder all use that same
 * precedence, so the chosen list decides the row count, the row kinds and the bound data together.
 * Items whose contentType is "FeedAd" become ad rows and all others become cards. The context
 * stored in onCreateViewHolder is read later when sizing ads, so binding depends on a holder
 * having been created first.
 */
package jalrefen.mobil.android.ui.pages.home.newsfeed

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import jalrefen.listeners.OnCardItemsClickListener
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.ItemAdSizeMediumRectangleBinding
import jalrefen.mobil.android.databinding.ItemFeedNewsBigBinding
import jalrefen.mobil.core.utils.createAdView
import jalrefen.mobil.core.utils.loadImage
import jalrefen.mobil.data.response.dataclasses.Content
import kotlin.math.roundToInt

/**
 * type is handed to every bound card, and the listener is copied into each card holder when that
 * holder is constructed.
 */
class BigNewsFeedAdapter(var type: String, val activity: Activity, var cardItemsClickListener: OnCardItemsClickListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the container that receives a programmatically created ad view.
     */
    class AdSizeMediumRectangleViewHolder(val binding: ItemAdSizeMediumRectangleBinding) : RecyclerView.ViewHolder(binding.root)

    // keep a reference to context for converting the ad height to pixels
    private lateinit var context: Context
    /**
     * When true, card titles in the newsItems branch come from contentViewTitleList at the same
     * position, so that list must have an entry for every position of newsItems.
     */
    var isContentView = false
    /**
     * List of news.
     */
    var newsItems: List<Content> = listOf()

    /**
     * Read only while newsItems is empty.
     */
    var newsItemsFromDataSource: List<Content> = listOf()
    /**
     * Binding only ever hides the tag view when this is false and never sets it visible again.
     */
    var isShowTag = true
    var contentViewTitleList: List<String> = listOf()

    /**
     * Abstracts the layouts of each card view item
     */
    inner class ViewHolder(val binding: ItemFeedNewsBigBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is read once here, so assigning cardItemsClickListener later reaches
            // only holders created afterwards.
            binding.bigNewsContentCard.cardItemsClickListener = cardItemsClickListener
        }
    }

    /**
     * Inflate this view holder with a layout of ItemFeedNewsBigBinding, or ItemAdSizeMediumRectangleBinding for ads
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // Values match getItemViewType: 0 gives a news card, and any other value (only 1 is
        // produced) gives an ad holder.
        if (viewType == 0) {
            val binding = ItemFeedNewsBigBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        } else {
            val binding = ItemAdSizeMediumRectangleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AdSizeMediumRectangleViewHolder(binding)
        }
    }

    /**
     * Bind data group's items to the ViewHolder each time the ViewHolder is visible on screen
     */

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        if (holder.itemViewType == 0) {
            val binding = (holder as ViewHolder).binding
            if (!isShowTag) {
                binding.bigNewsContentCard.tag.visibility = View.GONE
            }
            // If both lists are empty nothing is bound, but getItemCount then returns 0, so no
            // rows exist to bind.
            if (newsItems.isNotEmpty()) {
                val files = newsItems[position].files
                // A null or empty file list falls back to the gray logo; otherwise the first
                // file's url is loaded, with a null contentType passed as "".
                if (files != null) {
                    if (files.isNotEmpty()) {
                        binding.bigNewsContentCard.image.loadImage(files.first().url, files.first().contentType ?: "")
                    } else {
                        binding.bigNewsContentCard.image.setImageResource(R.drawable.jalrefen_gray_logo)

                    }
                } else {
                    binding.bigNewsContentCard.image.setImageResource(R.drawable.jalrefen_gray_logo)
                }

                binding.bigNewsContentCard.title.text = (if (isContentView) contentViewTitleList[position] else newsItems[position].title)
                // The first tag name is trimmed, shown with a "#" prefix and stored as the view's
                // tag object; without one, both are cleared so a recycled card does not keep a
                // previous item's tag.
                newsItems[position].contentTags?.firstOrNull()?.name?.let {
                    binding.bigNewsContentCard.tag.text = "#${it.trim()}"
                    binding.bigNewsContentCard.tag.tag = it.trim()
                } ?: run {
                    binding.bigNewsContentCard.tag.text = ""
                    binding.bigNewsContentCard.tag.tag = null
                }

                binding.bigNewsContentCard.content = newsItems[position]
                // The card receives the whole current list along with its own item.
                binding.bigNewsContentCard.listOfIds = newsItems
                binding.bigNewsContentCard.type = type


            } else if (newsItemsFromDataSource.isNotEmpty()) {
                val files = newsItemsFromDataSource[position].files
                if (files != null) {
                    if (files.isNotEmpty()) {
                        binding.bigNewsContentCard.image.loadImage(files.first().url, files.first().contentType ?: "")

                    } else {
                        binding.bigNewsContentCard.image.setImageResource(R.drawable.jalrefen_gray_logo)
                    }
                } else {
                    binding.bigNewsContentCard.image.setImageResource(R.drawable.jalrefen_gray_logo)

                }

                binding.bigNewsContentCard.title.text = newsItemsFromDataSource[position].title
                newsItemsFromDataSource[position].contentTags?.firstOrNull()?.name?.let {
                    binding.bigNewsContentCard.tag.text = "#${it.trim()}"
                    binding.bigNewsContentCard.tag.tag = it.trim()
                } ?: run {
                    binding.bigNewsContentCard.tag.text = ""
                    binding.bigNewsContentCard.tag.tag = null
                }
                binding.bigNewsContentCard.content = newsItemsFromDataSource[position]
                binding.bigNewsContentCard.listOfIds = newsItemsFromDataSource
                binding.bigNewsContentCard.type = type

            }
        } else {
            val binding = (holder as AdSizeMediumRectangleViewHolder).binding

            // An ad is created only for an empty container, so a recycled ad holder keeps its
            // existing ad view and does not load a new one for the new position.
            if (binding.root.childCount == 0) {
                if (newsItems.isNotEmpty()) {
                    // The item's url is non-null asserted, so a FeedAd item without a url throws
                    // here.
                    val adView = createAdView(activity, AdSize.MEDIUM_RECTANGLE, newsItems[position].url!!)
                    val scale = context.resources.displayMetrics.density
                    // Converts the ad height from dp to pixels: the 250 dp medium rectangle at
                    // density 2.0 gives 500 px, and roundToInt rounds fractional results.
                    val adHeightInPixels = (AdSize.MEDIUM_RECTANGLE.height * scale).roundToInt()
                    adView.layoutParams = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, adHeightInPixels)
                    binding.root.addView(adView)
                    // Create an ad request.
                    val adRequest = AdManagerAdRequest.Builder().build()
                    adView.loadAd(adRequest)
                } else if (newsItemsFromDataSource.isNotEmpty()) {
                    val adView = createAdView(activity, AdSize.MEDIUM_RECTANGLE, newsItemsFromDataSource[position].url!!)
                    val scale = context.resources.displayMetrics.density
                    val adHeightInPixels = (AdSize.MEDIUM_RECTANGLE.height * scale).roundToInt()
                    adView.layoutParams = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, adHeightInPixels)
                    binding.root.addView(adView)
                    // Create an ad request.
                    val adRequest = AdManagerAdRequest.Builder().build()
                    adView.loadAd(adRequest)
                }
            }
        }
    }

    /**
     * Uses the same list precedence as binding, so the count always matches the list that
     * onBindViewHolder indexes.
     */
    override fun getItemCount(): Int {
        return if (newsItems.isNotEmpty()) newsItems.size
        else if (newsItemsFromDataSource.isNotEmpty()) newsItemsFromDataSource.size
        else 0
    }

    /**
     * Only the exact contentType "FeedAd" yields the ad type 1, and every other item, including
     * one with a null contentType, yields 0.
     */
    override fun getItemViewType(position: Int): Int {
        if (newsItems.isNotEmpty()) {
            if (newsItems[position].contentType == "FeedAd") {
                return 1
            }
        } else {
            if (newsItemsFromDataSource.isNotEmpty()) {
                if (newsItemsFromDataSource[position].contentType == "FeedAd") {
                    return 1
                }
            }
        }
        return 0
    }
}
