// Stand-in for the Obsalio push SDK's service locator: the SDK's parts, made once for the application context that
// NMMainModule keeps (and again when that context changes).
package com.obsalio

import android.content.Context

object NMSDKModule {
    private class Parts(val context: Context) {
        val stateManager = StateManager(context)
        val storage = Storage(context)
        val requestSender = RequestSender(stateManager)
        val actionManager = ActionManager(requestSender, loggerInstance)
        val notificationHelper = NotificationHelper(context)
        val imageFetcher = ImageFetcher(context)
        val carouselManager = NMCarouselManager(context)
        val inAppMessageManager = InAppMessageManager()
        val pushManager = PushManager()
    }

    private val loggerInstance = ObsalioLogger()
    private val location = LocationManager(loggerInstance)
    private var current: Parts? = null

    @Synchronized
    private fun parts(): Parts {
        val context = NMMainModule.context ?: Obsalio.configuration?.context
            ?: throw IllegalStateException("Obsalio has no context: register NMActivityLifecycleCallbacks or call Obsalio.init")
        return current?.takeIf { it.context === context } ?: Parts(context).also { current = it }
    }

    @get:JvmName("logger")
    val logger: ObsalioLogger
        get() = loggerInstance

    @get:JvmName("locationManager")
    val locationManager: LocationManager
        get() = location

    @JvmStatic fun getLogger() = loggerInstance
    @JvmStatic fun getLocationManager() = location
    @JvmStatic fun getStateManager() = parts().stateManager
    @JvmStatic fun getStorage() = parts().storage
    @JvmStatic fun getRequestSender() = parts().requestSender
    @JvmStatic fun getActionManager() = parts().actionManager
    @JvmStatic fun getNotificationHelper() = parts().notificationHelper
    @JvmStatic fun getImageFetcher() = parts().imageFetcher
    @JvmStatic fun getCarouselManager() = parts().carouselManager
    @JvmStatic fun getInAppMessageManager() = parts().inAppMessageManager
    @JvmStatic fun getPushManager() = parts().pushManager
}
