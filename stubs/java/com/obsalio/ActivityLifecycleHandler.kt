// Stand-in for the Obsalio push SDK's activity lifecycle handler: tracks whether the app is in the foreground and
// which activity is shown, and shows an in-app message that was queued while the app was away.
package com.obsalio

import android.app.Activity
import android.os.Bundle
import java.lang.ref.WeakReference

class ActivityLifecycleHandler {
    private var started = 0

    init {
        // One handler serves one application; a new one starts with none of its activities shown.
        isInForeground = false
        currentActivity = null
    }

    fun handleActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    fun handleActivityStarted(activity: Activity) {
        started++
        isInForeground = true
    }

    fun handleActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
        if (!NMMainModule.hasContext() || NMSDKModule.getInAppMessageManager().isInAppMessageShowing()) return
        NMSDKModule.getStateManager().takeInAppMessage()?.let {
            NMSDKModule.getInAppMessageManager().showInAppMessage(activity.applicationContext, it)
        }
    }

    fun handleActivityPaused(activity: Activity) {
        if (currentActivity?.get() === activity) currentActivity = null
    }

    fun handleActivityStopped(activity: Activity) {
        if (started > 0) started--
        isInForeground = started > 0
    }

    fun handleActivitySaveInstanceState(activity: Activity, outState: Bundle?) {}

    fun handleActivityDestroyed(activity: Activity) {}

    companion object {
        @JvmStatic
        var isInForeground = false
            private set
        private var currentActivity: WeakReference<Activity>? = null

        @JvmStatic
        val activity: Activity?
            get() = currentActivity?.get()
    }
}
