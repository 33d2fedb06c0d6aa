/*
 * Shows an author's profile as one RecyclerView list with three kinds of row: a header with photo,
 * name and a banner ad; article rows with title and formatted modified date; and inline ad rows.
 * getItemViewType maps each Content's contentType to a view type, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder fills it. contents must be assigned before the list is
 * laid out, because getItemCount dereferences it. Ad requests read targetItems and contentId at
 * bind time, so a change reaches only rows bound afterwards.
 */
package jalrefen.mobil.android.ui.pages.authors.authorprofile

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AbsListView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest

import jalrefen.listeners.OnAuthorArticleClickListener
import jalrefen.mobil.android.R
import jalrefen.mobil.android.databinding.ItemAdSizeMediumRectangleBinding
import jalrefen.mobil.android.databinding.ItemAuthorArticleBinding
import jalrefen.mobil.android.databinding.ItemAuthorProfileHeaderBinding
import jalrefen.mobil.core.utils.createAdView
import jalrefen.mobil.core.utils.loadImage
import jalrefen.mobil.data.response.dataclasses.Content
import jalrefen.utils.DateFormatter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.math.roundToInt

class AuthorProfileAllArticleAdapter(
    val activity: Activity,
    var cardItemClickListener: OnAuthorArticleClickListener?,
    var targetItems: Pair<String, String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until assigned, so addContents has no effect before then; addContents also
     * triggers no notify call itself.
     */
    var contents: MutableList<Content>? = null
    /**
     * Sent as the hr_contentid targeting value only when it is non-empty.
     */
    var contentId: String? = null
    fun addContents(list: List<Content>) {
        contents?.addAll(list)
    }

    /**
     * Captured in onCreateViewHolder and read when binding ad rows for screen density, so it is
     * set before any bind happens.
     */
    private lateinit var context: Context

    inner class ViewHolder(val binding: ItemAuthorArticleBinding) :
        RecyclerView.ViewHolder(binding.root)

    class HeaderViewHolder(val binding: ItemAuthorProfileHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AdSizeMediumRectangleViewHolder(val binding: ItemAdSizeMediumRectangleBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * View type 0 gives an article row and -1 the header; any other value, in practice 1 for
     * FeedAd, gives the ad row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        if (viewType == 0) {
            return ViewHolder(
                ItemAuthorArticleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == -1) {
            return HeaderViewHolder(
                ItemAuthorProfileHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            return AdSizeMediumRectangleViewHolder(
                ItemAdSizeMediumRectangleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == 0) {
            (holder as ViewHolder).binding.apply {
                authorArticleLayout.apply {
                    // Holders are recycled, so the old text is cleared first; otherwise a row
                    // whose writer is null would keep the previous article's title and date.
                    articleTitle.text = ""
                    articleDate.text = ""
                }
                // Title and date are filled only for items that have a writer.
                if (contents!![position].writer != null) {
                    authorArticleLayout.apply {
                        articleTitle.text = contents!![position].title
                        val fmt =
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("tr"))
                        val fmtBin =
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("tr"))
                        // The 'Z' in the patterns is a quoted literal and is not read as an
                        // offset, so setting UTC here makes the parsed time count as UTC.
                        fmt.timeZone = TimeZone.getTimeZone("UTC")
                        fmtBin.timeZone = TimeZone.getTimeZone("UTC")

                        var date: Date?

                        // Dates up to 20 characters carry no milliseconds
                        if (!contents!![position].modifiedDate.isNullOrEmpty()) {
                            // Without milliseconds the pattern gives exactly 20 characters (10
                            // date, 'T', 8 time, 'Z'); with ".SSS" it gives 24, so length chooses
                            // the parser.
                            if (contents!![position].modifiedDate!!.length <= 20) {
                                date =
                                    fmt.parse(contents!![position].modifiedDate.toString())
                                articleDate.text =
                                    DateFormatter().getFormattedDate(date!!.time)
                            } else {
                                date =
                                    fmtBin.parse(contents!![position].modifiedDate.toString())
                                articleDate.text =
                                    DateFormatter().getFormattedDate(date!!.time)
                            }
                        }
                    }
                }
                // The click handler walks the whole list each time it runs, so it sees the list as
                // it is at click time.
                authorArticleLayout.setOnClickListener {
                    val urlList = arrayListOf<String>()
                    // Every item, header and ad rows included, needs a non-null url here, or the
                    // !! throws.
                    contents!!.forEach {
                        urlList.add(it.url!!)
                    }
                    // Builds id-only copies of every item that has an id, each marked with
                    // categoryCode "Column"; items without an id are skipped.
                    val relatedContents = arrayListOf<Content>()
                    contents?.forEach {
                        if (it.id != null) {
                            relatedContents.add(
                                Content(
                                    url = null,
                                    header = null,
                                    hasEditorChoice = null,
                                    title = null,
                                    redirectUrl = null,
                                    promoTitle = null,
                                    hasLock = null,
                                    id = it.id,
                                    createdBy = null,
                                    categoryName = null,
                                    contentType = null,
                                    sequence = null,
                                    isLiveTvVisible = null,
                                    categoryCode = "Column",
                                    description = null,
                                    publishedDate = null,
                                    modifiedDate = null,
                                    isTopNews = null,
                                    parent = null,
                                    isUpdated = null,
                                    attachments = null,
                                    properties = null,
                                    source = null,
                                    tags = null,
                                    thumbUrls = null,
                                    intImage = null,
                                    orjImage = null,
                                    externalUrl = null,
                                    relatedContents = null,
                                    thumbUrl = null,
                                    spot = null
                                )
                            )
                        }
                    }
                    // Passes the clicked row's id and url, which must both be non-null, together
                    // with the id-only list.
                    cardItemClickListener?.onArticleClicked(
                        contents!![position].id!!,
                        contents!![position].url!!,
                        relatedContents
                    )
                }
            }
        } else if (holder.itemViewType == -1) {
            (holder as HeaderViewHolder).binding.apply {
                // For the header item the url field holds the author image; a non-null empty
                // string falls back to the placeholder drawable.
                if (contents!![position].url!!.isNotEmpty()) {
                    authorImage.loadImage(contents!![position].url)
                } else {
                    authorImage.setImageResource(R.drawable.profil_yukleniyor)
                }
                authorName.text = contents!![position].title

                // Clearing first means rebinding the header replaces its ad instead of stacking a
                // second one.
                adViewLayout.removeAllViews()
                val adView = createAdView(activity, AdSize.BANNER, "/diger/320x50")
                adViewLayout.addView(adView)
                val adRequest = AdManagerAdRequest.Builder()
                // The first value of targetItems goes under the category key and the second under
                // catlist; the keywords value is fixed.
                adRequest.addCustomTargeting("jalrefen_kategori", targetItems.first)
                adRequest.addCustomTargeting("catlist", targetItems.second)
                adRequest.addCustomTargeting("keywords", "pagetype_other")
                if (!contentId.isNullOrEmpty()) {
                    adRequest.addCustomTargeting("hr_contentid", contentId!!)
                }
                adView!!.loadAd(adRequest.build())
            }
        } else {
            (holder as AdSizeMediumRectangleViewHolder).binding.apply {
                val adView = createAdView(
                    activity,
                    if (contents!![position].url!!.contains("320x50")) {
                        AdSize.BANNER
                    } else {
                        AdSize.MEDIUM_RECTANGLE
                    },
                    contents!![position].url!!
                )
                // The row height always uses the medium rectangle height, even for banners: 250 dp
                // at density 2.0 gives 500 px.
                val scale = context.resources.displayMetrics.density
                adView.layoutParams = AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT,
                    (AdSize.MEDIUM_RECTANGLE.height * scale).roundToInt()
                )
                // root is emptied so a recycled ad row holds only the new ad.
                root.removeAllViews()
                root.addView(adView)
                val adRequest = AdManagerAdRequest.Builder()
                adRequest.addCustomTargeting("jalrefen_kategori", targetItems.first)
                adRequest.addCustomTargeting("catlist", targetItems.second)
                adRequest.addCustomTargeting("keywords", "pagetype_other")
                if (!contentId.isNullOrEmpty()) {
                    adRequest.addCustomTargeting("hr_contentid", contentId!!)
                }
                adView.loadAd(adRequest.build())
            }
        }
    }

    /**
     * Throws if contents is still null, so the list must be assigned before the RecyclerView asks
     * for a count.
     */
    override fun getItemCount(): Int = contents!!.size

    /**
     * A null list yields 0; otherwise "FeedAd" gives 1, "Header" gives -1, and any other
     * contentType gives 0.
     */
    override fun getItemViewType(position: Int): Int {
        if (contents == null) {
            return 0
        }
        if (contents!![position].contentType == "FeedAd") {
            return 1
        }
        if (contents!![position].contentType == "Header") {
            return -1
        }
        return 0
    }

    // The pages set and read the adapter's state through these Java-style accessors.
    @JvmName("assignCardItemClickListener") fun setCardItemClickListener(listener: OnAuthorArticleClickListener?) { cardItemClickListener = listener }
    @JvmName("assignContentId") fun setContentId(id: String?) { contentId = id }
    /**
     * Stores the caller's list itself without copying it, so addContents later grows that same
     * list; no notify call is made.
     */
    @JvmName("assignContents") fun setContents(list: MutableList<Content>?) { contents = list }
    @JvmName("assignTargetItems") fun setTargetItems(items: Pair<String, String>) { targetItems = items }
}
