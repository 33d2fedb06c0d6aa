/*
 * Retrofit client for one POST endpoint, plus a helper that sends a scroll-depth event. API
 * collects the base URL and the logging flag, and createDMPApi builds OkHttp and Retrofit from
 * them. scrollPosition wraps one PageEventRequest in a Request and then a BaseRequest, and
 * enqueues it. Until createDMPApi has run the service is null, and nothing is sent.
 */
package com.tortaren.dmpclient

import com.tortaren.dmpclient.requests.PageEventRequest
import com.tortaren.dmpclient.requests.base.BaseRequest
import com.tortaren.dmpclient.requests.base.InputDataRequest
import com.tortaren.dmpclient.requests.base.Request
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The ingest service: every tracking call posts one BaseRequest to it.
 */
interface DmpApi {
    @POST("events")
    fun insight(@Body request: BaseRequest): Call<ResponseBody>
}

/**
 * Builds the ingest client. The ingest URL is a setting (system property "dmp.ingest.url"); the
 * URL the app passes to DMP.setup is its default.
 */
class API {
    private var url: String = ""
    private var loggingEnabled = false
    private var dmpApi: DmpApi? = null

    fun setUrl(url: String) {
        // The system property wins whenever it is set. The argument is used only when the property
        // is absent.
        this.url = System.getProperty(INGEST_URL_SETTING) ?: url
    }

    fun setLoggingEnabled(enabled: Boolean) {
        loggingEnabled = enabled
    }

    /**
     * Reads url and loggingEnabled at call time, so a later setter has no effect until this runs
     * again. Retrofit's baseUrl throws if the URL cannot be parsed or does not end in "/".
     */
    fun createDMPApi() {
        val client = OkHttpClient.Builder().apply {
            if (loggingEnabled) {
                // BODY level logs the headers and full bodies of every request and response.
                addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
            }
        }.build()
        dmpApi = Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(DmpApi::class.java)
    }

    fun getDmpAPI(): DmpApi? = dmpApi

    /**
     * Reports how far (25, 50, 75 or 100 percent) the current page has been scrolled.
     */
    fun scrollPosition(position: Int) {
        val event = PageEventRequest(
            category = "scroll",
            action = "depth",
            label = DMP.pageCanonicalURL ?: DMP.pageViewURL ?: "",
            value = position.toString()
        )
        Request<InputDataRequest>().apply {
            init(event)
            // Inside apply, this is the Request. init has already set its type and time before it
            // is wrapped. The send is asynchronous, and success and failure are both ignored.
            dmpApi?.insight(BaseRequest(listOf(this)))?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
            })
        }
    }

    companion object {
        const val INGEST_URL_SETTING = "dmp.ingest.url"
    }
}
