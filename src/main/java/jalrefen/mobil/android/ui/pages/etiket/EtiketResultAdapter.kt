/*
 * Binds a mixed list of tag-search content cards and ad slots to a RecyclerView. getItemViewType
 * maps items whose contentType is "FeedAd" to type 1 and all other items to type 0.
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder either fills a card with
 * a title and image or builds a medium rectangle ad. The ad's unit id is read from the item's url.
 * Callers set searchResultList, the click listener and the two targeting fields. The context used
 * by the ad branch is captured when a holder is created.
 */
package jalrefen.mobil.android.ui.pages.etiket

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
import jalrefen.mobil.android.databinding.ItemEticketResultBinding
import jalrefen.mobil.android.util.helper.destroyAdViews
import jalrefen.mobil.core.utils.createAdView
import jalrefen.mobil.core.utils.loadImage
import jalrefen.mobil.data.response.dataclasses.Content
import kotlin.math.roundToInt

class EtiketResultAdapter(val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned in onCreateViewHolder, which RecyclerView always runs before any bind, so the ad
     * branch can read it.
     */
    private lateinit var context: Context
    /**
     * Sent unchanged as ad targeting, so "-1" is used unless a caller assigns a value.
     */
    var jalrefen_kategori = "-1"
    var catlist = "-1"
    var onCcardItemsClickListener: OnCardItemsClickListener? = null
    /**
     * Assigning a new list does not notify the adapter. Nulls are allowed and are shown as content
     * cards.
     */
    var searchResultList: List<Content?> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context

        // Type 0 is a content card. Any other type, which can only be 1, gets an ad container.
        if (viewType == 0) {
            val binding = ItemEticketResultBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return ViewHolder(binding)
        } else {
            val binding = ItemAdSizeMediumRectangleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return AdSizeMediumRectangleViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = holder.itemViewType
        if (viewType == 0) {
            with((holder as ViewHolder).binding) {

                // A null item gets a null title and the fallback image.
                val content = searchResultList[position]
                tagResultLayout.run {
                    cardItemsClickListener = onCcardItemsClickListener
                    this.content = content
                    title.text = content?.title
                    // A null item, null files and an empty files list all end on circle_back.
                    // Otherwise only the first file is shown, and a null contentType is passed as
                    // an empty string.
                    content?.apply {
                        files?.let {
                            if (it.isNotEmpty()) {
                                image.loadImage(
                                    it.first().url,
                                    it.first().contentType ?: ""
                                )
                            } else {
                                image.setImageResource(R.drawable.circle_back)
                            }
                        } ?: image.setImageResource(R.drawable.circle_back)

                    } ?: image.setImageResource(R.drawable.circle_back)


                    // The tag label is hidden on every card in this list.
                    tag.visibility = View.GONE
                }
            }
        } else {
            with((holder as AdSizeMediumRectangleViewHolder).binding) {
                val adSize = AdSize.MEDIUM_RECTANGLE
                // The ad item's url is the ad unit id. A null item or a null url throws here.
                val adUnitId = searchResultList[position]!!.url!!
                val adView = createAdView(activity, adSize, adUnitId)

                // Scale the ad view to fit in the container.
                val scale: Float = context.resources.displayMetrics.density
                // Converts the ad height from dp to pixels. The 250dp height at density 2.0 gives
                // 500 px. The width simply matches the parent.
                val adHeight: Int = (AdSize.MEDIUM_RECTANGLE.height * scale).roundToInt()

                adView.layoutParams =
                    AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT,
                        adHeight
                    )

                // A recycled holder's root still holds the ad view added on an earlier bind, so
                // that is handled before each new ad is added and loaded.
                root.destroyAdViews()
                root.addView(adView)
                // The category values come from the adapter fields, and keywords is always
                // "pagetype_other".
                val adRequest = AdManagerAdRequest.Builder().apply {
                    addCustomTargeting("jalrefen_kategori", jalrefen_kategori)
                    addCustomTargeting("catlist", catlist)
                    addCustomTargeting("keywords", "pagetype_other")
                }.build()

                adView.loadAd(adRequest)
            }
        }
    }

    /**
     * The count includes ad items as well as content items.
     */
    override fun getItemCount() = searchResultList.size

    inner class ViewHolder(val binding: ItemEticketResultBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AdSizeMediumRectangleViewHolder(val binding: ItemAdSizeMediumRectangleBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Only an exact "FeedAd" match gives type 1. A null item or a null contentType falls to 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (searchResultList[position]?.contentType) {
            "FeedAd" -> 1 // AdSizeMediumRectangle
            else -> 0
        }
    }
}
