/*
 * Each broadcast becomes two listener calls in a fixed order: first the connected flag, then the
 * active network's type, which is sent only when connected. The listener lives in the companion
 * object, so every instance of the receiver reports to the same one, and setting a new listener
 * replaces the old.
 */
package jalrefen.mobil.core.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Registered for CONNECTIVITY_ACTION; tells the one static listener whether the device is online,
 * and on which kind of network (NetworkTypes values) when it is.
 */
class ConnectivityReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        val networkInfo = connectivityManager.activeNetworkInfo
        @Suppress("DEPRECATION")
        val isConnected = networkInfo != null && networkInfo.isConnected
        // With no listener set, the broadcast is dropped after the lookup; nothing is kept for a
        // listener set later.
        val listener = connectivityReceiverListener ?: return
        listener.onNetworkConnectionChanged(isConnected)
        // networkInfo cannot be null here because isConnected required it, and it is a val, so the
        // !! cannot throw.
        @Suppress("DEPRECATION")
        if (isConnected) listener.onNetworkConnectionChanged(networkInfo!!.type)
    }

    interface ConnectivityReceiverListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
        fun onNetworkConnectionChanged(networkType: Int)
    }

    companion object {
        @JvmField
        var connectivityReceiverListener: ConnectivityReceiverListener? = null

        fun setConnectivityReceiverListener(listener: ConnectivityReceiverListener?) {
            connectivityReceiverListener = listener
        }
    }
}
