/*
 * After boot completes, asks the location manager to perform its operations. When the main module
 * has no context yet, it retries once after 15 seconds on a background coroutine and gives up if
 * there is still none.
 */
package com.obsalio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ObsalioBootReceiver : BroadcastReceiver() {

    private fun onReceived(context: Context) {
        NMSDKModule.getLogger().d("Device was booted.\nObsalio will perform location operations.")
        NMSDKModule.getLocationManager().performOperations(context)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Null arguments and any other action are ignored.
        if(context != null && intent != null && Intent.ACTION_BOOT_COMPLETED == intent.action) {
            if(NMMainModule.hasContext())
                onReceived(context)
            else {
                CoroutineScope(Dispatchers.Default).launch {
                    delay(15000L)
                    if(NMMainModule.hasContext())
                        onReceived(context)
                }
            }
        }
    }

}
