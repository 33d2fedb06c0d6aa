// Stand-in for the Obsalio push SDK's action runner. A push, button, carousel item or popup carries an action whose
// "at" picks what happens: 0 (or none) opens the app, 1 opens "url" in a browser, 2 opens the deep link "dl",
// 3 shows the web content "url" in the popup activity, 6 asks for the notification permission.
package com.obsalio

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.JsonObject

class ActionManager(private val requestSender: RequestSender, private val logger: ObsalioLogger) {

    private fun type(action: JsonObject?) =
        action?.get(KEY_TYPE)?.takeIf { it.isJsonPrimitive }?.asInt ?: TYPE_OPEN_APP

    private fun string(action: JsonObject?, key: String) =
        action?.get(key)?.takeIf { it.isJsonPrimitive }?.asString

    fun performAction(context: Context, action: JsonObject?) {
        when (type(action)) {
            TYPE_URL -> open(context, string(action, KEY_URL))
            TYPE_DEEPLINK -> open(context, string(action, KEY_DEEPLINK))
            TYPE_WEB_CONTENT -> context.startActivity(
                ObsalioWebViewPopupActivity.newIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            TYPE_NOTIFICATION_PERMISSION -> context.startActivity(
                Intent(context, ObsalioActivityPushNotificationPermission::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            else -> openApp(context)
        }
    }

    /** Links open without the app's UI; any other action needs the app. */
    fun shouldHandleNotificationInBackground(action: JsonObject?) = type(action).let { it == TYPE_URL || it == TYPE_DEEPLINK }

    fun openApp(context: Context) {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun open(context: Context, link: String?) {
        if (link.isNullOrEmpty()) return openApp(context)
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            requestSender.sendLog("action", "No application can open $link")
        }
    }

    /** Shows the queued popup's web content ("url", or the markup "html") in the web view. */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun handleWebContent(webView: WebView, isPopup: Boolean, callback: ObsalioWebViewCallback, listener: WebActionListener?) {
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(WebAppInterface(webView.context, requestSender, listener, logger), "Obsalio")
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String) = callback.shouldOverrideUrlLoading(view, url)
            override fun onPageFinished(view: WebView, url: String) = callback.onPageLoaded(view, url)
            override fun onPageCommitVisible(view: WebView, url: String) = callback.onPageCommitVisible(view, url)
        }
        val action = if (isPopup) NMSDKModule.getStateManager().getPopup()?.action else null
        val html = string(action, "html")
        when {
            html != null -> webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            string(action, KEY_URL) != null -> webView.loadUrl(string(action, KEY_URL)!!)
            else -> logger.e("Web content has neither url nor html.")
        }
    }

    companion object {
        const val KEY_TYPE = "at"
        const val KEY_URL = "url"
        const val KEY_DEEPLINK = "dl"
        const val TYPE_OPEN_APP = 0
        const val TYPE_URL = 1
        const val TYPE_DEEPLINK = 2
        const val TYPE_WEB_CONTENT = 3
        const val TYPE_NOTIFICATION_PERMISSION = 6
    }
}
