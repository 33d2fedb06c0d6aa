/*
 * Forwards geofence broadcasts to the location manager's transition handling, retrying once after
 * 15 seconds when the main module has no context yet.
 */
package com.obsalio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ObsalioGeofenceReceiver : BroadcastReceiver() {

    private fun onReceived(intent: Intent?) {
        // A null intent is ignored; the context is never used.
        if(intent != null) {
            NMSDKModule.getLocationManager().handleGeofenceTransition(intent)
            return
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if(NMMainModule.hasContext())
            onReceived(intent)
        else {
            CoroutineScope(Dispatchers.Default).launch {
                delay(15000L)
                if(NMMainModule.hasContext())
                    onReceived(intent)
            }
        }
    }

}
