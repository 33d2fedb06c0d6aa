/*
 * Shows a list of Content items in a RecyclerView with two kinds of row: items whose contentType
 * is "FeedAd" become medium-rectangle ad rows, and every other item becomes an astrology news
 * card. getItemViewType picks 0 or 1 for each position, onCreateViewHolder inflates the matching
 * binding and saves the parent's context, and onBindViewHolder either fills the card or attaches
 * an ad view. The saved context is read only when an ad row is bound, and cardClickListener is
 * read again on every card bind.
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
import jalrefen.adapter.HAstrologyAdapter
import jalrefen.listeners.OnAstrologyCardItemsClickListener
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.ItemAdSizeMediumRectangleBinding
import jalrefen.mobil.android.databinding.ItemFeedAstrologyBinding
import jalrefen.mobil.core.utils.createAdView
import jalrefen.mobil.core.utils.loadImage
import jalrefen.mobil.data.response.dataclasses.Content
import kotlin.math.roundToInt

class AstrologyNewsModuleAdapter(val activity: Activity) : HAstrologyAdapter() {

    private lateinit var context: Context
    var cardClickListener: OnAstrologyCardItemsClickListener? = null
    /**
     * Count, view type and binding all read this list by position, so an empty list gives no rows.
     */
    var astrologyNewsItems = listOf<Content>()
    inner class AstrologyViewHolder(
        val binding: ItemFeedAstrologyBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class AdSizeMediumRectangleViewHolder(
        val binding: ItemAdSizeMediumRectangleBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = astrologyNewsItems.size

    /**
     * The match is exact and case-sensitive, so any other contentType, such as "feedad", gives
     * card type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (astrologyNewsItems[position].contentType.equals("FeedAd")) {
            1
        } else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Saved for the ad branch of onBindViewHolder, which uses this context's display density
        // to turn the ad height into pixels.
        context = parent.context
        // Any viewType other than 0 gets an ad holder, which matches the only two values
        // getItemViewType returns.
        return if (viewType == 0) {
            val binding = ItemFeedAstrologyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AstrologyViewHolder(binding)
        } else {
            val binding =
                ItemAdSizeMediumRectangleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AdSizeMediumRectangleViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                val binding = (holder as AstrologyViewHolder).binding
                // Setting both min and max to 1 makes the title take exactly one line, however
                // long or short it is.
                binding.astrologyNewsContentCard.title.maxLines = 1
                binding.astrologyNewsContentCard.title.minLines = 1
                // The card uses the first file's URL and its content type, with a null type passed
                // as "". A null or empty file list sets the placeholder, so a recycled card never
                // keeps the previous item's image.
                if (astrologyNewsItems[position].files != null) {
                    if (astrologyNewsItems[position].files!!.isNotEmpty()) {
                        binding.astrologyNewsContentCard.image.loadImage(
                            astrologyNewsItems[position].files!!.first().url,
                            astrologyNewsItems[position].files!!.first().contentType ?: ""
                        )
                    } else {
                        binding.astrologyNewsContentCard.image.setImageResource(R.drawable.placeholder)
                    }
                } else {
                    binding.astrologyNewsContentCard.image.setImageResource(R.drawable.placeholder)
                }
                // The listener is set again on every bind, so recycled cards pick up the current
                // listener.
                binding.astrologyNewsContentCard.setCardItemsClickListener(cardClickListener)
                binding.astrologyNewsContentCard.title.text = astrologyNewsItems[position].title
                binding.astrologyNewsContentCard.setContent(astrologyNewsItems[position])

                // A first tag named "news" gives "#news". An empty name gives "", and no tags or a
                // null name gives null, which also leaves the stored tag null.
                val contentTags = astrologyNewsItems[position].contentTags?.firstOrNull()?.name?.let { tagName ->
                    if (tagName.isNotEmpty()) "#$tagName" else ""
                }

                binding.astrologyNewsContentCard.tag.text = contentTags // Hashtag değerine direkt tag değerini ekliyoruz
                binding.astrologyNewsContentCard.tag.tag = contentTags?.replace("#","") // tag'e direkt tag değerini ekliyoruz
            }

            1 -> {
                val binding = (holder as AdSizeMediumRectangleViewHolder).binding
                // The ad view is built only while the container is empty. A recycled ad holder
                // keeps its first ad view and is not rebuilt or reloaded for a later position.
                if (binding.root.childCount == 0) {
                    // The item's url goes to createAdView and is forced non-null, so a FeedAd item
                    // without a url throws here.
                    val adView = createAdView(
                        activity,
                        AdSize.MEDIUM_RECTANGLE,
                        astrologyNewsItems[position].url!!
                    )
                    // AdSize heights are in dp. For example, 250 dp at density 2.0 gives 500 px.
                    val scale = context.resources.displayMetrics.density
                    val layoutHeightInPixel = (AdSize.MEDIUM_RECTANGLE.height * scale).roundToInt()
                    adView.layoutParams =
                        AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layoutHeightInPixel)
                    binding.root.addView(adView)
                    // Nothing is added to the builder before build(), so a default request is
                    // loaded.
                    val adRequest = AdManagerAdRequest.Builder().run {

                        build()
                    }
                    adView.loadAd(adRequest)
                }
            }
        }
    }

}
