/*
 * Shows a gallery as a list that mixes image cards with medium-rectangle ad slots. Each entry in
 * files picks its row type through contentType. Image rows show the picture, a position counter, a
 * styled HTML description and a title. Ad rows first run destroyAdViews on the reused container,
 * then add a new ad view whose ad unit comes from the entry's url, size it and start loading it.
 * The context is captured when a holder is created and read later when an ad row is bound.
 */
package jalrefen.mobil.android.ui.pages.newsdetail

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AbsListView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest

import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.ItemAdSizeMediumRectangleBinding
import jalrefen.mobil.android.databinding.ItemGalleryDetail22Binding
import jalrefen.mobil.android.util.helper.destroyAdViews
import jalrefen.mobil.core.utils.addStylingToHtml
import jalrefen.mobil.core.utils.convertColorToHexString
import jalrefen.mobil.core.utils.createAdView
import jalrefen.mobil.core.utils.getColor
import jalrefen.mobil.core.utils.loadHtml
import jalrefen.mobil.core.utils.loadImage
import jalrefen.mobil.data.response.dataclasses.Files

import kotlin.math.roundToInt

/**
 * The activity is needed because ad views are created through createAdView on it.
 */
class GalleryDetailAdapter(val activity: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var files = listOf<Files>()
    /**
     * This is assigned in onCreateViewHolder, which runs before any bind, so onBindViewHolder can
     * read it for ad rows.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        if (viewType == 0) {
            val binding =
                ItemGalleryDetail22Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            return GalleryDetailHolder(binding)
        } else {
            val binding = ItemAdSizeMediumRectangleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return AdSizeMediumRectangleViewHolder(binding)
        }
    }

    override fun getItemCount(): Int = files.size

    /**
     * An entry with contentType "FeedAd" gives type 1 (ad) and anything else gives 0 (image).
     * onCreateViewHolder and onBindViewHolder branch on these same two values.
     */
    override fun getItemViewType(position: Int): Int {
        return if (files[position].contentType == "FeedAd") {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == 0) {
            val binding = (holder as GalleryDetailHolder).binding
            if (files[position].metaData?.embedCode.isNullOrEmpty().not()) {

            }
            val imgUrl = files[position].url
            // A null or blank URL shows the placeholder drawable. Otherwise the image is loaded
            // with the entry's content type, or "" when that is null.
            if (imgUrl.isNullOrBlank()) {
                binding.galleryCardview.image.setImageResource(R.drawable.corner_image_holder_282)
            } else {
                binding.galleryCardview.image.loadImage(
                    files[position].url,
                    files[position].contentType ?: ""
                )
            }
            // The counter is 1-based and its total includes ad entries: position 2 of 5 entries
            // shows "3" and "5".
            binding.galleryCardview.currentImageTextView.text = (position + 1).toString()
            binding.galleryCardview.imageCountTextview.text = files.size.toString()
            // The description is styled with the light text color as a hex string. A null
            // description loads "".
            binding.galleryDetailDesc.loadHtml(
                files[position].metaData?.description?.addStylingToHtml(
                    binding.galleryDetailDesc.getColor(R.color.light_text_color).convertColorToHexString()
                ) ?: ""
            )
            binding.galleryDetailTitle.text = files[position].metaData?.title ?: ""
        } else {
            val binding = (holder as AdSizeMediumRectangleViewHolder).binding
            // A recycled holder keeps the views added in earlier binds, so this runs before the
            // new ad view is added.
            binding.root.destroyAdViews()

            val adView =
                activity.createAdView(
                    AdSize.MEDIUM_RECTANGLE,
                    files[position].url!!
                )
            val scale = context.resources.displayMetrics.density
            // The height in dp is converted to pixels: MEDIUM_RECTANGLE is 250 dp tall, so at
            // density 2.0 this gives 500 px.
            val adHeightInPixels = (AdSize.MEDIUM_RECTANGLE.height * scale).roundToInt()
            adView.layoutParams = AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                adHeightInPixels
            )
            binding.root.addView(adView)
            val adRequest = AdManagerAdRequest.Builder().build()
            // Each bind starts a fresh ad request for the newly created view.
            adView.loadAd(adRequest)
        }
    }

    inner class GalleryDetailHolder(val binding: ItemGalleryDetail22Binding) :
        RecyclerView.ViewHolder(binding.root)

    class AdSizeMediumRectangleViewHolder(val binding: ItemAdSizeMediumRectangleBinding) :
        RecyclerView.ViewHolder(binding.root)
}
