/*
 * Shows a list of `Content` items as either big news cards or medium-rectangle ad slots, choosing
 * the row type from each item's `contentType`. `onCreateViewHolder` inflates the layout for the
 * type and stores the parent's context, which ad binding later reads for screen density. News rows
 * take their image, first tag and item from `titleLineNewsList`; their title comes from
 * `contentViewTitleList` instead when `isContentView` is true. Ad rows pass the item's `url` to
 * `createAdView` and load the resulting view once per holder.
 */
package jalrefen.mobil.android.ui.pages.home.newsmodule

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AbsListView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import jalrefen.adapter.HTitleLineAdapter
import jalrefen.listeners.OnCardItemsClickListener
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.ItemAdSizeMediumRectangleBinding
import jalrefen.mobil.android.databinding.ItemFeedNewsBigBinding
import jalrefen.mobil.core.utils.createAdView
import jalrefen.mobil.core.utils.loadImage
import jalrefen.mobil.data.response.dataclasses.Content
import kotlin.math.roundToInt

class TitleLineNewsModuleAdapter(
    val activity: Activity,
    var cardItemsClickListener: OnCardItemsClickListener?
) : HTitleLineAdapter() {

    /**
     * Assigned in `onCreateViewHolder` and read when binding ad rows, so it always holds the
     * context of the last parent that created a holder.
     */
    private lateinit var context: Context
    var titleLineNewsList: List<Content> = listOf()
    /**
     * Read at the same position as `titleLineNewsList` only when `isContentView` is true, so it
     * must then have at least as many entries.
     */
    var contentViewTitleList: List<String> = listOf()
    var isContentView: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // Type 0 inflates a news card; any other type gets an ad holder.
        return if (viewType == 0) {
            val binding = ItemFeedNewsBigBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            TitleLineViewHolder(binding)
        } else {
            val binding = ItemAdSizeMediumRectangleBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            AdSizeMediumRectangleViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == 0) {
            with((holder as TitleLineViewHolder).binding) {

                // Forces every title to exactly one line.
                this.bigNewsContentCard.title.maxLines = 1
                this.bigNewsContentCard.title.minLines = 1
                // Both a null and an empty file list fall back to the logo, so a reused holder
                // never keeps the previous row's picture.
                titleLineNewsList[position].files?.apply {
                    if (this.isNotEmpty()) {
                        bigNewsContentCard.image.loadImage(
                            this.first().url,
                            this.first().contentType ?: ""
                        )
                    } else {
                        bigNewsContentCard.image.setImageResource(R.drawable.ic_logo)
                    }
                } ?: run {
                    bigNewsContentCard.image.setImageResource(R.drawable.ic_logo)
                }

                bigNewsContentCard.title.text = if (isContentView) {
                    contentViewTitleList[position]
                } else {
                    titleLineNewsList[position].title
                }

                // Only the first tag's name is used, trimmed. The text shows it with a "#" prefix,
                // while the view tag keeps the bare name. With no tag, the tag view is cleared.
                bigNewsContentCard.tag.text = ""
                bigNewsContentCard.tag.tag = null
                titleLineNewsList[position].contentTags?.firstOrNull().let {
                    it?.name?.let { tags ->
                        bigNewsContentCard.tag.text = "#${tags.trim()}"
                        bigNewsContentCard.tag.tag = tags.trim()
                    }
                }

                // The card gets its own item plus the whole list.
                this.bigNewsContentCard.content = titleLineNewsList[position]
                this.bigNewsContentCard.listOfIds = titleLineNewsList
            }
        } else {
            with(holder as AdSizeMediumRectangleViewHolder) {
                // The ad view is created only once per recycled holder
                if (binding.root.childCount == 0) {
                    // Ad items must carry a non-null `url`, or this throws. A reused ad holder
                    // keeps the ad it first loaded, whatever position it is bound to next.
                    titleLineNewsList[position].url!!.let { url ->
                        val view = activity.createAdView(AdSize.MEDIUM_RECTANGLE, url)
                        val density = context.resources.displayMetrics.density
                        // Converts the ad height from dp to pixels: 250 dp at density 2.625 gives
                        // 656.25, rounded to 656 px.
                        val height = (AdSize.MEDIUM_RECTANGLE.height * density).roundToInt()
                        view.layoutParams =
                            AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
                        binding.root.addView(view)
                        // The ad is requested with no extra targeting, after the view is attached.
                        val adRequest = AdManagerAdRequest.Builder().build()
                        view.loadAd(adRequest)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int = titleLineNewsList.size

    override fun getItemViewType(position: Int): Int {
        // Only an exact, case-sensitive "FeedAd" gives the ad type; any other value, null
        // included, gives 0.
        return if (titleLineNewsList[position].contentType == "FeedAd") {
            1
        } else {
            0
        }
    }

    /**
     * Inner class so it can read the adapter's listener. The listener is copied into the card when
     * the holder is built, so changing `cardItemsClickListener` later does not reach existing
     * holders.
     */
    inner class TitleLineViewHolder(val binding: ItemFeedNewsBigBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.bigNewsContentCard.cardItemsClickListener = cardItemsClickListener
        }
    }

    /**
     * Needs no adapter state, so it is a plain nested class.
     */
    class AdSizeMediumRectangleViewHolder(val binding: ItemAdSizeMediumRectangleBinding) : RecyclerView.ViewHolder(binding.root)

}
