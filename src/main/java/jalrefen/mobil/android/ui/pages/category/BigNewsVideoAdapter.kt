/*
 * Shows a list of content items as large video-style cards, with medium-rectangle ad slots mixed
 * in wherever an item's contentType is "FeedAd". The adapter reads from newsItems when it is
 * non-empty and otherwise from newsItemsFromDataSource. getItemCount, getItemViewType and
 * onBindViewHolder all apply this same precedence, so they agree on which list backs each
 * position. onCreateViewHolder stores the parent's context, which the ad binding later uses to
 * convert dp to pixels. Card holders get the click listener when they are created, and an ad
 * holder builds and loads its ad view only on its first bind.
 */
package jalrefen.mobil.android.ui.pages.category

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
import jalrefen.mobil.android.databinding.ItemFeedNewsBigVideoBinding
import jalrefen.mobil.core.utils.createAdView
import jalrefen.mobil.core.utils.loadImage
import jalrefen.mobil.data.response.dataclasses.Content
import kotlin.math.roundToInt

class BigNewsVideoAdapter(val activity: Activity,
                          var type: String,
                          var cardItemsClickListener: OnCardItemsClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder. Binding always follows creation, so the ad sizing
     * in onBindViewHolder can read it.
     */
    private lateinit var context: Context
    /**
     * When true, card titles come from contentViewTitleList by position instead of from the item's
     * own title. This applies only to newsItems, and that list must then have at least as many
     * entries as newsItems.
     */
    var isContentView = false
    var newsItems: List<Content> = listOf()
    /**
     * Fallback source, read only while newsItems is empty.
     */
    var newsItemsFromDataSource: List<Content> = listOf()
    var isShowTag = true
    var contentViewTitleList: List<String> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // View type 0 is a video card, and every other value gets the ad container, matching the 0
        // and 1 returned by getItemViewType.
        if (viewType == 0) {
            val binding = ItemFeedNewsBigVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        } else {
            val binding = ItemAdSizeMediumRectangleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AdSizeMediumRectangleViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                val binding = (holder as ViewHolder).binding
                if (newsItems.isNotEmpty()) {
                    // An item with a null or empty file list gets the placeholder. Otherwise the
                    // first file's url and content type go to loadImage, with an empty string when
                    // the type is null.
                    if (newsItems[position].files != null) {
                        if (newsItems[position].files!!.isNotEmpty()) {
                            binding.bigNewsContentCard.image.loadImage(newsItems[position].files?.first()?.url, newsItems[position].files?.first()?.contentType ?: "")
                        } else {
                            binding.bigNewsContentCard.image.setImageResource(R.drawable.ic_placeholder)
                        }
                    } else {
                        binding.bigNewsContentCard.image.setImageResource(R.drawable.ic_placeholder)
                    }
                    binding.bigNewsContentCard.title.text = if (isContentView) {
                        contentViewTitleList[position]
                    } else {
                        newsItems[position].title
                    }
                    binding.bigNewsContentCard.content = newsItems[position]
                    // The card receives the whole backing list as well as its own item.
                    binding.bigNewsContentCard.listOfIds = newsItems
                    binding.bigNewsContentCard.type = type
                } else if (newsItemsFromDataSource.isNotEmpty()) {
                    if (newsItemsFromDataSource[position].files != null) {
                        if (newsItemsFromDataSource[position].files!!.isNotEmpty()) {
                            binding.bigNewsContentCard.image.loadImage(newsItemsFromDataSource[position].files?.first()?.url, newsItemsFromDataSource[position].files?.first()?.contentType ?: "")
                        } else {
                            binding.bigNewsContentCard.image.setImageResource(R.drawable.ic_placeholder)
                        }
                    } else {
                        binding.bigNewsContentCard.image.setImageResource(R.drawable.ic_placeholder)
                    }
                    binding.bigNewsContentCard.title.text = newsItemsFromDataSource[position].title
                    binding.bigNewsContentCard.content = newsItemsFromDataSource[position]
                    binding.bigNewsContentCard.listOfIds = newsItemsFromDataSource
                    binding.bigNewsContentCard.type = type
                }
            }
            else -> {
                val binding = (holder as AdSizeMediumRectangleViewHolder).binding
                // A recycled ad holder already has its ad view as a child and is left as it is.
                // The ad is created and requested only on the holder's first bind.
                if (binding.root.childCount == 0) {
                    if (newsItems.isNotEmpty()) {
                        // The item's url, asserted non-null, is passed to createAdView together
                        // with the medium-rectangle size.
                        val adView = createAdView(activity, AdSize.MEDIUM_RECTANGLE, newsItems[position].url!!)
                        val scale = context.resources.displayMetrics.density
                        // Converts the ad height from dp to pixels. For example, 250 dp at density
                        // 2.0 gives 500 px, so the slot is full width and exactly as tall as the
                        // ad.
                        val adHeight = (AdSize.MEDIUM_RECTANGLE.height * scale).roundToInt()
                        adView.layoutParams = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adHeight)
                        binding.root.addView(adView)
                        val adRequest = AdManagerAdRequest.Builder().build()
                        adView.loadAd(adRequest)
                    } else if (newsItemsFromDataSource.isNotEmpty()) {
                        val adView = createAdView(activity, AdSize.MEDIUM_RECTANGLE, newsItemsFromDataSource[position].url!!)
                        val scale = context.resources.displayMetrics.density
                        val adHeight = (AdSize.MEDIUM_RECTANGLE.height * scale).roundToInt()
                        adView.layoutParams = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adHeight)
                        binding.root.addView(adView)
                        val adRequest = AdManagerAdRequest.Builder().build()
                        adView.loadAd(adRequest)
                    }
                }
            }
        }
    }

    /**
     * Uses the same precedence as binding: the size of newsItems if it is non-empty, else the
     * fallback's size, else 0.
     */
    override fun getItemCount(): Int {
        return if (newsItems.isNotEmpty()) {
            newsItems.size
        } else if (newsItemsFromDataSource.isNotEmpty()) {
            newsItemsFromDataSource.size
        } else {
            0
        }
    }

    /**
     * Returns 1 only for a "FeedAd" contentType in whichever list is active. Any other value gives
     * 0, as does the case where both lists are empty.
     */
    override fun getItemViewType(position: Int): Int {
        if (newsItems.isNotEmpty()) {
            if (newsItems[position].contentType.equals("FeedAd")) {
                return 1
            } else {
                return 0
            }
        } else {
            if (newsItemsFromDataSource.isNotEmpty()) {
                if (newsItemsFromDataSource[position].contentType.equals("FeedAd")) {
                    return 1
                } else {
                    return 0
                }
            } else {
                return 0
            }
        }
    }

    inner class ViewHolder(val binding: ItemFeedNewsBigVideoBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is copied in when the holder is created, so replacing
         * cardItemsClickListener later reaches only holders created afterwards.
         */
        init {
            binding.bigNewsContentCard.cardItemsClickListener = cardItemsClickListener
        }
    }

    class AdSizeMediumRectangleViewHolder(val binding: ItemAdSizeMediumRectangleBinding) : RecyclerView.ViewHolder(binding.root)
}
