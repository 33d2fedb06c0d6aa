/*
 * Shows a list of ContentViews in a RecyclerView with three kinds of row: ad rows for content
 * typed "FeedAd", horizontal cards at positions 1 and 2, and large cards everywhere else.
 * getItemViewType picks the type from each item's content, onCreateViewHolder inflates the
 * matching binding and saves the parent context, and onBindViewHolder dispatches on the holder's
 * class. A card is filled with image, title, tag and content, while an ad row gets a
 * medium-rectangle ad view. Every entry needs non-null content, because the type lookup and the
 * card binding both dereference it with !!.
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
import jalrefen.adapter.HColorfulBgAdapter
import jalrefen.listeners.OnCardItemsClickListener
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.ItemAdSizeMediumRectangleBinding
import jalrefen.mobil.android.databinding.ItemFeedNewsBigBinding
import jalrefen.mobil.android.databinding.ItemFeedNewsHorizontalBinding
import jalrefen.mobil.core.utils.createAdView
import jalrefen.mobil.core.utils.loadImage
import jalrefen.mobil.data.response.dataclasses.ContentViews
import kotlin.math.roundToInt

/**
 * The click listener is copied into a card holder only when that holder is created. Changing it
 * later affects only holders created afterwards.
 */
class ColorfulBgNewsModuleAdapter(val activity: Activity, var cardItemsClickListener: OnCardItemsClickListener?) : HColorfulBgAdapter() {
    private lateinit var context: Context
    private var NORMAL_CARD = 0
    private val HORIZONTAL_CARD = 1
    private val ADS_CARD = 2
    /**
     * Each entry supplies files, title and url to its card, and its content drives both the view
     * type and the card's content.
     */
    var colorfulNewsList = listOf<ContentViews>()

    inner class ColorfulBgViewHolder(
        val binding: ItemFeedNewsBigBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        // This runs once per holder, not once per bind, so a recycled holder keeps the listener it
        // was created with.
        init {
            binding.bigNewsContentCard.cardItemsClickListener = cardItemsClickListener
        }
    }

    inner class HorizontalColorfulBigViewHolder(
        val binding: ItemFeedNewsHorizontalBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.newsHorizontalContentCard.cardItemsClickListener = cardItemsClickListener
        }
    }

    class AdSizeMediumRectangleViewHolder(
        val binding: ItemAdSizeMediumRectangleBinding
    ) : RecyclerView.ViewHolder(binding.root) {
    }

    override fun getItemCount(): Int = colorfulNewsList.size

    /**
     * The FeedAd check comes first, so an ad at position 1 or 2 stays an ad row. Four non-ad
     * entries give the types 0, 1, 1, 0. A null content throws here.
     */
    override fun getItemViewType(position: Int): Int {
        val content = colorfulNewsList[position].content!!
        return when {
            content.contentType.equals("FeedAd") -> ADS_CARD
            position == 1 || position == 2 -> HORIZONTAL_CARD
            else -> NORMAL_CARD
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Saved for the ad branch, which turns the ad's dp height into pixels with this context's
        // density.
        context = parent.context
        // Any type other than NORMAL_CARD or HORIZONTAL_CARD gets an ad holder, and that covers
        // ADS_CARD.
        return if (viewType == NORMAL_CARD) {
            val binding =
                ItemFeedNewsBigBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ColorfulBgViewHolder(binding)
        } else if (viewType == HORIZONTAL_CARD) {
            val binding =
                ItemFeedNewsHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HorizontalColorfulBigViewHolder(binding)
        } else {
            val binding =
                ItemAdSizeMediumRectangleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AdSizeMediumRectangleViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch is chosen by holder class. Each class is built for exactly one view type in
        // onCreateViewHolder.
        when (holder) {
            is ColorfulBgViewHolder -> {
                val binding = holder.binding

                // The first file's URL and content type are used, with a null type passed as "". A
                // null or empty file list sets the placeholder, so a recycled card never shows the
                // previous image.
                if (colorfulNewsList[position].files != null) {
                    if (colorfulNewsList[position].files!!.isNotEmpty()) {
                        binding.bigNewsContentCard.image.loadImage(
                            colorfulNewsList[position].files!!.first().url,
                            colorfulNewsList[position].files!!.first().contentType ?: ""
                        )
                    } else {
                        binding.bigNewsContentCard.image.setImageResource(R.drawable.placeholder)
                    }
                } else {
                    binding.bigNewsContentCard.image.setImageResource(R.drawable.placeholder)
                }

                binding.bigNewsContentCard.title.text = colorfulNewsList[position].title
                // Tag text and tag are written only when a first tag name exists, and cleared
                // otherwise. The name is trimmed, so " news " shows as "#news" and is stored as "news".
                binding.bigNewsContentCard.tag.text = ""
                binding.bigNewsContentCard.tag.tag = null
                colorfulNewsList[position].content?.contentTags?.firstOrNull()?.name?.let { tagName ->
                    binding.bigNewsContentCard.tag.text = "#".plus(tagName.trim())
                    binding.bigNewsContentCard.tag.tag = tagName.trim()
                }
                binding.bigNewsContentCard.content = colorfulNewsList[position].content
                // pathUrl is written through the card's content property after content is
                // assigned, so it gets this entry's url.
                binding.bigNewsContentCard.content?.pathUrl = colorfulNewsList[position].url
                // Every card receives the content of all entries, ad entries included, and a null
                // content in any entry throws.
                binding.bigNewsContentCard.listOfIds = colorfulNewsList.map { it.content!! }
            }

            is HorizontalColorfulBigViewHolder -> {
                val binding = holder.binding

                if (colorfulNewsList[position].files != null) {
                    if (colorfulNewsList[position].files!!.isNotEmpty()) {
                        binding.newsHorizontalContentCard.image.loadImage(
                            colorfulNewsList[position].files!!.first().url,
                            colorfulNewsList[position].files!!.first().contentType ?: ""
                        )
                    } else {
                        binding.newsHorizontalContentCard.image.setImageResource(R.drawable.placeholder)
                    }
                } else {
                    binding.newsHorizontalContentCard.image.setImageResource(R.drawable.placeholder)
                }

                // This branch mirrors the large card, but it does not set pathUrl.
                binding.newsHorizontalContentCard.title.text = colorfulNewsList[position].title
                // Clearing the tag first means an entry without a tag does not keep a recycled
                // row's old tag. A name such as " news " shows as "#news" and is stored as "news".
                binding.newsHorizontalContentCard.tag.text = ""
                binding.newsHorizontalContentCard.tag.tag = null
                colorfulNewsList[position].content?.contentTags?.firstOrNull()?.name?.let { tagName ->
                    binding.newsHorizontalContentCard.tag.text = "#".plus(tagName.trim())
                    binding.newsHorizontalContentCard.tag.tag = tagName.trim()
                }
                binding.newsHorizontalContentCard.content = colorfulNewsList[position].content
                binding.newsHorizontalContentCard.listOfIds = colorfulNewsList.map { it.content!! }
            }

            is AdSizeMediumRectangleViewHolder -> {
                val binding = holder.binding
                // Only an empty container gets an ad view, so a recycled ad holder keeps its first
                // ad and is not reloaded.
                if (binding.root.childCount == 0) {
                    val adView = createAdView(
                        activity,
                        AdSize.MEDIUM_RECTANGLE,
                        colorfulNewsList[position].content?.url!!
                    )
                    // The dp height becomes pixels, so 250 dp at density 3.0 gives 750 px.
                    val scale = context.resources.displayMetrics.density
                    val layoutHeightInPixel = (AdSize.MEDIUM_RECTANGLE.height * scale).roundToInt()
                    adView.layoutParams =
                        AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, layoutHeightInPixel)
                    binding.root.addView(adView)
                    // Nothing is added to the builder, so a default request is loaded.
                    val adRequest = AdManagerAdRequest.Builder().run {

                        build()
                    }
                    adView.loadAd(adRequest)
                }
            }
        }

    }
}
