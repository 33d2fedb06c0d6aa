/*
 * Reacts to low-battery broadcasts by reading the current level from the battery-changed intent
 * and sending it as a battery level event in whole percent. When the main module has no context
 * yet, it waits 15 seconds once on a background coroutine and drops the broadcast if there is
 * still none.
 */
package com.obsalio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.obsalio.events.ObsalioEventBatteryLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ObsalioBatteryReceiver : BroadcastReceiver() {

    private fun onReceived(context: Context?, intent: Intent?) {
        if(context != null && intent != null && Intent.ACTION_BATTERY_LOW == intent.action) {
            try {
                // Registering a null receiver returns the last sticky battery-changed intent
                // without registering anything.
                val batteryStatus: Intent? = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                val level: Int = batteryStatus!!.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                // Level over scale times 100, e.g. level 45 and scale 300 give 15.0, rounded to
                // 15.
                val batteryPct = (level * 100) / scale.toFloat()
                // Any exception, including a null battery status, is swallowed and no event is
                // sent.
                Obsalio.sendEvent(ObsalioEventBatteryLevel(Math.round(batteryPct)))
            } catch (ex: Exception) {}
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {

        if(NMMainModule.hasContext())
            onReceived(context, intent)
        else {
            CoroutineScope(Dispatchers.Default).launch {
                delay(15000L)
                if(NMMainModule.hasContext())
                    onReceived(context, intent)
            }
        }

    }

}
