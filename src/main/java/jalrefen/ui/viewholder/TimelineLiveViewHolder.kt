/*
 * Binds one live-timeline entry into a list row: time, title, connector lines, an optional embed
 * or image area, and a body built from the entry's HTML. The body is cleaned, wrapped with its
 * content id in JSON, Base64-encoded and passed to the htmlParseAndroid function of a local asset
 * page in a WebView, and results come back through the htmlResult bridge method. parseJsonData
 * turns those results into display items in the shared items list, which feeds a nested adapter.
 * Iframe parts that point at a video embed start a fetch in the view model, and a coroutine
 * launched in bind patches the matching items when the response arrives. Two injectable factories
 * create and bind this holder for the generic adapter.
 */
package jalrefen.ui.viewholder

import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient

import jalrefen.mobil.component.R
import jalrefen.mobil.component.databinding.ItemTimelineBinding
import jalrefen.mobil.core.enums.HtmlParseTagType
import jalrefen.mobil.core.ui.recyclerview.DisplayItem
import jalrefen.mobil.core.ui.recyclerview.ViewHolder
import jalrefen.mobil.core.utils.AccessScrollLayoutManager
import jalrefen.mobil.core.utils.ImageUtil
import jalrefen.mobil.core.utils.loadImage
import jalrefen.mobil.data.response.dataclasses.Files
import jalrefen.mobil.data.utils.dateConverter
import jalrefen.ui.model.ArticleContentModel
import jalrefen.ui.model.ArticleControlModel
import jalrefen.ui.model.ImageDTO
import jalrefen.ui.model.LinkImageDTO
import jalrefen.ui.model.RelatedContentDTO
import jalrefen.ui.model.RelatedControlDTO
import jalrefen.ui.model.RelatedProperties
import jalrefen.ui.model.TextDTO
import jalrefen.ui.model.TimelineLiveDTO
import jalrefen.ui.model.WebViewDTO
import jalrefen.ui.recyclerview.NorlavikRecyclerViewAdapter

import javax.inject.Inject

import kotlinx.coroutines.Job

import org.json.JSONObject

class TimelineLiveViewHolder(val binding: ItemTimelineBinding) : ViewHolder<TimelineLiveDTO>(binding.root) {
    /**
     * Host fragment, taken from the item on every bind; used for AgentWeb, both lifecycle-scoped
     * coroutines and each WebViewDTO built in parseJsonData.
     */
    private var fragment: Fragment? = null
    /**
     * Recreated on every bind, so video fetches and the collected flow always belong to the
     * current item's view model.
     */
    lateinit var timeLineViewModel: TimelineLiveViewModel
    var paramViewsHaveToGone = ArrayList<View>()
    /**
     * Nested adapter for the parsed body parts; parseJsonData attaches it to timelineNewsItems and
     * feeds it items.
     */
    val recyclerAdapter = NorlavikRecyclerViewAdapter()
    /**
     * Parsed body parts for the current entry; bind clears it, and parseJsonData only appends, so
     * every bridge callback for the same bind adds more parts.
     */
    val items: MutableList<DisplayItem> = mutableListOf()
    /**
     * Kept so the next bind can release the previous embed from spotLayout before a new one is
     * built.
     */
    private var agentWeb: AgentWeb? = null
    /**
     * Collector of video responses; bind cancels it before launching a new one, so each holder
     * runs at most one.
     */
    private var videoJob: Job? = null

    /**
     * Rebinds a possibly recycled row: resets state left by the previous entry, fills the header,
     * builds the media area, starts body parsing and starts listening for video responses.
     */
    override fun bind(item: TimelineLiveDTO) {
        timeLineViewModel = TimelineLiveViewModel(item.repo)
        fragment = item.fragment
        // Clearing the parts and releasing the old embed first keeps a recycled row from showing
        // the previous entry's body or embed.
        items.clear()
        agentWeb?.release(binding.spotLayout as ViewGroup)
        agentWeb = null
        // Timeline entries show inputTime unchanged; other entries format saveDate in GMT, and a
        // null saveDate is passed on as an empty string.
        if (item.isTimeline) {
            binding.timelineTimeText.text = item.liveContents.inputTime
        } else {
            binding.timelineTimeText.text = dateConverter(item.liveContents.saveDate ?: "", "yyyy-MM-dd'T'HH:mm:ss", "HH:mm dd MMMM yyyy", "GMT")
        }
        binding.timelineTitle.text = item.liveContents.title
        // The first row hides the upper connector and the last row hides the lower one and shows
        // the bottom spacer; a single-entry list gets both.
        binding.timelineTopLine.visibility = if (item.isFirst) View.INVISIBLE else View.VISIBLE
        binding.timelineBottomLine.visibility = if (!item.isLast) View.VISIBLE else View.INVISIBLE
        binding.timelineBottomView.visibility = if (item.isLast) View.VISIBLE else View.GONE

        if (item.liveContents.title.isNullOrEmpty()) {
            binding.timelineTitle.visibility = View.GONE
        } else {
            binding.timelineTitle.visibility = View.VISIBLE
            binding.timelineTitle.text = item.liveContents.title
        }

        if (!item.liveContents.embedCode.isNullOrEmpty()) {
            binding.spotLayout.visibility = View.VISIBLE
            binding.timelineMainImage.visibility = View.GONE
            val embedHtml = "<!DOCTYPE html><html>" +
                    "  <head><meta name=\"viewport\" content=\"width=device-width, user-scalable=no, initial-scale=1, maximum-scale=1.0\"> <style> iframe {" +
                    "position:fixed; top:0; left:0; bottom:0; right:0; width:100%; height:100%; border:none; margin:0; padding:0; overflow:hidden; z-index:999999; }" +
                    "</style>" +

                    "    <title>My Page</title>" +
                    "  </head>" +
                    "  <body>${item.liveContents.embedCode!!.replace("'//","'https://").replace("\"//","\"https://")}"

            // Needs item.fragment to be non-null whenever embedCode is present; the embed view
            // goes into spotLayout using the main image's layout params, so it takes the image's
            // place.
            val mAgentWeb = AgentWeb.with(item.fragment!!)
                    .setAgentWebParent(binding.spotLayout as ViewGroup, binding.timelineMainImage.layoutParams)
                    .useDefaultIndicator()
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                    .interceptUnkownUrl()
                    .createAgentWeb()
                    .ready()
                    .go("")

            // Zoom works by gesture with no on-screen controls, and wide viewport with overview
            // mode fits the page to the row's width.
            mAgentWeb.agentWebSettings.webSettings.apply {
                setDisplayZoomControls(false)
                setUseWideViewPort(true)
                setBuiltInZoomControls(true)
                setAllowFileAccess(true)
                setMediaPlaybackRequiresUserGesture(true)
                setLoadWithOverviewMode(true)
                setPluginState(WebSettings.PluginState.ON)
                setJavaScriptCanOpenWindowsAutomatically(true)
                setSupportMultipleWindows(true)
                setSupportZoom(true)
            }

            // The HTML is loaded as data only after the settings above are applied.
            mAgentWeb.urlLoader.loadData(embedHtml, "text/html", "UTF-8")
            agentWeb = mAgentWeb
        } else {
            // Without an embed, the first file's URL is used with every space removed, so "a
            // b.jpg" loads as "ab.jpg"; with no files the whole media area is hidden.
            if (!item.liveContents.files.isNullOrEmpty()) {
                binding.spotLayout.visibility = View.VISIBLE
                binding.timelineMainImage.visibility = View.VISIBLE
                binding.timelineMainImage.loadImage(item.liveContents.files?.first()?.url?.replace(" ", "") ?: "")
            } else {
                binding.spotLayout.visibility = View.GONE
            }
        }

        // The body is parsed only when both the text and newsId are non-null; otherwise no WebView
        // setup happens and the nested list stays empty.
        val convertedData = contentToBase64(item.liveContents.text, item.newsId)

        convertedData?.let {
            setupWebView(it, binding)
        }

        // A referrer link is required for both continue-reading and share, so they are shown or
        // hidden together.
        if (item.liveContents.referrerLink.isNullOrEmpty()) {
            binding.timelineContinueReadingLayout.visibility = View.GONE
            binding.timelineShare.visibility = View.GONE
        } else {
            binding.timelineContinueReadingLayout.visibility = View.VISIBLE
            binding.timelineShare.visibility = View.VISIBLE
        }

        binding.timelineContinueReadingLayout.setOnClickListener {
            timelineListener?.readMoreClicked(item.liveContents.referrerLink ?: "", "", "", item.liveContents.title ?: "")
        }

        binding.timelineShare.setOnClickListener {
            timelineListener?.shareClicked(item.liveContents.referrerLink ?: "")
        }

        // launchWhenStarted suspends collection while the fragment is below STARTED and resumes it
        // afterwards.
        videoJob?.cancel()
        videoJob = fragment?.lifecycleScope?.launchWhenStarted {
            timeLineViewModel._timelineVideoNewsFLow.collect { response ->
                response?.content?.let { content ->
                    if (items.size > 0 && !content.mediaFiles.isNullOrEmpty()) {
                        items.filterIsInstance(WebViewDTO::class.java).filter { it.videoId == content.iid }.forEach {
                            it.content = response.content
                            recyclerAdapter.adapter.notifyDataSetChanged()
                        }
                        timeLineViewModel.resetData()
                    }
                }
            }
        }
    }

    /**
     * Returns null unless both inputs are non-null. Line breaks are dropped, non-breaking spaces
     * become plain spaces and escaped angle brackets become real ones, so "&lt;b&gt;" turns into
     * "<b>". The result is the JSON object with HtmlText and ContentId, Base64-encoded, whose
     * alphabet has no quote characters for the JavaScript string literal in onPageFinished.
     */
    private fun contentToBase64(html: String?, contentId: String?): String? {
        var result: String? = null

        if (html != null && contentId != null) {
            var content = html
            content = content!!.replace("\n", "")
                .replace("\r", "")
                .replace("<p>&nbsp;</p>", " ")
                .replace("&nbsp;", " ")
                .replace("a href=\\\"/&lt;iframe", "<iframe")
                .replace("&lt;", "<")
                .replace("&gt;", ">")

            val obj = JSONObject()
            obj.put("HtmlText", content)
            obj.put("ContentId", contentId)
            result = Base64.encodeToString(obj.toString().toByteArray(), Base64.DEFAULT)
        }
        return result
    }

    /**
     * Bridge object exposed to the page's JavaScript; it carries the binding so results land in
     * this row.
     */
    inner class WebAppInterface(val binding: ItemTimelineBinding) {
        @JavascriptInterface
        fun htmlResult(result: String?) {
            // Bridge methods run on a WebView background thread, so parsing is posted to the main
            // looper, where items and views may be touched.
            Handler(Looper.getMainLooper()).post { parseJsonData(result, binding) }
        }
    }

    /**
     * The bridge is registered under AndroidInterface before the asset loads, so the page's script
     * can call htmlResult; JavaScript and DOM storage are enabled for it and caching is off.
     */
    private fun setupWebView(htmlData: String, binding: ItemTimelineBinding) {
        val webView = binding.timelineLiveWebView
        webView.addJavascriptInterface(WebAppInterface(binding), "AndroidInterface")
        val webSettings = webView.settings
        webSettings.domStorageEnabled = true
        webSettings.javaScriptEnabled = true// JavaScript enabled
        webView.webViewClient = NewDetailWebViewClient(htmlData)
        webView.webChromeClient = NewsDetailWebChromeClient()
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.loadUrl("file:///android_asset/index.html")
    }

    /**
     * Holds the Base64 body so it can be handed to the page once loading finishes.
     */
    private class NewDetailWebViewClient(var htmlData: String) : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            // Runs after each page finish in this WebView and passes the data to htmlParseAndroid,
            // wrapping the call in alert; NewsDetailWebChromeClient confirms that alert.
            view.loadUrl("javascript:alert(htmlParseAndroid('$htmlData'))")
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
        }
    }

    /**
     * Confirms javascript alerts and passes other events on.
     */
    private class NewsDetailWebChromeClient : WebChromeClient() {
        /**
         * Returning true marks the alert handled, so no dialog appears, and confirm lets the
         * page's script continue.
         */
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            result?.confirm()
            return true
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }

    /**
     * Expects an object with a Result array; each entry with a non-null type becomes zero or one
     * display item, entries without a type are skipped and unmatched types add nothing. Parts are
     * appended in array order, which is the order they show in the nested list.
     */
    private fun parseJsonData(stringJson: String?, binding: ItemTimelineBinding) {

        stringJson?.let { jsonString ->
            val jsonObject = JSONObject(jsonString)
            if (!jsonObject.isNull("Result")) {
                val jsonArray = jsonObject.getJSONArray("Result")

                for (i in 0..jsonArray.length() - 1) {
                    val jsonOfIndex = jsonArray.getJSONObject(i)

                    var type = ""
                    var value = ""

                    if (!jsonOfIndex.isNull("type")) {
                        type = jsonOfIndex.getString("type")
                        if (!jsonOfIndex.isNull("value")) {
                            value = jsonOfIndex.getString("value")
                        }

                        if (type == HtmlParseTagType.audio.toString()) {
                            items.add(WebViewDTO(value, isText = true, isAudio = true, fragment = fragment, videoId = null))
                        } else if (type == HtmlParseTagType.paragraph.toString() || type == HtmlParseTagType.span.toString() || type == HtmlParseTagType.header.toString()) {
                            // Bold markers become strong tags, so "****Hi!!!!" renders as
                            // "<strong>Hi</strong>"; only a raw value of exactly "<p> </p>" is
                            // dropped.
                            val valueWithStrongTags = value.replace("****", "<strong>").replace("!!!!", "</strong>")
                            val textDto = TextDTO(valueWithStrongTags)
                            if (value != "<p> </p>") {
                                items.add(textDto)
                            }
                        } else if (type == HtmlParseTagType.olli.toString() || type == HtmlParseTagType.ulli.toString()) {
                            val textDto = TextDTO(value)
                            items.add(textDto)
                        } else if (type == HtmlParseTagType.link.toString()) {
                            // A missing or null href is caught and leaves the link empty, while a
                            // missing imageSrc throws out of the whole parse.
                            var link = ""
                            try {
                                val linkCheck = jsonOfIndex.getString("href")
                                if (!linkCheck.isNullOrEmpty()) {
                                    link = jsonOfIndex.getString("href")
                                }
                            } catch (ex: Exception) {
                            }

                            val imageSrc = jsonOfIndex.getString("imageSrc")
                            // Only the last path segment is kept and prefixed with BASE_IMAGE_URL,
                            // so "a/b/photo.jpg" becomes BASE_IMAGE_URL plus "photo.jpg"; a value
                            // with no slash is used whole.
                            val splittedImageString: String = imageSrc.split("/").last()
                            items.add(LinkImageDTO(ImageUtil.BASE_IMAGE_URL + splittedImageString, link))
                        } else if (type == HtmlParseTagType.image.toString()) {
                            val src = jsonOfIndex.getString("src")
                            val splittedImageString: String = src.split("/").last()
                            items.add(ImageDTO(ImageUtil.BASE_IMAGE_URL + splittedImageString))
                        } else if (type == HtmlParseTagType.iframe.toString()) {
                            var source = jsonOfIndex.getString("src")
                            val regex = Regex("^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]")
                            if (regex.matches(source)) {
                                source = "<iframe src='$source' width='580' height='326' frameborder='0' scrolling='no' allow='autoplay; fullscreen' allowfullscreen></iframe>"
                            } else if (regex.matches(("http:$source"))) {
                                source = "<iframe src='https:$source' width='580' height='326' frameborder='0' scrolling='no' allow='autoplay; fullscreen' allowfullscreen></iframe>"
                            }
                            // An id is taken only when both the vid parameter and the embed path
                            // occur; "...embed/?vid=123&x=1" gives "123". The fetch result arrives
                            // through the flow collected in bind.
                            var vid = source.indexOf("vid=")
                            var src = source.indexOf("www.newsportal.example/video/embed/")
                            var videoId: String? = null
                            if (vid > -1 && src > -1) {
                                // The video id runs up to the next parameter or the end of the source
                                videoId = source.substring(vid + 4, source.indexOf("&", vid + 4).let { if (it > -1) it else source.length })
                                timeLineViewModel.fetchTimelineVideoUrl(videoId)
                            }

                            // Non-video iframes keep a null videoId, so the collector in bind
                            // never patches them.
                            items.add(WebViewDTO(source, isIframe = true, fragment = fragment, videoId = videoId))
                        } else if (type == HtmlParseTagType.instagram.toString()) {
                            items.add(WebViewDTO(value, isIframe = true, isInstagram = true, fragment = fragment, videoId = null))
                        } else if (type == HtmlParseTagType.twitter.toString()) {
                            items.add(WebViewDTO(value, isTwitter = true, fragment = fragment, videoId = null))
                        } else if (type == HtmlParseTagType.Content.toString()) {
                            val contents = jsonOfIndex.getString("contents")
                            val contentObjectType = object : TypeToken<List<ArticleContentModel>>() {}.type
                            val files = jsonOfIndex.getString("files")
                            val filesObjectType = object : TypeToken<List<Files>>() {}.type
                            val properties = jsonOfIndex.getString("properties")

                            val _relatedContentList = Gson().fromJson<List<ArticleContentModel>>(contents.decodeChars(), contentObjectType)

                            val _fileList = Gson().fromJson<List<Files>>(files.decodeChars(), filesObjectType).toMutableList()

                            val relatedProperties = Gson().fromJson(properties, RelatedProperties::class.java)

                            // Pads the file list so that every related content has a file entry
                            if (_fileList.size < _relatedContentList.size) {
                                // Indexing past the end throws and appends an empty entry instead:
                                // 3 contents with 1 file keep index 0 and append at indexes 1 and
                                // 2, ending with 3 files.
                                for (i in 0 until _relatedContentList.size) {
                                    try {
                                        if (_fileList[i] == null) {
                                            _fileList[i] = Files()
                                        }
                                    } catch (ex: java.lang.Exception) {
                                        _fileList.add(Files())
                                    }
                                }
                            }

                            // A related block is added only when both lists are non-empty.
                            if (!_relatedContentList.isNullOrEmpty())
                                if (_fileList.isNotEmpty()) {
                                    items.add(RelatedContentDTO(_relatedContentList, _fileList, relatedProperties))
                                }
                        } else if (type == HtmlParseTagType.Control.toString()) {
                            // Parsed like Content but with no padding and no emptiness check, so a
                            // control block is always added.
                            val controls = jsonOfIndex.getString("controls")
                            val controlsObjectType = object : TypeToken<List<ArticleControlModel>>() {}.type
                            val files = jsonOfIndex.getString("files")
                            val filesObjectType = object : TypeToken<List<Files>>() {}.type
                            val controlData = controls.decodeChars()
                            val properties = jsonOfIndex.getString("properties")

                            val _relatedControlList = Gson().fromJson<List<ArticleControlModel>>(controls.decodeChars(), controlsObjectType)
                            val _fileList = Gson().fromJson<List<Files>>(files.decodeChars(), filesObjectType).toMutableList()
                            val relatedProperties = Gson().fromJson(properties, RelatedProperties::class.java)

                            items.add(RelatedControlDTO(_relatedControlList, _fileList, relatedProperties))
                            Log.d("TAG", "parseJsonData: ")
                        }
                    }
                }
            }
        }

        // Runs once parsing ends, when the fragment is started; the layout manager and adapter are
        // reattached each time, and the list update is posted 200 ms later on the main thread.
        fragment?.lifecycleScope?.launchWhenStarted {
            binding.timelineNewsItems.layoutManager = AccessScrollLayoutManager(binding.root.context)
            (binding.timelineNewsItems.layoutManager as AccessScrollLayoutManager).setScrollEnabled(true)
            binding.timelineNewsItems.adapter = recyclerAdapter.adapter
            Handler(Looper.getMainLooper()).postDelayed({ recyclerAdapter.adapter.update(items) }, 200)
        }
    }

    // Replaces %uXXXX escapes with the characters they encode
    private fun String.decodeChars(): String {
        // Each pass finds the first %u, reads the next four characters as hex and replaces every
        // occurrence of that escape, then searches again from the start; "%u00E7a%u00E7" becomes
        // "çaç" in one pass. A short or non-hex escape throws, and the partly decoded string is
        // kept.
        var s = this
        try {
            var i = s.indexOf("%u", 0)
            while (i >= 0) {
                s = s.replace("%u" + s.substring(i + 2, i + 6), s.substring(i + 2, i + 6).toLong(16).toInt().toChar().toString())
                i = s.indexOf("%u", 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A completed loop leaves no %u escapes, so the fixed escape replacements only take effect
        // when the loop stopped on an exception.
        return s.replace("%7", "7")
            .replace("%u0131", "ı")
            .replace("%u0130", "İ")
            .replace("%u015F", "ş")
            .replace("%u015E", "Ş")
            .replace("%u011F", "ğ")
            .replace("%u011E", "Ğ")
            .replace("%u00F6", "ö")
            .replace("%u00D6", "Ö")
            .replace("%u00FC", "ü")
            .replace("%u00DC", "Ü")
            .replace("%u00E7", "ç")
            .replace("%u00C7", "Ç")
            .replace("%u2019", "'")
            .replace("%u2019", "'")
    }

    /**
     * Pauses the first audio element in each visible row whose item is an audio WebViewDTO; rows
     * are found by adapter position, must have a LinearLayout root, and any failure is swallowed.
     */
    private fun pauseAudio() {
        try {
            val layoutManager = (binding.timelineNewsItems.layoutManager as LinearLayoutManager)
            recyclerAdapter._adapter.items.withIndex()
                .filter { indexedValue -> indexedValue.value is WebViewDTO }
                .map { indexedValue -> indexedValue.index }
                .forEach {
                    if (it >= 0 && it < recyclerAdapter._adapter.items.size) {
                        if (layoutManager.findViewByPosition(it) != null) {
                            if ((recyclerAdapter._adapter.items[it] as WebViewDTO).isAudio) {
                                val viewHolder = layoutManager.findViewByPosition(it) as LinearLayout
                                viewHolder.findViewById<WebView>(R.id.webViewItem_webView).loadUrl("javascript:document.getElementsByTagName('audio')[0].pause()")
                            }
                        }
                    }
                }
        } catch (ex: Exception) {
        }
    }

    class HolderFactory @Inject constructor() : ViewHolderFactory {
        /**
         * Inflated without attaching to the parent, since RecyclerView attaches the row itself.
         */
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ItemTimelineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let { binding -> TimelineLiveViewHolder(binding) }
    }

    class BinderFactory @Inject constructor() : ViewHolderBinder {
        /**
         * Both casts throw if the adapter pairs this binder with another holder or item type.
         */
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            (holder as TimelineLiveViewHolder).bind(item as TimelineLiveDTO)
        }
    }

}
