/*
 * Firebase messaging service that logs each incoming message's data payload and each new token,
 * then passes both to the base class.
 */
package jalrefen.mobil.android.push

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class PushMessaging: FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        Log.d("PushMessage", "->NewMessage:${message.data}")
        super.onMessageReceived(message)
    }

    override fun onNewToken(token: String) {
        // Only the arrival of a token is logged, not its value.
        Log.d("PushMessage", "->NewToken")
        super.onNewToken(token)
    }
}
