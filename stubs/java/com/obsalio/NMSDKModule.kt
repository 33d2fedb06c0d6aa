// Stand-in for the Obsalio push SDK's service locator: the SDK's parts, made once, on the application context that
// NMMainModule keeps.
package com.obsalio

import android.content.Context

object NMSDKModule {
    private val context: Context
        get() = NMMainModule.context ?: Obsalio.configuration?.context
            ?: throw IllegalStateException("Obsalio has no context: register NMActivityLifecycleCallbacks or call Obsalio.init")

    private val loggerInstance = ObsalioLogger()
    private val stateManagerPart by lazy { StateManager(context) }
    private val storagePart by lazy { Storage(context) }
    private val requestSenderPart by lazy { RequestSender(stateManagerPart) }
    private val actionManagerPart by lazy { ActionManager(requestSenderPart, loggerInstance) }
    private val notificationHelperPart by lazy { NotificationHelper(context) }
    private val imageFetcherPart by lazy { ImageFetcher(context) }
    private val carouselManagerPart by lazy { NMCarouselManager(context) }
    private val inAppMessageManagerPart by lazy { InAppMessageManager() }
    private val location by lazy { LocationManager(loggerInstance) }
    private val pushManagerPart by lazy { PushManager() }

    @get:JvmName("logger")
    val logger: ObsalioLogger
        get() = loggerInstance

    @get:JvmName("locationManager")
    val locationManager: LocationManager
        get() = location

    @JvmStatic fun getLogger() = loggerInstance
    @JvmStatic fun getLocationManager() = location
    @JvmStatic fun getStateManager() = stateManagerPart
    @JvmStatic fun getStorage() = storagePart
    @JvmStatic fun getRequestSender() = requestSenderPart
    @JvmStatic fun getActionManager() = actionManagerPart
    @JvmStatic fun getNotificationHelper() = notificationHelperPart
    @JvmStatic fun getImageFetcher() = imageFetcherPart
    @JvmStatic fun getCarouselManager() = carouselManagerPart
    @JvmStatic fun getInAppMessageManager() = inAppMessageManagerPart
    @JvmStatic fun getPushManager() = pushManagerPart
}
