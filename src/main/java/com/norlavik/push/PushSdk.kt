package com.norlavik.push

import com.norlavik.push.exception.NotInitializeException
import com.norlavik.push.model.ErrorResponse
import com.norlavik.push.model.NotificationsResponse
import com.norlavik.push.model.RegisterRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.TimeZone

/**
 * The push service's client: registers the device's token with its topics and settings, updates
 * the user behind it, marks pushes as received and clicked, and lists the device's pushes. Calls
 * run in the background; init must come first. The base URL is the setting "norlavik.push.url".
 */
object PushSdk {
    private const val BASE_URL = "https://push.norlavik.example/"
    private const val PLATFORM_ANDROID = 2

    @JvmStatic
    var projectId: String = ""
        private set

    private var retrofit: Retrofit? = null

    @JvmStatic
    fun init(projectId: String) {
        this.projectId = projectId
    }

    private fun api(): ApiService {
        if (projectId.isEmpty()) throw NotInitializeException("PushSdk.init was not called")
        val baseUrl = System.getProperty("norlavik.push.url", BASE_URL)
        var r = retrofit
        if (r == null || r.baseUrl().toString() != baseUrl) {
            r = Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
            retrofit = r
        }
        return r!!.create(ApiService::class.java)
    }

    @JvmStatic
    fun register(token: String, topics: List<String>?, params: Map<String, String>?, allowed: Boolean?, callback: RegisterCallback?) {
        val request = RegisterRequest(topics, null, token, token, PLATFORM_ANDROID, allowed, TimeZone.getDefault().id, params)
        api().register(request = request).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) callback?.onSuccess() else callback?.onError()
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                callback?.onError()
            }
        })
    }

    /** Registers the token again, now with the signed-in user's id as its member. */
    @JvmStatic
    fun updateUserData(topics: List<String>?, token: String?, userId: String?, allowed: Boolean?, extras: Map<String, String>?) {
        val request = RegisterRequest(topics, userId, token, token, PLATFORM_ANDROID, allowed, TimeZone.getDefault().id, extras)
        api().register(request = request).enqueue(ignore())
    }

    @JvmStatic
    fun markAsReceived(notificationId: String?, token: String?) {
        api().markReceived(deviceToken = token ?: "", notificationId = notificationId ?: "").enqueue(ignore())
    }

    @JvmStatic
    fun markAsClicked(notificationId: String?, token: String?) {
        api().markAsClicked(deviceToken = token ?: "", notificationId = notificationId ?: "").enqueue(ignore())
    }

    @JvmStatic
    fun getNotifications(externalDeviceId: String, token: String, callback: NotificationCallback) {
        api().pushList(externalDeviceId = externalDeviceId, deviceToken = token).enqueue(object : Callback<NotificationsResponse> {
            override fun onResponse(call: Call<NotificationsResponse>, response: Response<NotificationsResponse>) {
                val body = response.body()
                if (body != null) callback.onSuccess(body) else callback.onError(ErrorResponse(response.message()))
            }

            override fun onFailure(call: Call<NotificationsResponse>, t: Throwable) {
                callback.onError(ErrorResponse(t.message ?: t.toString()))
            }
        })
    }

    private fun <T> ignore() = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {}
        override fun onFailure(call: Call<T>, t: Throwable) {}
    }
}
