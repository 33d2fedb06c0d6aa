/*
 * Binds a RecyclerView of author cards from one of two sources: a list of Content items or a list
 * of Writer items, with contents taking precedence whenever it is non-null. In content mode,
 * entries whose contentType is "FeedAd" become ad slots that load a Google Ad Manager banner and
 * switch to a Yandex banner if that load fails. getItemViewType picks 0 or 1, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder casts to that holder. Card taps are forwarded
 * to cardItemClickListener, with arguments that depend on which source is active.
 */
package jalrefen.mobil.android.ui.pages.authors.authorlist

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AbsListView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.yandex.mobile.ads.common.AdRequest
import jalrefen.helper.AdHelper
import jalrefen.listeners.OnAuthorCardClickListener
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.ItemAdSizeMediumRectangleBinding
import jalrefen.mobil.android.databinding.ItemAuthorResultNewBinding
import jalrefen.mobil.core.utils.createAdView
import jalrefen.mobil.core.utils.loadImage
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.mobil.data.response.dataclasses.Writer
import kotlin.math.roundToInt

class AuthorResultNewAdapter(
    val activity: Activity,
    var cardItemClickListener: OnAuthorCardClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Captured in onCreateViewHolder and read only when binding an ad slot, to get the screen
     * density.
     */
    private lateinit var context: Context

    /**
     * Used only while contents is null; setWriters stores a mutable copy so that addWriters can
     * append to it.
     */
    var writers: MutableList<Writer>? = null

    var contents: List<Content>? = null

    /**
     * Sent as the hr_contentid targeting value on Google ad requests only; the Yandex fallback
     * request does not include it.
     */
    var contentId: String? = null

    /**
     * Does nothing while writers is null, and it does not notify the adapter, so the caller must
     * refresh the list after appending.
     */
    fun addWriters(list: List<Writer>) {
        writers?.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        context = parent.context

        // View type 0 gets an author card; any other value gets an ad container.
        return if (viewType == 0)
            ViewHolder(
                ItemAuthorResultNewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        else
            AdSizeMediumRectangleViewHolder(
                ItemAdSizeMediumRectangleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == 0) {
            val viewHolder = holder as ViewHolder
            val binding = viewHolder.binding
            // Holders are recycled, so the stroke, name and image are reset first; otherwise a
            // previous author's data could remain when the new entry has no writer or no id.
            binding.authorResultLayout.authorImageCard.strokeWidth = 0
            binding.authorResultLayout.authorName.text = ""
            binding.authorResultLayout.authorImage.setImageResource(R.drawable.ic_avatar_placeholder)
            // A non-null contents list selects content mode even when it is empty, and writers is
            // then ignored.
            if (contents != null) {
                // A content with no writer keeps the blank name and placeholder image, but it
                // still gets the click listener below.
                if (contents!![position].writer != null) {
                    binding.authorResultLayout.authorName.text =
                        contents!![position].writer?.fullName
                    if (contents!![position].writer?.files != null) {
                        if (contents!![position].writer?.files!!.isNotEmpty())
                            binding.authorResultLayout.authorImage.loadImage(
                                contents!![position].writer?.files!![0].url,
                                contents!![position].writer?.files!![0].contentType.orEmpty()
                            )
                        else
                            binding.authorResultLayout.authorImage.setImageResource(R.drawable.ic_avatar_placeholder)
                    } else {
                        binding.authorResultLayout.authorImage.setImageResource(R.drawable.ic_avatar_placeholder)
                    }
                }
                binding.authorResultLayout.setOnClickListener {
                    val imageUrls = mutableListOf<String>()
                    // Collects the url of every content in the list, ad entries included, not just
                    // the tapped one.
                    for (i in contents!!) imageUrls.add(i.url!!)
                    // The content url is passed as both the first and the fifth argument; false
                    // marks content mode and the Content itself is passed last.
                    cardItemClickListener?.onCardItemClicked(
                        contents!![position].url!!,
                        contents!![position].writer!!.files?.firstOrNull()?.url.orEmpty(),
                        contents!![position].writer?.fullName!!,
                        imageUrls,
                        contents!![position].url!!,
                        false,
                        contents!![position]
                    )
                }
            } else {
                // A writer without an id is shown as a blank card with the placeholder image.
                if (writers!![position].id != null) {
                    binding.authorResultLayout.authorName.text = writers!![position].fullName
                    writers!![position].files?.let {
                        if (it.isNotEmpty())
                            binding.authorResultLayout.authorImage.loadImage(
                                it[0].url,
                                it[0].contentType.orEmpty()
                            )
                        else
                            binding.authorResultLayout.authorImage.setImageResource(R.drawable.ic_avatar_placeholder)
                    } ?: binding.authorResultLayout.authorImage.setImageResource(R.drawable.ic_avatar_placeholder)
                }
                binding.authorResultLayout.setOnClickListener {

                    // Only the first 20 author ids are passed on
                    val imageUrls = ArrayList<String>()
                    for (i in writers!!) {
                        if (imageUrls.size < 20) imageUrls.add(i.id!!)
                    }
                    // Writer mode passes the id, the first file url (empty when files is null or
                    // empty), the name, up to 20 ids, the writer url, true and no Content.
                    cardItemClickListener?.onCardItemClicked(
                        writers!![position].id!!,
                        writers?.get(position)?.files?.let {
                            if (it.isNotEmpty() && writers != null)
                                writers?.get(position)?.files?.get(0)?.url.orEmpty()
                            else ""
                        }.orEmpty(),
                        writers!![position].fullName!!,
                        imageUrls, writers!![position].url.orEmpty(),
                        true,
                        null
                    )
                }
            }
        } else {
            val viewHolder = holder as AdSizeMediumRectangleViewHolder
            val binding = viewHolder.binding

            // For an ad entry, the url acts as the ad unit string. For example, a url containing
            // "320x50" selects BANNER, and any other url selects MEDIUM_RECTANGLE.
            val adSize =
                if (contents!![position].url!!.contains("320x50")) AdSize.BANNER else AdSize.MEDIUM_RECTANGLE

            val adView = activity.createAdView(
                adSize,
                contents!![position].url!!
            )

            // The height always follows the medium rectangle size, even for a BANNER; at 250 dp
            // and a density of 3.0 this gives 750 px.
            val height =
                (context.resources.displayMetrics.density * AdSize.MEDIUM_RECTANGLE.height).roundToInt()

            adView.layoutParams = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height)

            val adViewContainer = binding.root

            // Clears whatever a recycled container held before, so only the new ad view is shown.
            adViewContainer.removeAllViews()
            adViewContainer.addView(adView)

            val adRequest =
                AdManagerAdRequest.Builder()
                    .addCustomTargeting("jalrefen_kategori", "hr_yazarlar")
                    .addCustomTargeting("catlist", "c1_yazarlar,c2_anasayfa")
                    .addCustomTargeting("keywords", "pagetype_other")
                    .apply {
                        // The content id targeting is added only when contentId is set.
                        contentId?.let {
                            addCustomTargeting("hr_contentid", it)
                        }
                    }.build()

            // Falls back to a Yandex banner when the Google ad fails to load
            adView.adListener = object : AdListener() {
                // Replaces the failed Google view in the same container with a Yandex banner and
                // sends it the same three targeting parameters.
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    super.onAdFailedToLoad(p0)
                    val yandexMediumRectangle = AdHelper.getYandexAdBanner(binding.root)
                    binding.root.removeAllViews()
                    binding.root.addView(yandexMediumRectangle)
                    val yandexAdRequest = AdRequest.Builder()
                        .setParameters(
                            mapOf(
                                "jalrefen_kategori" to "hr_yazarlar",
                                "catlist" to "c1_yazarlar,c2_anasayfa",
                                "keywords" to "pagetype_other"
                            )
                        )
                        .build()
                    yandexMediumRectangle.loadAd(yandexAdRequest)
                }
            }

            // The load starts only after the listener is attached, so the failure callback is in
            // place before any result arrives.
            adView.loadAd(adRequest)

        }
    }

    /**
     * Returns the contents size if contents is set, otherwise the writers size, otherwise 0.
     */
    override fun getItemCount(): Int =
        if (contents != null) contents?.size ?: 0 else if (writers != null) writers?.size
            ?: 0 else 0

    /**
     * Only content mode can produce ad rows; every position in writer mode is an author card.
     */
    override fun getItemViewType(position: Int): Int = if (contents != null) {
        when (contents!![position].contentType) {
            "FeedAd" -> 1
            else -> 0
        }
    } else 0

    class AdSizeMediumRectangleViewHolder(val binding: ItemAdSizeMediumRectangleBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewHolder(val binding: ItemAuthorResultNewBinding) :
        RecyclerView.ViewHolder(binding.root)

    // The pages set and read the adapter's state through these Java-style accessors.
    @JvmName("assignCardItemClickListener") fun setCardItemClickListener(listener: OnAuthorCardClickListener?) { cardItemClickListener = listener }
    /**
     * Passing null clears writers, and then addWriters has nothing to append to.
     */
    @JvmName("assignWriters") fun setWriters(list: List<Writer>?) { writers = list?.toMutableList() }
    @JvmName("writersValue") fun getWriters() = writers
    /**
     * None of these setters notify the adapter; the caller has to trigger the refresh.
     */
    @JvmName("assignContents") fun setContents(list: List<Content>?) { contents = list }
    @JvmName("assignContentId") fun setContentId(id: String?) { contentId = id }
}
