// Stand-in for the Obsalio push SDK's state: the device's identifiers, push token and sender, the push and popup
// bookkeeping, the notification permission state, the queued popup and in-app message, and the app's configuration.
// Kept in memory and, where it must outlive the process, in the app's preferences.
package com.obsalio

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.greenrobot.eventbus.EventBus
import java.util.UUID

class StateManager(context: Context) {
    private val prefs = context.getSharedPreferences("obsalio_state", Context.MODE_PRIVATE)
    private val main = Handler(Looper.getMainLooper())
    private val eventBus = EventBus.builder().build()
    private var sdkStarted = false
    private var forcePopupActive = false
    private var popup: Popup? = null
    private var inAppMessage: InAppMessage? = null
    private var webViewPopupActivity: Activity? = null

    var waitingPushObject: ObsalioPushObject? = null
        private set
    var waitingCarouselObjectIndex: Int? = null
        private set
    var pushId: String? = null
        private set
    var pushInstanceId: String? = null
        private set

    /** The app's configuration: nothing is tracked unless Obsalio's service configures it. */
    val appConfig = AppConfig()

    var notificationPermissionRequestCount: Int
        get() = prefs.getInt("permission_request_count", 2)
        set(value) = prefs.edit().putInt("permission_request_count", value).apply()

    /** Starts the session: the device gets its id once and keeps it. */
    fun start() {
        if (prefs.getString("device_id", null) == null) {
            prefs.edit().putString("device_id", UUID.randomUUID().toString()).apply()
        }
        sdkStarted = true
    }

    fun isSDKStarted() = sdkStarted

    fun getIdentifiers(): Identifiers? = prefs.getString("device_id", null)?.let { Identifiers(it) }

    fun getPushSenderId(): String? = prefs.getString("sender_id", null)

    fun setPushSenderId(senderId: String?) = prefs.edit().putString("sender_id", senderId).apply()

    fun getPushToken(): String? = prefs.getString("push_token", null)

    fun setPushToken(token: String?) = prefs.edit().putString("push_token", token).apply()

    fun getLastShownPushId(): String? = prefs.getString("last_shown_push_id", null)

    fun setLastShownPushId(pushId: String?) = prefs.edit().putString("last_shown_push_id", pushId).apply()

    fun updatePushIdAndPushInstanceId(pushId: String?, pushInstanceId: String?) {
        this.pushId = pushId
        this.pushInstanceId = pushInstanceId
    }

    fun setWaitingPushObjectDelayed(pushObject: ObsalioPushObject?, delayMillis: Long) {
        main.postDelayed({ waitingPushObject = pushObject }, delayMillis)
    }

    fun setWaitingCarouselObjectIndexDelayed(index: Int?, delayMillis: Long) {
        main.postDelayed({ waitingCarouselObjectIndex = index }, delayMillis)
    }

    fun isForcePopupActive() = forcePopupActive

    fun setForcePopupActive(active: Boolean) {
        forcePopupActive = active
    }

    fun getAppConfigVersion(): Int = appConfig.version

    /** The app is active while one of its activities is in the foreground. */
    fun isAppActive() = ActivityLifecycleHandler.isInForeground

    /** Whether the SDK may show its own UI (popups, in-app messages) over the app. */
    fun getAllowUIPresentation() = ActivityLifecycleHandler.activity != null

    /** Queues the popup unless it expired; the callback tells whether it is queued. */
    fun putPopup(popup: Popup, callback: (Boolean) -> Unit) {
        val queued = popup.expirationTime <= 0 || popup.expirationTime > System.currentTimeMillis()
        if (queued) this.popup = popup
        callback(queued)
    }

    fun getPopup(): Popup? = popup

    fun removePopup() {
        popup = null
    }

    fun putInAppMessage(message: InAppMessage, callback: (Boolean) -> Unit) {
        val queued = message.expirationTime <= 0 || message.expirationTime > System.currentTimeMillis()
        if (queued) inAppMessage = message
        callback(queued)
    }

    /** The queued in-app message, taken off the queue. */
    fun takeInAppMessage(): InAppMessage? = inAppMessage.also { inAppMessage = null }

    fun removeInAppMessage() {
        inAppMessage = null
    }

    fun getObsalioEventBus(): EventBus = eventBus

    fun setObsalioWebViewPopupActivity(activity: Activity?) {
        webViewPopupActivity = activity
    }

    /** Keeps whether the permission of the given type (0: notifications) is granted. */
    fun putNotificationState(permissionType: Int, granted: Boolean) =
        prefs.edit().putBoolean("permission_$permissionType", granted).apply()

    fun decreasePermissionRequestCount() {
        notificationPermissionRequestCount -= 1
    }
}

/** The views and actions whose showing and use the app reports, by path, with their short codes. */
class AppConfig(
    val version: Int = 0,
    val isTestDevice: Boolean = false,
    val trackedViews: List<TrackedItem>? = null,
    val trackedActions: List<TrackedItem>? = null,
)

class TrackedItem(val path: String, val shortCode: String?)
