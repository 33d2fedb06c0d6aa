// Stand-in for the Obsalio push SDK's in-app messages: shows one as a dialog over the app's current activity; its
// button performs the push's action. The app's in-app message callbacks hear when it is shown, opened or dismissed.
package com.obsalio

import android.app.AlertDialog
import android.content.Context

class InAppMessageManager {
    private var showing = false

    fun isInAppMessageShowing() = showing

    fun showInAppMessage(context: Context, message: InAppMessage) {
        val activity = ActivityLifecycleHandler.activity ?: return
        val callbacks = Obsalio.nmInAppMessageActionCallbacks
        val publicMessage = ObsalioInAppMessage(message.pushId, message.pushInstanceId)
        showing = true
        NMSDKModule.getStateManager().removeInAppMessage()
        AlertDialog.Builder(activity)
            .setTitle(message.title)
            .setMessage(message.text)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                callbacks?.onInAppMessageOpen(context, publicMessage)
                NMSDKModule.getRequestSender().sendEvent(EventPushOpen(message.pushId, message.pushInstanceId))
                NMSDKModule.getActionManager().performAction(activity, message.pushAction)
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> callbacks?.onInAppMessageDismissed(context, publicMessage) }
            .setOnDismissListener { showing = false }
            .show()
        callbacks?.onInAppMessageShown(context, publicMessage)
    }
}
