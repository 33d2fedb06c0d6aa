// Stand-in for the Obsalio push SDK's receiver of its own push broadcasts: a new token is handed to the app's
// register callback, and a received push is kept in the inbox and handed to the app's receive callback.
package com.obsalio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NMPushReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ACTION_REGISTER -> NMPushActionUtil.executePush(context, intent)
            ACTION_RECEIVE -> {
                val extras = intent.extras ?: return
                val pushObject = PushPayloadParser.parse(extras) ?: return
                Obsalio.inbox()?.add(pushObject)
                Obsalio.nmPushActionCallbacks?.onPushReceive(context, extras, pushObject)
            }
        }
    }

    companion object {
        const val ACTION_REGISTER = "com.obsalio.push.intent.REGISTER"
        const val ACTION_RECEIVE = "com.obsalio.push.intent.RECEIVE"
    }
}
