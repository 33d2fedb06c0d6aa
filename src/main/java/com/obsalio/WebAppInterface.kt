/*
 * Lets JavaScript in a web widget trigger native actions by passing a JSON string to
 * executeNativeByEvent. The eventType field picks the action: open a deeplink or URL, send the
 * user to the store page for a forced update, close the web view, or handle the
 * background-location prompt. Links go to the app's nmWebWidgetCallbacks when app_manage is true
 * and callbacks are set, and otherwise open through ACTION_VIEW intents. Closing clears web
 * storage and cookies before telling the listener. Bad input and failures are reported through
 * requestSender and the logger instead of being thrown.
 */
package com.obsalio

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebStorage

import org.json.JSONObject

@Suppress("unused")
class WebAppInterface
    (
    var mContext: Context,
    var requestSender: RequestSender,
    var listener: WebActionListener?,
    var logger: ObsalioLogger
) {
    companion object {
        const val KEY_EVENT_TYPE = "eventType"
        const val KEY_APP_MANAGE = "app_manage"
        const val KEY_URL = "url"
        const val KEY_DEEPLINK = "deeplink"
        const val KEY_ACTION = "actionType"

        const val EVENT_OPEN_DEEPLINK = "open_deeplink"
        const val EVENT_OPEN_URL = "open_url"
        const val EVENT_CLOSE_WEB_VIEW = "close_webview"
        const val EVENT_FORCE_UPDATE = "force_update"
        const val EVENT_BG_LOCATION_PROMPT = "bg_location_prompt"

        const val ACTION_ALLOW = "allow"
        const val ACTION_DISMISS = "dismiss"
    }

    // Runs when page script calls it through the JavaScript bridge; every exception is caught
    // here, so none reaches the page.
    @JavascriptInterface
    fun executeNativeByEvent(jsonData: String) {
        // This is the default message, used when eventType is missing or parsing fails; branches
        // overwrite it before reporting their own problem.
        var logMsg = "Invalid json received from template. (executeNativeByEvent)"
        try {
            val json = JSONObject(jsonData)

            // app_manage falls back to false when it is absent or cannot be read as a boolean, so
            // the SDK opens links itself unless the page asks otherwise.
            val isAppManage = if (json.has(KEY_APP_MANAGE)) {
                try {
                    json.getBoolean(KEY_APP_MANAGE)
                } catch (e: Exception) {
                    false
                }
            } else {
                false
            }

            if (json.has(KEY_EVENT_TYPE)) {
                when (json.getString(KEY_EVENT_TYPE)) {
                    EVENT_OPEN_DEEPLINK -> {
                        if (json.has(KEY_DEEPLINK)) {
                            val deeplink = json.getString(KEY_DEEPLINK)
                            // The callbacks take over only when they are set and app_manage is
                            // true.
                            if (Obsalio.nmWebWidgetCallbacks != null && isAppManage) {
                                logger.i("Deeplink was handled by the app!")
                                Obsalio.nmWebWidgetCallbacks.onDeeplinkTriggered(deeplink)
                            } else {
                                openDeeplink(deeplink)
                            }
                        } else {
                            logMsg = "Missing deeplink key! (executeNativeByEvent)"
                            requestSender.sendLog("webWidget", logMsg)
                        }
                    }
                    EVENT_OPEN_URL -> {
                        if (json.has(KEY_URL)) {
                            val url = json.getString(KEY_URL)
                            if (Obsalio.nmWebWidgetCallbacks != null && isAppManage) {
                                logger.i("Url was handled by the app!")
                                Obsalio.nmWebWidgetCallbacks.onOpenUrlTriggered(url)
                            } else {
                                openWebUrl(url)
                            }
                        } else {
                            logMsg = "Missing url key! (executeNativeByEvent)"
                            requestSender.sendLog("webWidget", logMsg)
                        }
                    }
                    EVENT_FORCE_UPDATE -> {
                        executeForceUpdate()
                    }
                    EVENT_CLOSE_WEB_VIEW -> {
                        closeWebview()
                    }
                    EVENT_BG_LOCATION_PROMPT -> {
                        // json.get returns the raw value, so only a string equal to allow or
                        // dismiss matches; any other actionType does nothing before the close.
                        if (json.has(KEY_ACTION) && json.get(KEY_ACTION) == ACTION_ALLOW) {
                            logger.d("Background permission widget allow was clicked.")
                            mContext.startActivity(ObsalioActivityPermission.newIntent(mContext, ObsalioActivityPermission.BACKGROUND_LOCATION_PERMISSION))
                        } else if (json.has(KEY_ACTION) && json.get(KEY_ACTION) == ACTION_DISMISS) {
                            logger.d("Background permission widget dismiss was clicked.")
                        }
                        // The web view closes after allow, dismiss, or any other actionType.
                        closeWebview()
                    }
                    else -> {
                        logMsg =
                            "Invalid key received from template. (executeNativeByEvent)"
                        requestSender.sendLog("webWidget", logMsg)
                    }
                }
            } else {
                // A payload with no eventType key reports the default invalid-json message.
                requestSender.sendLog("webWidget", logMsg)
            }
        } catch (e: Exception) {
            // Logs and reports whatever logMsg holds when the exception occurs.
            logger.e(logMsg, e)
            requestSender.sendLog("webWidget", logMsg)
        }
    }

    private fun closeWebview() {
        // These clear storage and cookies for every WebView in the app process, not just this
        // widget; flush writes the cookie removal to persistent storage.
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        // The listener, if there is one, receives the close action string; with a null listener
        // nothing else happens.
        listener?.onActionTriggered("close")
    }

    private fun executeForceUpdate() {
        // With no provider component, no store page is opened.
        if (Obsalio.nmProviderComponent == null) {
            logger.e("Obsalio Provider component not found!! Force update will failed. Reason :: unable to find provider")
            return
        }

        val packageName = mContext.packageName
        if (!packageName.isNullOrEmpty()) {
            try {
                val marketIntent = Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName"))
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(marketIntent)
            } catch (anfe: ActivityNotFoundException) {
                // If nothing handles the market scheme, the page is opened at marketUrl followed
                // by the package name.
                val url = Obsalio.nmProviderComponent.marketUrl + packageName
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(intent)
            }
        }
    }

    private fun openDeeplink(deeplink: String) {
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
            // FLAG_ACTIVITY_NEW_TASK is needed because mContext may not be an Activity; any
            // failure, such as no app for the scheme, becomes an ObsalioLogEvent sent through
            // requestSender.
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(browserIntent)
        } catch (e: Exception) {
            requestSender.sendEvent(ObsalioLogEvent("webWidget",
                "Deeplink could not be opened because there is no matching scheme or application. (executeNativeByEvent)"))
        }
    }

    private fun openWebUrl(url: String) {
        try {
            val webpage = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW,
                webpage)
            // Same approach as openDeeplink but without CLEAR_TOP; a missing browser is reported
            // as an event.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent)
        } catch (e: Exception) {
            requestSender.sendEvent(ObsalioLogEvent("webWidget",
                "There is no browser app found to open url. (executeNativeByEvent)"))
        }
    }
}
