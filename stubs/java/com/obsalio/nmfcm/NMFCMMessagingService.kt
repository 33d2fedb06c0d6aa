// Stand-in for the Obsalio push SDK's Firebase messaging service: hands Obsalio's pushes (those carrying "_nm") to the
// push manager while push is enabled, and new tokens to the token handling.
package com.obsalio.nmfcm

import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.obsalio.NMSDKModule
import com.obsalio.Obsalio
import com.obsalio.PushManager

class NMFCMMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        val data = Bundle().apply { message.data.forEach { (key, value) -> putString(key, value) } }
        if (!data.containsKey(PushManager.KEY_PUSH_DATA) || !Obsalio.isPushEnabled()) return
        val senderId = Obsalio.configuration?.firebaseSenderId ?: return
        NMSDKModule.getPushManager().handlePushMessage(applicationContext, senderId, data)
    }

    override fun onNewToken(token: String) {
        NMSDKModule.getPushManager().handlePushToken(applicationContext, Obsalio.configuration?.firebaseSenderId, token, false)
    }
}
