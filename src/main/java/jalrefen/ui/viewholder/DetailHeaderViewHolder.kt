/*
 * Binds an article detail header in a RecyclerView: an ad banner, title, description, relative
 * update time, content tags, lead image or embedded video, and the author block. A factory
 * inflates the layout and a binder casts the generic item to DetailHeaderDTO before calling bind.
 * The holder keeps the current ad view and ad request in fields so the refresh button can reload
 * the same banner later. It also keeps the AgentWeb instance, so each new embed can first release
 * the old one. The DTO decides which sections appear. Its haveToRefresh flag controls whether the
 * ad is rebuilt and is reset to false here once used.
 */
package jalrefen.ui.viewholder

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import jalrefen.helper.AdHelper
import jalrefen.mobil.component.R
import jalrefen.mobil.component.databinding.ItemDetailHeaderBinding
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.core.ui.recyclerview.ViewHolder
import jalrefen.mobil.core.utils.createAdView
import jalrefen.mobil.core.utils.loadImage
import jalrefen.mobil.data.response.dataclasses.Files
import jalrefen.mobil.data.utils.dateConverter
import jalrefen.ui.model.DetailHeaderDTO
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * One holder wraps one inflated ItemDetailHeaderBinding. Its fields persist across bind calls for
 * the same recycled view.
 */
class DetailHeaderViewHolder(val binding: ItemDetailHeaderBinding) :
    ViewHolder<DetailHeaderDTO>(binding.root) {
    /**
     * Injectable factory that gives the adapter a fresh holder for this row type.
     */
    class HolderFactory @Inject constructor() : ViewHolderFactory {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // Passing false for attachToRoot leaves attaching the row to the RecyclerView, which
            // requires a detached view.
            val binding: ItemDetailHeaderBinding = ItemDetailHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return DetailHeaderViewHolder(binding)
        }
    }

    /**
     * Casts both arguments unchecked, so it must only be registered for DetailHeaderDTO items; any
     * other pairing throws ClassCastException.
     */
    class BinderFactory @Inject constructor() : ViewHolderBinder {
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            (holder as DetailHeaderViewHolder).bind(item as DetailHeaderDTO)
        }
    }

    /**
     * Pulls the src URL out of an HTML embed snippet, trying double-quoted and then single-quoted
     * attributes. It returns that URL, or an empty string when neither pattern matches.
     */
    private fun setEmbedVideo(str: String): String {
        var embedString = str
        if (embedString.isNotEmpty() && embedString.contains("embed.dugout.com/v3") && embedString.contains(
                "dugout-video dugout-embed"
            )
        ) {
            embedString =
                "https://embed.dugout.com/v2/?p=${embedString.substringAfter("dugout-video dugout-embed-")
                    .substringBefore("\">")}"
        }

        var url = ""
        try {
            // When find() returns false, group(1) throws IllegalStateException. The empty catch
            // then leaves url as an empty string, so a snippet without a match yields no URL
            // rather than an error.
            val srcPattern = Pattern.compile("src=\"([^\"]+)\"")
            val matcher = srcPattern.matcher(embedString)
            matcher.find()
            val srcValue = matcher.group(1)
            url = srcValue
        } catch (_: Exception) {

        }
        var url2 = ""
        try {
            // Same extraction for single-quoted src attributes, with the same empty fallback.
            val srcPattern = Pattern.compile("src='([^']+)'")
            val matcher = srcPattern.matcher(embedString)
            matcher.find()
            val srcValue = matcher.group(1)
            url2 = srcValue
        } catch (_: Exception) {
        }

        // A double-quoted match wins; the single-quoted one is used only when the first search
        // found nothing.
        if (url.isNullOrEmpty() && !url2.isNullOrEmpty())
            url = url2

        // The scheme check is made on the original embed code
        if (!str.contains("https://")) {
            url = url.replace("//", "https://")
        }

        return url
    }

    /**
     * Toggles a desktop-style page. On enable it swaps the first parenthesised platform part of
     * the user agent for a Linux one and turns on wide viewport and overview mode. On disable it
     * clears the override. Both paths reload the page.
     */
    fun setDesktopMode(webView: WebView, enabled: Boolean) {
        var newUserAgent: String? = webView.settings.userAgentString
        if (enabled) {
            try {
                // Takes the text from the first "(" through the first ")" inclusive. If either is
                // missing, indexOf gives -1, substring throws, and the catch keeps the current
                // user agent.
                val webViewVersion =
                    webView.settings.userAgentString.substring(
                        webView.settings.userAgentString.indexOf("(", 0),
                        webView.settings.userAgentString.indexOf(")", 0) + 1
                    )
                newUserAgent = webView.settings.userAgentString.replace(
                    webViewVersion,
                    "(X11; Linux x86_64)"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Setting the user agent to null makes WebView fall back to its default string.
            newUserAgent = null
        }
        webView.settings.apply {
            userAgentString = newUserAgent
            useWideViewPort = enabled
            loadWithOverviewMode = enabled
        }
        // The reload is needed because a changed user agent and viewport only take effect on the
        // next page load.
        webView.reload()
    }

    /**
     * Shared between bind and the refresh button's click listener. It holds the banner that was
     * last placed in the ad container.
     */
    lateinit var adView: AdManagerAdView
    /**
     * Assigned only when a request is actually built in bind, so the refresh button checks
     * isInitialized before using it.
     */
    lateinit var adRequest: AdManagerAdRequest
    /**
     * Kept across binds so the previous embed web view can be released before a new one is
     * attached to the same container.
     */
    private var embedAgentWeb: AgentWeb? = null

    override fun bind(item: DetailHeaderDTO) {
        // A new ad view is built only when the container is going to be refilled, so the view
        // kept in adView stays the attached one. adsDTO must be non-null then or this throws.
        if (item.haveToRefresh || binding.articleDetailLinearLayoutAdLayout.childCount == 0 || !this::adView.isInitialized) {
            this.adView = createAdView(
                item.activity,
                AdSize.BANNER,
                item.adsDTO!!.url
            )
        }
        // Clearing the container forces the block below to add and load the new banner. Resetting
        // the flag keeps later binds of the same item from rebuilding it again.
        if (item.haveToRefresh) {
            binding.articleDetailLinearLayoutAdLayout.removeAllViews()
            item.haveToRefresh = false
        }
        // Only an empty container gets a banner and a request. Rebinding a holder that still shows
        // an ad keeps that ad without reloading it.
        if (binding.articleDetailLinearLayoutAdLayout.childCount == 0) {
            binding.articleDetailLinearLayoutAdLayout.addView(adView)

            val adRequestBuilder = AdManagerAdRequest.Builder()

            // Each targeting value comes from adsDTO, which must be non-null here. hr_contentid
            // carries the same value as contentid.
            adRequestBuilder.addCustomTargeting(
                "jalrefen_kategori",
                item.adsDTO!!.jalrefen_kategori
            )

            val catlist = item.adsDTO!!.catlist
            adRequestBuilder.addCustomTargeting("catlist", catlist)

            adRequestBuilder.addCustomTargeting("keywords", item.adsDTO!!.keywords)

            adRequestBuilder.addCustomTargeting("contentid", item.adsDTO!!.contentid)
            adRequestBuilder.addCustomTargeting("hr_contentid", item.adsDTO!!.contentid)
            adRequestBuilder.addCustomTargeting("context", item.adsDTO!!.context)

            // On a failed load the banner is replaced by the one from AdHelper. That banner is
            // loaded with the same targeting, passed as a parameter map.
            adView.adListener = object : AdListener() {
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    super.onAdFailedToLoad(p0)
                    val adView = AdHelper.getYandexAdBanner(binding.root)
                    binding.articleDetailLinearLayoutAdLayout.removeAllViews()
                    binding.articleDetailLinearLayoutAdLayout.addView(adView)
                    val adRequest = com.yandex.mobile.ads.common.AdRequest.Builder()
                        .setParameters(
                            mapOf(
                                "catlist" to catlist,
                                "keywords" to item.adsDTO!!.keywords,
                                "contentid" to item.adsDTO!!.contentid,
                                "hr_contentid" to item.adsDTO!!.contentid,
                                "context" to item.adsDTO!!.context
                            )
                        )
                        .build()
                    adView.loadAd(adRequest)
                }
            }
            // Stored so the refresh button can resend the identical request to the same adView.
            adRequest = adRequestBuilder.build()
            adView.loadAd(adRequest)
        }
        // The listener is reattached on every bind. It reloads the stored banner, and does nothing
        // until both fields exist.
        binding.btnArticleHeaderRefresh.setOnClickListener {
            if (this::adView.isInitialized && this::adRequest.isInitialized) {
                adView.loadAd(adRequest)
            }
        }

        // The prefix is colored red through a span over its full length, then the title is
        // appended after it. Append keeps the existing span, so only the prefix stays red.
        if (item.isTimeline == true) {
            val prefix = "Canlı Anlatım: "
            val completeString = SpannableString(prefix)
            completeString.setSpan(
                ForegroundColorSpan(Color.RED),
                0,
                prefix.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.articleDetailTextViewTitle.text = completeString
            binding.articleDetailTextViewTitle.append(item.title)
        } else {
            binding.articleDetailTextViewTitle.text = item.title
        }

        // The view is only made visible here and is never hidden in this method.
        if (item.description != null) {
            binding.articleTextViewDescription.visibility = View.VISIBLE
            binding.articleTextViewDescription.text = item.description.toString()
        }
        if (item.modifiedDate != null || item.startDate != null) {
            // modifiedDate takes priority; startDate is the fallback when it is null.
            val date: String? = item.modifiedDate ?: item.startDate
            // Parses ISO-style text with milliseconds and a literal Z in UTC, then shows how long
            // ago that was. Integer division truncates: 59 minutes shows minutes, 90 minutes gives
            // 1 in the hour branch, and 1440 minutes gives 1 in the day branch. A time later than
            // now gives a negative count, which falls into the minutes branch.
            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("tr"))
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            var d1: Date? = null
            try {
                d1 = simpleDateFormat.parse(date)
                val cl = Calendar.getInstance()
                val d2: Date = cl.time
                val diffInSeconds: Long = (d2.time - d1!!.time) / 1000
                val diffInMinutes = diffInSeconds / 60
                val diffInHours = diffInMinutes / 60
                val diffInDays = diffInHours / 24
                if (diffInMinutes < 60) {
                    binding.articleDetailTextViewModifiedDate.text = binding.articleDetailTextViewModifiedDate.context.getString(
                        R.string.modified_date,
                        diffInMinutes,
                        " dk"
                    )
                } else if (diffInHours < 24) {
                    binding.articleDetailTextViewModifiedDate.text = binding.articleDetailTextViewModifiedDate.context.getString(
                        R.string.modified_date,
                        diffInHours,
                        " Saat"
                    )
                } else {
                    binding.articleDetailTextViewModifiedDate.text = binding.articleDetailTextViewModifiedDate.context.getString(
                        R.string.modified_date,
                        diffInDays,
                        " Gün"
                    )
                }
            } catch (e1: ParseException) {
                // A parse failure leaves the date view with whatever text it had before.
                e1.printStackTrace()
            }
        }
        // A new adapter is created on every bind. Tag clicks are forwarded to the item's listener
        // only when one is set, and the index is ignored.
        val contentTagAdapter = ContentTagAdapter()
        contentTagAdapter.tagItems = item.tagList ?: emptyList()
        contentTagAdapter.onTagClicked = { index, tag ->
            if (item.contentTagClickListener != null) {
                item.contentTagClickListener!!.onContentTagClicked(tag)
            }
        }
        binding.articleDetailRecyclerViewContentTags.adapter = contentTagAdapter
        // Only the first file is shown as the lead image. Its contentType defaults to an empty
        // string when missing.
        if (item.files != null && item.files!!.isNotEmpty()) {
            if (item.files != null) {
                item.files?.first()?.let {
                    binding.articleDetailImageViewArticleImage.loadImage(
                        it.url,
                        item.files?.firstOrNull()?.contentType ?: "",
                        true
                    )
                    binding.articleDetailImageViewArticleImage.visibility = View.VISIBLE
                }
            }
        }
        // A spot embed takes the place of the lead image: the image is hidden and the web view
        // container is shown.
        if (!item.spotEmbedVideo.isNullOrEmpty()) {
            binding.articleDetailImageViewArticleImage.visibility = View.GONE
            binding.articleDetailConstraintLayoutWebViewLayout.visibility =
                View.VISIBLE
            var spotEmbedLink = setEmbedVideo(item.spotEmbedVideo!!)
            // Both tokens must be present to treat the link as a video id handed to a listener.
            // Otherwise the raw embed is rendered in a web view.
            val indexOfDailyMotionVideoID: Int = spotEmbedLink.indexOf("vid=")
            val indexOfDailyMotionLink = spotEmbedLink.indexOf("www.news-portal.example/video/embed/")

            if (indexOfDailyMotionVideoID > -1 && indexOfDailyMotionLink > -1) {
                var videoId = ""
                // The video id runs up to the next parameter or to the end of the link
                var videoIdEnd = spotEmbedLink.indexOf("&", indexOfDailyMotionVideoID + 4)
                if (videoIdEnd == -1) videoIdEnd = spotEmbedLink.length
                // The id starts four characters after the "vid=" index. For
                // `...vid=abc12&autoplay=1` it is `abc12`; when no "&" follows, it runs to the end
                // of the link.
                videoId = spotEmbedLink.substring(
                    indexOfDailyMotionVideoID + 4, videoIdEnd
                )
                if (item.onLoadSpotVideoListener != null)
                    // The listener receives the container and the id, and does its own loading; no
                    // web view is created in this branch.
                    item.onLoadSpotVideoListener!!.onLoadSpotVideo(
                        binding.articleDetailConstraintLayoutWebViewLayout,
                        videoId
                    )
            } else {
                spotEmbedLink =
                    if (!item.spotEmbedVideo!!.contains("http"))
                        item.spotEmbedVideo!!.replace("//", "https://")
                    else
                        item.spotEmbedVideo!!


                // Wraps the snippet in a page whose CSS stretches any iframe to fill the whole
                // viewport with no border or margin.
                val data =
                    ("<!DOCTYPE html><html>" +
                            "  <head><meta name=\"viewport\" content=\"width=device-width, user-scalable=no, initial-scale=1, maximum-scale=1.0\"> <style> iframe {position:fixed; top:0; left:0; bottom:0; right:0; width:100%; height:100%; border:none; margin:0; padding:0; overflow:hidden; z-index:999999; }</style>" +
                            "    <title>My Page</title>" +
                            "  </head>" +
                            "  <body>" +
                            spotEmbedLink
                            + "  </body>" +
                            "</html>")
                // The old instance is released first so the container holds at most one AgentWeb
                // view. The field is cleared until the new one is ready.
                embedAgentWeb?.release(binding.articleDetailConstraintLayoutWebViewLayout)
                embedAgentWeb = null
                // Requires item.fragment to be non-null. The parent is the container, reusing the
                // layout params of the placeholder web view. The page content comes from the
                // loadData call below, not from go.
                val agentWeb: AgentWeb = AgentWeb.with(item.fragment!!)
                    .setAgentWebParent(
                        binding.articleDetailConstraintLayoutWebViewLayout,
                        binding.articleDetailWebViewEmbedVideo.layoutParams
                    )
                    .useDefaultIndicator()
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                    .interceptUnkownUrl()
                    .createAgentWeb()
                    .ready()
                    .go("")
                embedAgentWeb = agentWeb

                // Settings are applied to the new instance's WebSettings before the content is
                // loaded.
                agentWeb.agentWebSettings.webSettings.setDisplayZoomControls(false)
                agentWeb.agentWebSettings.webSettings.useWideViewPort = true
                agentWeb.agentWebSettings.webSettings.builtInZoomControls = true
                agentWeb.agentWebSettings.webSettings.allowFileAccess = true
                agentWeb.agentWebSettings.webSettings.mediaPlaybackRequiresUserGesture = true
                agentWeb.agentWebSettings.webSettings.loadWithOverviewMode = true
                agentWeb.agentWebSettings.webSettings.pluginState =
                    WebSettings.PluginState.ON
                agentWeb.agentWebSettings.webSettings.javaScriptCanOpenWindowsAutomatically =
                    true
                agentWeb.agentWebSettings.webSettings.setSupportMultipleWindows(true)
                agentWeb.agentWebSettings.webSettings.setSupportZoom(true)
                // Every "playsinline=true" in the page is replaced by "playsinline=1" before the
                // HTML is loaded as UTF-8 text.
                agentWeb.urlLoader.loadData(
                    data.replace("playsinline=true", "playsinline=1"),
                    "text/html",
                    "UTF-8"
                )
            }
        }
        // Writer sources are tried in order: writersList, then writer, then editor. The author
        // block is hidden when none is present.
        if (item.writersList != null && item.writersList!!.isNotEmpty()) {
            if (item.writersList!!.size == 1) {
                val writer = item.writersList!![0]
                binding.articleDetailConstraintLayoutWriterLayout.visibility = View.VISIBLE
                binding.articleDetailShapeableImageWriterImage2.visibility = View.GONE
                // Only files with a non-empty url count as images. The first such file is the
                // avatar; with none, the view stays INVISIBLE and keeps its space.
                val files = writer.files?.filter { !it.url.isNullOrEmpty() }
                var imageUrl: Files? = null
                if (files != null) {
                    imageUrl = files.firstOrNull()
                }
                if (imageUrl != null) {
                    binding.articleDetailShapeableImageWriterImage.visibility = View.VISIBLE
                    binding.articleDetailShapeableImageWriterImage.loadImage(
                        imageUrl.url,
                        imageUrl.contentType ?: ""
                    )
                } else {
                    binding.articleDetailShapeableImageWriterImage.visibility = View.INVISIBLE

                }
                binding.articleDetailTextViewWriterTitle.text = writer.fullName ?: ""
                // startDate must be non-null here, or the !! throws.
                binding.articleDetailTextViewWriterSubtitle.text =
                    item.startDate!!.dateConverter("dd MMMM yyyy")
            } else {
                // Two or more writers: only the first two are shown. The second image view is used
                // for the second writer.
                val firstWriter = item.writersList!![0]
                val secondWriter = item.writersList!![1]
                binding.articleDetailConstraintLayoutWriterLayout.visibility = View.VISIBLE

                val files = firstWriter.files?.filter { !it.url.isNullOrEmpty() }
                var firstImageUrl: Files? = null
                if (files != null) {
                    firstImageUrl = files.firstOrNull()
                }
                if (firstImageUrl != null) {
                    binding.articleDetailShapeableImageWriterImage.visibility = View.VISIBLE
                    binding.articleDetailShapeableImageWriterImage.loadImage(
                        firstImageUrl.url,
                        firstImageUrl.contentType ?: ""
                    )
                } else {
                    binding.articleDetailShapeableImageWriterImage.visibility = View.INVISIBLE
                }
                val secondFiles = secondWriter.files?.filter { !it.url.isNullOrEmpty() }
                var secondImageUrl: Files? = null
                if (secondFiles != null) {
                    // The second writer uses its last usable file, while the first writer uses its
                    // first.
                    secondImageUrl = secondFiles.lastOrNull()
                }
                if (secondImageUrl != null) {
                    binding.articleDetailShapeableImageWriterImage2.visibility = View.VISIBLE
                    binding.articleDetailShapeableImageWriterImage2.loadImage(
                        secondImageUrl.url,
                        secondImageUrl.contentType ?: ""
                    )
                } else {
                    binding.articleDetailShapeableImageWriterImage2.visibility = View.GONE
                }

                // Names are joined as "First & Second". A null fullName shows as the text "null"
                // in this template.
                binding.articleDetailTextViewWriterTitle.text =
                    "${firstWriter.fullName} & ${secondWriter.fullName}"
                binding.articleDetailTextViewWriterSubtitle.text =
                    item.startDate!!.dateConverter("dd MMMM yyyy")
            }

        } else if (item.writer != null) {
            if (item.writer != null) {
                binding.articleDetailConstraintLayoutWriterLayout.visibility = View.VISIBLE

                val files = item.writer?.files?.filter {
                    !it.url.isNullOrEmpty()
                }
                if (files != null && files.isNotEmpty()) {
                    // Every usable file is loaded into the same image view in turn, so the view
                    // ends on the request for the last file.
                    files.forEach {
                        binding.articleDetailShapeableImageWriterImage.visibility = View.VISIBLE
                        binding.articleDetailShapeableImageWriterImage.loadImage(
                            it.url,
                            it.contentType ?: ""
                        )
                    }
                } else {
                    binding.articleDetailShapeableImageWriterImage.visibility = View.INVISIBLE

                }
                binding.articleDetailTextViewWriterTitle.text = item.writer!!.fullName ?: ""
                binding.articleDetailTextViewWriterSubtitle.text =
                    item.startDate.dateConverter("dd MMMM yyyy")
            }

        } else if (!item.editor.isNullOrEmpty()) {
            if (item.editor != null) {
                binding.articleDetailConstraintLayoutWriterLayout.visibility = View.VISIBLE
                binding.articleDetailShapeableImageWriterImage.visibility = View.GONE
                binding.articleDetailShapeableImageWriterImage2.visibility = View.GONE
                binding.articleDetailTextViewWriterTitle.text = item.editor
            }
        } else {
            // No writer, writers list or editor: the whole author block is hidden.
            binding.articleDetailConstraintLayoutWriterLayout.visibility = View.GONE
        }
    }
}
