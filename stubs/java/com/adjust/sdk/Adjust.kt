// Stand-in for the Adjust SDK (com.adjust.sdk, served 5.0.1 refuses the placeholder app token, sends only to https
// hosts and so can't be pointed at the local server): the members the app calls. It keeps the configuration, the
// push token and the install referrer, and resolves a deep link as Adjust does, with an sdk_click sent to the
// setting adjust.url (default Adjust's own host): the answer's resolved_click_url, a short link's long form or the
// link itself, goes to the caller on the main thread. Sessions, events and attribution are not tracked.
package com.adjust.sdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

object Adjust {
    internal var config: AdjustConfig? = null
    internal var pushToken: String? = null
    internal var referrer: String? = null

    @JvmStatic fun initSdk(config: AdjustConfig) { this.config = config }

    @JvmStatic fun onResume() {}

    @JvmStatic fun onPause() {}

    @JvmStatic fun isEnabled(context: Context, listener: OnIsEnabledListener) = listener.onIsEnabledRead(config != null)

    /** The adid is given by Adjust's answer to a session, which is not sent. */
    @JvmStatic fun getAdid(listener: OnAdidReadListener) = listener.onAdidRead(null)

    @JvmStatic fun setPushToken(token: String, context: Context) { pushToken = token }

    @JvmStatic fun processAndResolveDeeplink(deeplink: AdjustDeeplink, context: Context?, callback: OnDeeplinkResolvedListener) {
        val url = System.getProperty("adjust.url", "https://app.adjust.com") + "/sdk_click"
        val form = mapOf("app_token" to config?.appToken.orEmpty(), "source" to "deeplink", "deeplink" to deeplink.url.toString(),
            "click_time" to System.currentTimeMillis().toString())
            .entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }
        Thread {
            try {
                val http = URL(url).openConnection() as HttpURLConnection
                http.requestMethod = "POST"
                http.doOutput = true
                http.outputStream.use { it.write(form.toByteArray()) }
                val resolved = JSONObject(http.inputStream.bufferedReader().readText()).optString("resolved_click_url", deeplink.url.toString())
                Handler(Looper.getMainLooper()).post { callback.onDeeplinkResolved(resolved) }
            } catch (e: Exception) {
                Log.w("Adjust", "sdk_click failed: $e")
            }
        }.start()
    }
}

class AdjustConfig(context: Context, internal val appToken: String, environment: String) {
    private var logLevel: LogLevel? = null
    private var processName: String? = null
    private var onDeferredDeeplinkResponseListener: OnDeferredDeeplinkResponseListener? = null

    fun setLogLevel(level: LogLevel) { logLevel = level }

    fun setProcessName(name: String) { processName = name }

    fun setOnDeferredDeeplinkResponseListener(listener: OnDeferredDeeplinkResponseListener) { onDeferredDeeplinkResponseListener = listener }

    companion object {
        const val ENVIRONMENT_SANDBOX = "sandbox"
        const val ENVIRONMENT_PRODUCTION = "production"
    }
}

class AdjustDeeplink(val url: Uri?)

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPPRESS }

fun interface OnIsEnabledListener { fun onIsEnabledRead(isEnabled: Boolean) }

fun interface OnAdidReadListener { fun onAdidRead(adid: String?) }

fun interface OnDeeplinkResolvedListener { fun onDeeplinkResolved(resolvedLink: String) }

fun interface OnDeferredDeeplinkResponseListener { fun launchReceivedDeeplink(deeplink: Uri): Boolean }

/** Keeps the install referrer of the broadcast. */
class AdjustReferrerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) { Adjust.referrer = intent.getStringExtra("referrer") }
}
