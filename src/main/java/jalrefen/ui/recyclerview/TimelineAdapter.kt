/*
 * Binds each live-timeline entry to a row showing its time, title and connector lines, and renders
 * the entry's HTML body through a WebView page loaded from the app's assets. The body is cleaned,
 * wrapped with the adapter's id into JSON, Base64-encoded, and passed to the page's
 * htmlParseAndroid function once the page finishes loading. The page's parsed output comes back as
 * JSON through the AndroidInterface bridge. parseJsonData turns that JSON into typed DTOs and
 * installs a nested adapter on the row's inner RecyclerView. The context captured when view
 * holders are created is read later when that nested list is set up.
 */
package jalrefen.ui.recyclerview

import android.content.Context
import android.net.http.SslError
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

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import jalrefen.mobil.component.databinding.ItemTimelineBinding
import jalrefen.mobil.core.enums.HtmlParseTagType
import jalrefen.mobil.core.utils.AccessScrollLayoutManager
import jalrefen.mobil.core.utils.ImageUtil
import jalrefen.mobil.data.response.dataclasses.Files
import jalrefen.mobil.data.response.dataclasses.LiveContents
import jalrefen.ui.model.ArticleContentModel
import jalrefen.ui.model.ArticleControlModel
import jalrefen.ui.model.ImageDTO
import jalrefen.ui.model.LinkImageDTO
import jalrefen.ui.model.RelatedContentDTO
import jalrefen.ui.model.RelatedControlDTO
import jalrefen.ui.model.RelatedProperties
import jalrefen.ui.model.TextDTO
import jalrefen.ui.model.WebViewDTO

import java.lang.reflect.Type

import org.json.JSONObject

class TimelineAdapter : RecyclerView.Adapter<TimelineAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemTimelineBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Set from the parent in onCreateViewHolder and read only in parseJsonData's posted block to
     * build the inner layout manager; it stays null until the first holder is created.
     */
    private var context: Context? = null

    /**
     * A plain var, so assigning a new list does not notify the RecyclerView by itself.
     */
    var items: List<LiveContents> = listOf()
    /**
     * Sent as "ContentId" alongside every row's HTML.
     */
    var id: String = ""
    /**
     * Handed to every WebViewDTO built for iframe, Instagram and Twitter entries; it may be null.
     */
    var fragment: Fragment? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemTimelineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The conversion yields null only when the entry text or the id is null, and then this
        // bind does not reload the row's WebView.
        contentToBase64(items[position].text, id)?.let {
            setupWebView(it, holder.binding)
        }

        holder.binding.run {
            timelineTimeText.text = items[position].inputTime
            timelineTitle.text = items[position].title
            // The first row hides its top line but keeps the space (INVISIBLE), and the last row
            // removes its bottom line (GONE). A single-item list does both.
            timelineTopLine.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
            timelineBottomLine.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
        }
    }

    /**
     * Strips CR/LF, turns &nbsp; into a space and &lt;/&gt; back into angle brackets, then builds
     * {"HtmlText":…,"ContentId":…}. For example, text "a\nb" with id "5" gives
     * {"HtmlText":"ab","ContentId":"5"} before encoding. Base64 output contains no quote
     * characters, so it can sit inside the single-quoted JavaScript argument built in
     * onPageFinished.
     */
    private fun contentToBase64(text: String?, id: String?): String? {
        text?.let { t ->
            id?.let { ci ->
                val htmlText = t
                    .replace("\n", "")
                    .replace("\r", "")
                    .replace("&nbsp;", " ")
                    .replace("<p>&nbsp;</p>", " ")
                    .replace("&lt;", "<")
                    .replace("&gt;", ">")
                    .replace("a href=\\\"/&lt;iframe", "<iframe")
                // JSONObject escapes quotes and backslashes in the HTML, so the payload stays
                // valid JSON for the page script.
                val jsonObject = JSONObject()
                jsonObject.put("HtmlText", htmlText)
                jsonObject.put("ContentId", ci)
                val jsonText: String = jsonObject.toString()

                val bytes: ByteArray = jsonText.toByteArray(Charsets.UTF_8)
                return Base64.encodeToString(bytes, Base64.DEFAULT)
            }
        }
        return null
    }

    /**
     * Runs on every bind. The bridge object and both clients must be in place before loadUrl,
     * because a JavaScript interface is injected only into pages loaded after it is added.
     * LOAD_NO_CACHE makes each bind load the asset page again.
     */
    private fun setupWebView(htmlData: String, binding: ItemTimelineBinding) {
        binding.timelineLiveWebView.run {
            addJavascriptInterface(WebAppInterface(binding), "AndroidInterface")
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            // The client holds this row's payload and feeds it to the page when loading finishes.
            webViewClient = NewDetailWebViewClient(htmlData)
            webChromeClient = NewsDetailWebChromeClient()
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
            settings.renderPriority = WebSettings.RenderPriority.HIGH;
            settings.cacheMode = WebSettings.LOAD_NO_CACHE;
            // Starts the chain: onPageFinished calls htmlParseAndroid with the payload, and the
            // page reports back through AndroidInterface.htmlResult.
            loadUrl("file:///android_asset/index.html")
        }
    }

    inner class WebAppInterface(val binding: ItemTimelineBinding) {
        @JavascriptInterface
        fun htmlResult(result: String?) {
            parseJsonData(result, binding)
        }
    }

    /**
     * Expects {"Result":[{"type":…,"value":…,…}]}. Entries keep their order, entries without
     * "type" are skipped, and unmatched types are ignored. If jsonData is null or "Result" is
     * null, an empty list is still installed on the row.
     */
    private fun parseJsonData(jsonData: String?, binding: ItemTimelineBinding) {
        val list: MutableList<Any> = mutableListOf()
        jsonData?.let { data ->
            val jsonObject = JSONObject(data)
            if (!jsonObject.isNull("Result")) {
                val jsonArray = jsonObject.getJSONArray("Result")


                for (i in 0 until jsonArray.length()) {
                    val innerJsonObject = jsonArray.getJSONObject(i)
                    if (!innerJsonObject.isNull("type")) {
                        val type = innerJsonObject.getString("type")
                        // A missing or null "value" becomes an empty string.
                        val text = if (innerJsonObject.isNull("value")) {
                            ""
                        } else {
                            innerJsonObject.getString("value")
                        }

                        if (type == HtmlParseTagType.paragraph.toString() ||
                            type == HtmlParseTagType.span.toString() ||
                            type == HtmlParseTagType.header.toString()
                        ) {
                            // The page marks bold runs with four asterisks and four exclamation
                            // marks. For example, "****Hi!!!! there" becomes "<strong>Hi</strong>
                            // there".
                            val content = text
                                .replace("****", "<strong>")
                                .replace("!!!!", "</strong>")
                            val textDto = TextDTO(content)
                            // Compares against the unmodified text, so only the exact string "<p>
                            // </p>" is dropped.
                            if (text != "<p> </p>") {
                                list.add(textDto)
                            }

                        } else if (type == HtmlParseTagType.olli.toString() ||
                            type == HtmlParseTagType.ulli.toString()
                        ) {
                            // List items are kept verbatim, including empty ones.
                            list.add(TextDTO(text))
                        } else if (type == HtmlParseTagType.link.toString()) {
                            var link = ""
                            // "href" is optional: getString throws when the key is missing, the
                            // catch leaves link as "", and an empty href also yields "".
                            try {
                                link =
                                    if (!innerJsonObject.getString("href").isNullOrEmpty()) {
                                        innerJsonObject.getString("href")
                                    } else {
                                        ""
                                    }
                            } catch (e: Exception) {

                            }
                            // "imageSrc" is required. Only its last path segment is appended to
                            // ImageUtil.BASE_IMAGE_URL, so "a/b/pic.jpg" becomes BASE_IMAGE_URL +
                            // "pic.jpg". A value with no slash is used whole.
                            val imageSrc = innerJsonObject.getString("imageSrc")
                            val item = imageSrc.split("/").last()
                            val imageurl = ImageUtil.BASE_IMAGE_URL + item
                            list.add(LinkImageDTO(imageurl, link))
                        } else if (type == HtmlParseTagType.image.toString()) {
                            // Same rewrite as for link images: only the file name after the last
                            // slash is kept.
                            val src = innerJsonObject.getString("src")
                            val item = src.split("/").last()
                            val imageurl = ImageUtil.BASE_IMAGE_URL + item
                            list.add(ImageDTO(imageurl))
                        } else if (type == HtmlParseTagType.iframe.toString()) {

                            var src = innerJsonObject.getString("src")

                            //regex to check if the src url is a valid url
                            val urlRegex =
                                "^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]"
                                    .toRegex()
                            src = if (urlRegex.matches(src)) {
                                "<iframe src='" + src + "' " +
                                        "width='580' height='326' frameborder='0'" +
                                        " scrolling='no' allow='autoplay; fullscreen' allowfullscreen></iframe>"
                            } else if (urlRegex.matches("http:$src")) {
                                "<iframe src='http:" + src + "' " +
                                        "width='580' height='326' frameborder='0'" +
                                        " scrolling='no' allow='autoplay; fullscreen' allowfullscreen></iframe>"
                            } else {
                                src
                            }
                            // An id is taken only when the text contains both "vid=" and the embed
                            // path. It runs from after "vid=" up to the first &, ' or ". For
                            // example, "…video/embed/?vid=123&x=1" gives "123", and inside a
                            // wrapped iframe the closing quote ends it.
                            var videoId: String? = null
                            // get video id if url contains iframe and videoId
                            val start = src.indexOf("vid=")
                            val end = src.indexOf("www.jalrefen.com.tr/video/embed/")
                            if (start > -1 && end > -1) {
                                videoId = src.substring(start + 4).takeWhile { it != '&' && it != '\'' && it != '"' }
                                Log.d("videoid", "$videoId")
                            }
                            // Every iframe entry is flagged as video, whether or not an id was
                            // found.
                            list.add(
                                WebViewDTO(
                                    htmlTags = src,
                                    fragment = fragment,
                                    isVideo = true,
                                    videoUrl = videoId
                                )
                            )
                        }else if(type == HtmlParseTagType.instagram.toString()) {
                            // The Instagram entry's "value" markup is used directly, flagged as
                            // both video and Instagram.
                            list.add(
                                WebViewDTO(
                                    htmlTags = text,
                                    fragment = fragment,
                                    isVideo = true,
                                    isInstagram = true,
                                )
                            )
                        } else if (type == HtmlParseTagType.twitter.toString()) {
                            // The Twitter entry's "value" markup is used directly, flagged as
                            // Twitter.
                            list.add(
                                WebViewDTO(
                                    htmlTags = text,
                                    fragment = fragment,
                                    isTwitter = true
                                )
                            )
                        }else if (type == HtmlParseTagType.Content.toString()) {
                            // "contents" and "files" hold %u-escaped JSON that decodeChars
                            // unescapes before Gson parses it. "properties" is parsed as is. A
                            // missing key makes getString throw.
                            val contents = innerJsonObject.getString("contents")
                            val contentsType: Type = object : TypeToken<List<ArticleContentModel?>?>() {}.type

                            val file = innerJsonObject.getString("files")
                            val userListType: Type = object : TypeToken<List<Files?>?>() {}.type

                            val properties = innerJsonObject.getString("properties")
                            var relatedContentList = Gson().fromJson<List<ArticleContentModel>>(
                                decodeChars(contents!!), contentsType
                            )
                            val files =
                                Gson().fromJson<List<Files?>>(decodeChars(file!!), userListType).toMutableList()
                            val relatedProperties =
                                Gson().fromJson(properties, RelatedProperties::class.java)

                            // When there are fewer files than contents, each index is visited. A
                            // null entry is replaced with an empty Files, and an index past the
                            // end throws, so the catch appends one. Contents of size 3 with files
                            // [null] give three empty Files. When files are not shorter, nulls
                            // stay as they are.
                            if (files.size < relatedContentList.size) {
                                for (j in relatedContentList.indices) {
                                    try {
                                        if (files[j] == null) {
                                            files[j] = Files()
                                        }
                                    }catch (e:Exception){
                                        files.add(Files())
                                    }

                                }
                            }
                            // The related-content block is added only when both the content list
                            // and the file list are non-empty.
                            if (relatedContentList != null && relatedContentList.isNotEmpty()) {
                                if (files != null && files.isNotEmpty()) {
                                    list.add(
                                        RelatedContentDTO(
                                            relatedContentList,
                                            files,
                                            relatedProperties!!
                                        )
                                    )
                                }
                            }

                        }else if (type == HtmlParseTagType.Control.toString()){
                            // Same decoding and parsing as Content, but files are not padded and
                            // the block is added without an emptiness check.
                            val control = innerJsonObject.getString("controls")
                            val controlsType: Type = object : TypeToken<List<ArticleControlModel?>?>() {}.type

                            val file = innerJsonObject.getString("files")
                            val userListType: Type = object : TypeToken<List<Files?>?>() {}.type

                            decodeChars(control)
                            val properties = innerJsonObject.getString("properties")

                            val relatedControlList = Gson().fromJson<List<ArticleControlModel>>(
                                decodeChars(control!!), controlsType
                            )
                            val files =
                                Gson().fromJson<List<Files?>>(decodeChars(file!!), userListType).toMutableList()
                            val relatedProperties =
                                Gson().fromJson(properties, RelatedProperties::class.java)
                            list.add(
                                RelatedControlDTO(
                                    relatedControlList!!,
                                    files,
                                    relatedProperties!!
                                )
                            )
                            Log.d("TAG", "parseJsonData: ")
                        }
                    }
                }
            }
        }

        // The DTO list is handed to the nested adapter's update here, on the bridge thread. Only
        // the view changes are posted.
        val adapter = NorlavikRecyclerViewAdapter()
        adapter.adapter.update(list)
        val pagerAdapter = adapter.adapter

        // Posting moves the layout manager and adapter assignment onto the UI thread, because
        // htmlResult is not called there.
        binding.timelineNewsItems.post {
            binding.timelineNewsItems.run {
                // Uses the context captured in onCreateViewHolder rather than the view's own.
                layoutManager = AccessScrollLayoutManager(this@TimelineAdapter.context)
                (binding.timelineNewsItems.layoutManager as AccessScrollLayoutManager).setScrollEnabled(
                    true
                )
                this.adapter = pagerAdapter
            }
        }

    }

    /**
     * Confirming every alert and returning true suppresses the dialog. This matters because
     * onPageFinished wraps the parse call in alert(), and the script would otherwise wait on the
     * user.
     */
    private class NewsDetailWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)

        }

        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            result?.confirm()
            return true
        }
    }

    /**
     * Holds one row's Base64 payload for the lifetime of that row's current load.
     */
    private class NewDetailWebViewClient(var htmlData: String) : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {

            // Runs the parse for each finished page load. The payload is embedded between single
            // quotes, and the alert is swallowed by NewsDetailWebChromeClient.
            view.loadUrl("javascript:alert(htmlParseAndroid('${htmlData}'))")

        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // The default WebViewClient handling cancels the load on an SSL error.
            super.onReceivedSslError(view, handler, error)
        }
    }

    /**
     * Replaces each %uXXXX escape with its UTF-16 character, then applies a fixed chain of
     * replacements to the result.
     */
    private fun decodeChars(str: String): String {
        var cnvs_text = str
        try {
            var p = cnvs_text.indexOf("%u")
            var st: String
            var unchar: Long
            // replace every %uXXXX escape with the character it encodes
            while (p >= 0) {
                st = cnvs_text.substring(p + 2, p + 6)
                // The four characters are read as hex, so "015F" gives 351, which is 'ş'.
                unchar = st.toLong(16)
                cnvs_text = cnvs_text.replace("%u" + st, unchar.toInt().toChar().toString())
                p = cnvs_text.indexOf("%u")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The chained replacements turn "%7" into "7" and map the listed Turkish-letter and
        // right-quote escapes, covering any the loop left behind after stopping early.
        return cnvs_text.replace("%7", "7").replace("%u0131", "ı").replace("%u0130", "İ")
            .replace("%u015F", "ş")
            .replace("%u015E", "Ş").replace("%u011F", "ğ").replace("%u011E", "Ğ")
            .replace("%u00F6", "ö")
            .replace("%u00D6", "Ö").replace("%u00FC", "ü").replace("%u00DC", "Ü")
            .replace("%u00E7", "ç")
            .replace("%u00C7", "Ç").replace("%u2019", "\'").replace("%u2019", "\'")
    }
}
