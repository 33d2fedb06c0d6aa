/*
 * Collects analytics events (page views, page durations, breadcrumbs, zones, user ids, page events
 * and news articles) and sends each one on its own through the API's insight call. Each event is
 * wrapped in a Request<InputDataRequest>, put in a one-item BaseRequest list and enqueued without
 * looking at the response. setup must run first: it fixes the device id, language and project id
 * and builds the API, and any call that reaches apiKit before then throws IllegalStateException.
 * pageView keeps the current PageViewInfo, so each new page view first reports how long the
 * previous page lasted and names it as the referrer.
 */
package com.tortaren.dmpclient

import android.app.Activity
import android.app.Application
import com.tortaren.dmpclient.extensions.heightPixels
import com.tortaren.dmpclient.extensions.widthPixels
import com.tortaren.dmpclient.helper.PreferencesHelper
import com.tortaren.dmpclient.helper.Session
import com.tortaren.dmpclient.requests.BreadcrumbRequest
import com.tortaren.dmpclient.requests.NewsArticle
import com.tortaren.dmpclient.requests.NewsArticleRequest
import com.tortaren.dmpclient.requests.PageDurationRequest
import com.tortaren.dmpclient.requests.PageEventRequest
import com.tortaren.dmpclient.requests.PageViewRequest
import com.tortaren.dmpclient.requests.UserAuthRequest
import com.tortaren.dmpclient.requests.ZoneTrackerRequest
import com.tortaren.dmpclient.requests.base.BaseRequest
import com.tortaren.dmpclient.requests.base.InputDataRequest
import com.tortaren.dmpclient.requests.base.PageViewInfo
import com.tortaren.dmpclient.requests.base.Request
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

object DMP {

    /**
     * Both are lateinit and set only in setup, so reading them before setup throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var projectId: String
    internal lateinit var deviceId: String

    internal var language = "tr"
    var frameworkVersion = 1
    /**
     * Evaluated once, when the object is first used; none of the code here changes it afterwards.
     */
    var sessionId: String = Session.getId()

    var pageViewInfo: PageViewInfo? = null
    var pageViewRequest: PageViewRequest? = null
    /**
     * These initializers run while pageViewRequest is still null, so both URLs start as null and
     * only get values in pageView.
     */
    var pageViewURL: String? = pageViewRequest?.url
    var pageCanonicalURL: String? = pageViewRequest?.canonicalUrl ?: pageViewRequest?.url
    private var sharedApi: API? = null
    /**
     * Throws until setup has assigned sharedApi, so every event method fails fast if setup was
     * skipped.
     */
    private val apiKit: API
        get() = sharedApi ?: throw IllegalStateException(API_KIT_NOT_INITIALIZED_MESSAGE)

    /**
     * A device id is created only when PreferencesHelper returns null or empty, so later setups
     * reuse the stored id; each call also replaces the API instance.
     */
    fun setup(app: Application, projectId: String, url: String, enableLogging: Boolean = false, language: String = "tr") {
        PreferencesHelper(app).let {
            if (it.getDeviceId().isNullOrEmpty()) {
                it.setDeviceId(UUID.randomUUID().toString())
            }
            this.language = language
            // Falls back to an empty string if the helper still returns null after the write
            // above.
            deviceId = it.getDeviceId() ?: ""
            this.projectId = projectId
        }
        sharedApi = API().apply { setUrl(url) }
        apiKit.setLoggingEnabled(enableLogging)
        apiKit.createDMPApi()
    }

    /**
     * Hands the position straight to the API rather than sending an insight request.
     */
    fun scrollPosition(position: Int) {
        apiKit.scrollPosition(position)
    }

    /**
     * Returns the PageViewInfo now in effect, which is either the one passed in or a new pair of
     * random UUIDs.
     */
    fun pageView(activity: Activity, pageView: PageViewRequest, info: PageViewInfo?): PageViewInfo {
        // Captured before the overwrite below so that the referrer fields point to the previous
        // page.
        val oldInfo = pageViewInfo
        // Must run before pageViewRequest and the URLs are replaced, because pageDuration reads
        // pageViewURL and pageCanonicalURL, which still belong to the previous page at this point.
        callPageDurationRequestIfNeeded()
        pageViewRequest = pageView
        pageCanonicalURL = pageView.canonicalUrl ?: pageView.url
        pageViewURL = pageView.url
        pageViewInfo = if (info != null) info else PageViewInfo(UUID.randomUUID().toString(), UUID.randomUUID().toString())
        pageView.viewId = pageViewInfo?.viewId ?: ""
        pageView.pageViewId = pageViewInfo?.pageViewId ?: ""
        pageView.screenWidth = activity.widthPixels()
        pageView.screenHeight = activity.heightPixels()
        // For example, a width of 1080 and a height of 1920 give "1080x1920".
        pageView.screenResolution = "${pageView.screenWidth}x${pageView.screenHeight}"
        // On the first page view oldInfo is null, so both referrer ids are sent as null.
        pageView.referrerViewId = oldInfo?.viewId
        pageView.referrerPageViewId = oldInfo?.pageViewId
        Request<InputDataRequest>().apply {
            init(pageView)
            // If getDmpAPI returns null, the safe call skips the send and nothing is reported.
            apiKit.getDmpAPI()?.insight(BaseRequest(listOf(this))).let {
                // Responses are not processed; requests are fire-and-forget.
                it?.enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
                })
            }
        }
        // Cannot be null here, since it was assigned just above.
        return pageViewInfo!!
    }

    /**
     * Does nothing before the first page view. Otherwise it sends the whole seconds since
     * pageViewInfo.date, truncated: 95,400 ms elapsed gives 95.
     */
    private fun callPageDurationRequestIfNeeded() {
        pageViewInfo?.let { pageViewInfo ->
            val duration = TimeUnit.MILLISECONDS.toSeconds(Date().time - pageViewInfo.date.time).toInt()
            pageDuration(duration)
        }
    }

    /**
     * Only the first level is required. The unused levels default to null and are passed through
     * unchanged.
     */
    fun breadcrumb(
            breadcrumb1: String,
            breadcrumb2: String? = null,
            breadcrumb3: String? = null,
            breadcrumb4: String? = null,
            breadcrumb5: String? = null,
            breadcrumb6: String? = null,
            breadcrumb7: String? = null,
            breadcrumb8: String? = null,
            breadcrumb9: String? = null,
            breadcrumb10: String? = null
    ) {
        val inputRequest = BreadcrumbRequest(
                breadcrumb1 = breadcrumb1,
                breadcrumb2 = breadcrumb2,
                breadcrumb3 = breadcrumb3,
                breadcrumb4 = breadcrumb4,
                breadcrumb5 = breadcrumb5,
                breadcrumb6 = breadcrumb6,
                breadcrumb7 = breadcrumb7,
                breadcrumb8 = breadcrumb8,
                breadcrumb9 = breadcrumb9,
                breadcrumb10 = breadcrumb10
        )
        Request<InputDataRequest>().apply {
            init(inputRequest)
            apiKit.getDmpAPI()?.insight(BaseRequest(listOf(this))).let {
                it?.enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
                })
            }
        }
    }

    /**
     * An empty postUrl is sent when no page URL is known. The canonical URL falls back to the page
     * URL, which may itself be null.
     */
    private fun pageDuration(duration: Int) {
        val inputRequest = PageDurationRequest(
                postUrl = pageViewURL ?: "",
                postCanonicalUrl = pageCanonicalURL ?: pageViewURL,
                duration = duration
        )
        Request<InputDataRequest>().apply {
            init(inputRequest)
            apiKit.getDmpAPI()?.insight(BaseRequest(listOf(this))).let {
                it?.enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
                })
            }
        }
    }

    /**
     * The type argument becomes zoneId and value becomes zone.
     */
    fun trackZone(type: String, value: String) {
        val inputRequest = ZoneTrackerRequest(
                zoneId = type,
                zone = value
        )
        Request<InputDataRequest>().apply {
            init(inputRequest)
            apiKit.getDmpAPI()?.insight(BaseRequest(listOf(this))).let {
                it?.enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
                })
            }
        }
    }

    /**
     * The id is sent in the request's value field, alongside its type.
     */
    fun trackUser(type: String, id: String) {
        val inputRequest = UserAuthRequest(
                type = type,
                value = id
        )
        Request<InputDataRequest>().apply {
            init(inputRequest)
            apiKit.getDmpAPI()?.insight(BaseRequest(listOf(this))).let {
                it?.enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
                })
            }
        }
    }

    /**
     * All four fields are required, non-null strings that are passed through as given.
     */
    fun pageEvent(category: String, action: String, label: String, value: String) {
        val inputRequest = PageEventRequest(
                category = category,
                action = action,
                label = label,
                value = value
        )
        Request<InputDataRequest>().apply {
            init(inputRequest)
            apiKit.getDmpAPI()?.insight(BaseRequest(listOf(this))).let {
                it?.enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
                })
            }
        }
    }

    fun newsArticle(article: NewsArticle) {
        // Converts the dates to epoch seconds by truncation, for example 1,700,000,000,123 ms
        // gives 1,700,000,000. A missing date is sent as 0.
        val datePublished = TimeUnit.MILLISECONDS.toSeconds(article.datePublished?.time ?: 0L)
        val dateModified = TimeUnit.MILLISECONDS.toSeconds(article.dateModified?.time ?: 0L)
        val inputRequest = NewsArticleRequest(
                newsUrl = article.newsUrl,
                headline = article.headline,
                description = article.description,
                section = article.section,
                author1 = article.author1,
                author2 = article.author2,
                author3 = article.author3,
                image1 = article.image1,
                image2 = article.image2,
                image3 = article.image3,
                keywords = article.keywords,
                info = article.info,
                datePublished = datePublished,
                dateModified = dateModified,
                wordCount = article.wordCount
        )
        Request<InputDataRequest>().apply {
            init(inputRequest)
            apiKit.getDmpAPI()?.insight(BaseRequest(listOf(this))).let {
                it?.enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
                })
            }
        }
    }

    /**
     * The text of the exception thrown by apiKit when setup has not run.
     */
    private const val API_KIT_NOT_INITIALIZED_MESSAGE = "Api not initialized. Did you enabled from Application"
}
