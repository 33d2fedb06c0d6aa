/*
 * Adapts news content into a horizontal RecyclerView of news cards with medium-rectangle ads mixed
 * in. It holds two lists: newsItems is used whenever it is non-empty, otherwise
 * newsItemsFromDataSource, and getItemCount, getItemViewType and onBindViewHolder all apply this
 * same priority so positions stay consistent. Items whose contentType is "FeedAd" get view type 1
 * and become ad rows, while all others get type 0 and become news cards. The context field is
 * captured in onCreateViewHolder and read while binding ads, so binding depends on a holder having
 * been created first.
 */
package jalrefen.mobil.android.ui.pages.home.newsfeed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AbsListView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest

import jalrefen.listeners.OnCardItemsClickListener
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.ItemAdSizeMediumRectangleBinding
import jalrefen.mobil.android.databinding.ItemFeedNewsHorizontalBinding
import jalrefen.mobil.core.utils.createAdView
import jalrefen.mobil.core.utils.loadImage
import jalrefen.mobil.data.response.dataclasses.Content

import kotlin.math.roundToInt

@Suppress("DEPRECATION")
class HorizontalNewsFeedAdapter constructor(
    val activity: Activity,
    var type: String,
    var cardItemsClickListener: OnCardItemsClickListener?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder; being lateinit, reading it before any holder is
     * created throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    /**
     * When true, news card titles are read from contentViewTitleList at the same position, and
     * only in the newsItems branch, so that list must be at least as long as newsItems.
     */
    var isContentView: Boolean = false
    /**
     * Primary source: whenever it is non-empty it overrides newsItemsFromDataSource for count,
     * view type and binding.
     */
    var newsItems: List<Content> = emptyList()
    /**
     * Fallback list, only read while newsItems is empty.
     */
    var newsItemsFromDataSource: List<Content> = emptyList()
    var contentViewTitleList: List<String> = emptyList()
    inner class ViewHolder(val binding: ItemFeedNewsHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is copied once, when the holder is created, so reassigning
            // cardItemsClickListener later does not reach holders that already exist.
            binding.newsHorizontalContentCard.cardItemsClickListener = cardItemsClickListener
        }
    }

    class AdSizeMediumRectangleViewHolder constructor(val binding: ItemAdSizeMediumRectangleBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context

        /**
         * Type 0 inflates a news card, and every other type inflates the ad container that ad rows
         * fill later.
         */
        return when (viewType) {
            0 -> {
                val binding = ItemFeedNewsHorizontalBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolder(binding)
            }

            else -> {
                val binding = ItemAdSizeMediumRectangleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                AdSizeMediumRectangleViewHolder(binding)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                holder as ViewHolder
                val binding = holder.binding

                // A non-empty newsItems takes priority, matching getItemCount, so position indexes
                // the same list that was counted.
                if (newsItems.isNotEmpty()) {
                    // Loads the first file's url with its content type, or an empty string when
                    // the type is null; a null or empty file list shows the grey placeholder
                    // instead.
                    newsItems[position].files?.let {
                        if (it.isNotEmpty()) {
                            binding.newsHorizontalContentCard.image.loadImage(
                                it.first().url,
                                it.first().contentType ?: ""
                            )
                        } else {
                            binding.newsHorizontalContentCard.image.setImageResource(R.drawable.jalrefen_grey)
                        }
                    } ?: run {
                        binding.newsHorizontalContentCard.image.setImageResource(R.drawable.jalrefen_grey)
                    }

                    binding.newsHorizontalContentCard.title.text =
                        if (isContentView) contentViewTitleList[position] else newsItems[position].title

                    // Both the text and the tag are cleared first because holders are reused,
                    // otherwise an item without tags would show the previous item's tag.
                    binding.newsHorizontalContentCard.tag.text = ""
                    binding.newsHorizontalContentCard.tag.tag = null
                    // Only the first tag is shown, trimmed: a name " sports " gives the text
                    // "#sports" and the tag "sports".
                    newsItems[position].contentTags?.firstOrNull()?.name?.let {
                        binding.newsHorizontalContentCard.tag.text =
                            "#${it.trim().toString()}"

                        binding.newsHorizontalContentCard.tag.tag =
                            it.trim().toString()
                    }

                    // The card receives the item, the whole list and the type string.
                    binding.newsHorizontalContentCard.content = newsItems[position]
                    binding.newsHorizontalContentCard.listOfIds = newsItems
                    binding.newsHorizontalContentCard.type = type
                } else {
                    // Same binding as above, except the title always comes from the item itself.
                    if (newsItemsFromDataSource.isNotEmpty()) {
                        newsItemsFromDataSource[position].files?.let {
                            if (it.isNotEmpty()) {
                                binding.newsHorizontalContentCard.image.loadImage(
                                    it.first().url,
                                    it.first().contentType ?: ""
                                )
                            } else {
                                binding.newsHorizontalContentCard.image.setImageResource(R.drawable.jalrefen_grey)
                            }
                        } ?: run {
                            binding.newsHorizontalContentCard.image.setImageResource(R.drawable.jalrefen_grey)
                        }

                        binding.newsHorizontalContentCard.title.text =
                            newsItemsFromDataSource[position].title

                        binding.newsHorizontalContentCard.tag.text = ""
                        binding.newsHorizontalContentCard.tag.tag = null
                        newsItemsFromDataSource[position].contentTags?.firstOrNull()?.name?.let {
                            binding.newsHorizontalContentCard.tag.text = "#${it.trim().toString()}"
                            binding.newsHorizontalContentCard.tag.tag =
                                it.trim().toString()
                        }

                        binding.newsHorizontalContentCard.content = newsItemsFromDataSource[position]
                        binding.newsHorizontalContentCard.listOfIds = newsItemsFromDataSource
                        binding.newsHorizontalContentCard.type = type
                    }
                }
            }
            else -> {
                holder as AdSizeMediumRectangleViewHolder
                val binding = holder.binding
                // An ad view is added only while the container is empty, so a reused holder keeps
                // the ad it already has and makes no new request.
                if (binding.root.childCount == 0) {
                    if (newsItems.isNotEmpty()) {
                        // The item's url is passed to createAdView as its third argument; the !!
                        // means an ad item with a null url throws here.
                        val adView = createAdView(activity, AdSize.MEDIUM_RECTANGLE, newsItems[position].url!!)
                        val scale = context.resources.displayMetrics.density
                        // Converts the ad's height in dp to pixels, for example 250 dp at density
                        // 2.0 gives 500 px.
                        val adHeightPx = (AdSize.MEDIUM_RECTANGLE.height * scale).roundToInt()
                        // A width of -1 is MATCH_PARENT, so the ad spans the row at a fixed pixel
                        // height.
                        adView.layoutParams = AbsListView.LayoutParams(-1, adHeightPx)
                        binding.root.addView(adView)

                        // A default request with no extra targeting.
                        val adRequest = AdManagerAdRequest.Builder().build()
                        adView.loadAd(adRequest)
                    } else {
                        if (newsItemsFromDataSource.isNotEmpty()) {
                            val adView = createAdView(activity, AdSize.MEDIUM_RECTANGLE, newsItemsFromDataSource[position].url!!)
                            val scale = context.resources.displayMetrics.density
                            val adHeightPx = (AdSize.MEDIUM_RECTANGLE.height * scale).roundToInt()
                            adView.layoutParams = AbsListView.LayoutParams(-1, adHeightPx)
                            binding.root.addView(adView)

                            val adRequest = AdManagerAdRequest.Builder().build()
                            adView.loadAd(adRequest)
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Counts whichever list is active under the same priority, returning 0 when both are
        // empty.
        return when {
            newsItems.isNotEmpty() -> {
                newsItems.size
            }
            newsItemsFromDataSource.isNotEmpty() -> {
                newsItemsFromDataSource.size
            }
            else -> {
                0
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Same list selection as getItemCount
        val items = if (newsItems.isNotEmpty()) newsItems else newsItemsFromDataSource
        // "FeedAd" maps to type 1 (ad row) and anything else, including a null contentType, maps
        // to 0, matching the branches in onCreateViewHolder.
        return if (items[position].contentType == "FeedAd") {
            1
        } else {
            0
        }
    }
}
