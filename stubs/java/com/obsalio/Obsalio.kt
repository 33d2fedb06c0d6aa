// Stand-in for the Obsalio push SDK's public entry point (no registry serves this SDK). It keeps the configuration,
// the push enabled state and the user's attributes on the device, asks for the notification permission, and holds the
// inbox of received pushes. Nothing is sent to Obsalio's servers.
package com.obsalio

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.google.gson.GsonBuilder
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import com.google.gson.JsonSerializer
import com.obsalio.callbacks.NMInAppMessageActionCallbacks
import com.obsalio.callbacks.NMInitSessionListener
import com.obsalio.callbacks.NMPushActionCallbacks
import com.obsalio.internal.Optional

object Obsalio {
    private const val PUSH_ENABLED = "push_enabled"
    private const val USER = "user"

    @JvmStatic
    var configuration: ObsalioConfiguration? = null
        private set
    private var inbox: ObsalioInbox? = null
    private var pushReceiver: NMPushReceiver? = null

    @JvmStatic
    val nmPushActionCallbacks: NMPushActionCallbacks?
        get() = configuration?.pushActionCallbacks

    @JvmStatic
    val nmInAppMessageActionCallbacks: NMInAppMessageActionCallbacks?
        get() = configuration?.inAppMessageActionCallbacks

    /** The app handles no web widget link itself. */
    val nmWebWidgetCallbacks: NMWebWidgetCallbacks? = null

    /** Gets push tokens from the configuration's provider. */
    val nmProviderComponent = NMProviderComponent()

    private val prefs: SharedPreferences?
        get() = configuration?.context?.getSharedPreferences("obsalio", Context.MODE_PRIVATE)

    @JvmStatic
    fun init(configuration: ObsalioConfiguration, listener: NMInitSessionListener?) {
        if (configuration.apiKey.isNullOrBlank()) {
            listener?.onFailure("Api key is missing")
            return
        }
        this.configuration = configuration
        NMMainModule.initializeDI(configuration.context)
        inbox = ObsalioInbox(configuration.context)
        NMSDKModule.getStateManager().start()
        // A second init (the app's, then a caller's own) replaces the receiver instead of adding one.
        pushReceiver?.let { runCatching { configuration.context.unregisterReceiver(it) } }
        pushReceiver = NMPushReceiver()
        ContextCompat.registerReceiver(
            configuration.context, pushReceiver!!,
            IntentFilter().apply {
                addAction(NMPushReceiver.ACTION_REGISTER)
                addAction(NMPushReceiver.ACTION_RECEIVE)
            },
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        configuration.firebaseSenderId?.let { NMSDKModule.getPushManager().registerPush(configuration.context, it) }
        listener?.onSuccess()
    }

    /** The pushes received since the app was installed (empty before init). */
    @JvmStatic
    fun inbox(): ObsalioInbox? = inbox

    /** Reports an event of the app's. */
    @JvmStatic
    fun sendEvent(event: ObsalioEvent) = NMSDKModule.getRequestSender().sendEvent(event)

    /**
     * Asks for the notification permission (Android 13 and later) through ObsalioActivityPushNotificationPermission,
     * which keeps the answer; push is on once it is granted.
     */
    @JvmStatic
    fun requestNotificationPermissions(activity: Activity) {
        enablePush()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || isPermissionGranted(activity)) return
        activity.startActivity(Intent(activity, ObsalioActivityPushNotificationPermission::class.java))
    }

    internal fun isPermissionGranted(context: Context) = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
        ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun isPushEnabled(): Boolean {
        val context = configuration?.context ?: return false
        return prefs?.getBoolean(PUSH_ENABLED, true) == true && isPermissionGranted(context)
    }

    @JvmStatic
    fun enablePush() {
        prefs?.edit()?.putBoolean(PUSH_ENABLED, true)?.apply()
    }

    @JvmStatic
    fun disablePush() {
        prefs?.edit()?.putBoolean(PUSH_ENABLED, false)?.apply()
    }

    /** Merges the user's set attributes (an Optional holding null clears one) into the kept user. */
    @JvmStatic
    fun updateUser(user: ObsalioUser) {
        val prefs = prefs ?: return
        val gson = GsonBuilder()
            .registerTypeAdapter(Optional::class.java, JsonSerializer<Optional<*>> { src, _, context ->
                src.orNull()?.let { context.serialize(it) } ?: JsonNull.INSTANCE
            })
            .serializeNulls()
            .create()
        val kept = prefs.getString(USER, null)?.let { JsonParser.parseString(it).asJsonObject } ?: com.google.gson.JsonObject()
        for ((key, value) in gson.toJsonTree(user).asJsonObject.entrySet()) {
            if (!isUnset(user, key)) kept.add(key, value)
        }
        prefs.edit().putString(USER, kept.toString()).apply()
    }

    private fun isUnset(user: ObsalioUser, serializedName: String): Boolean {
        var type: Class<*>? = user.javaClass
        while (type != null) {
            for (field in type.declaredFields) {
                val name = field.getAnnotation(com.google.gson.annotations.SerializedName::class.java)?.value ?: field.name
                if (name == serializedName) {
                    field.isAccessible = true
                    return field.get(user) == null
                }
            }
            type = type.superclass
        }
        return false
    }
}
