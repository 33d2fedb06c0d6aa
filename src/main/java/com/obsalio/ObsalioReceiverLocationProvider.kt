/*
 * Reacts to a received broadcast by logging a location-provider change and asking
 * NMSDKModule.locationManager to perform its location operations. The intent is never read. Work
 * runs only once NMMainModule reports a context; otherwise a coroutine on Dispatchers.Default
 * checks again later and drops the broadcast if there is still none.
 */
package com.obsalio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ObsalioReceiverLocationProvider : BroadcastReceiver() {

    private fun onReceived(context: Context?) {
        // A null context skips both the log and the location operations.
        if (context != null) {
            NMSDKModule.logger.d("Location provider changed.\nObsalio will perform location operations.")
            NMSDKModule.locationManager.performOperations(context)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (NMMainModule.hasContext()) {
            onReceived(context)
        } else {
            // SDK not initialized yet; try once more after 15 seconds
            CoroutineScope(Dispatchers.Default).launch {
                delay(15000)
                if (NMMainModule.hasContext()) {
                    onReceived(context)
                }
            }
        }
    }
}
