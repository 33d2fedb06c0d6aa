/*
 * Drives the device vibrator for the qibla screen. vibrate gives one short pulse. startVibration
 * and stopVibration bracket a looping pattern, and the vibrating flag makes repeated start calls
 * do nothing until a stop.
 */
package com.lorlemex.norlavik.namazmodule.view.qibleFinder

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

/**
 * Vibrates when the device turns to the qibla: one short pulse, or a repeating pattern until
 * stopped.
 */
class QiblaVibrationManager(context: Context) {
    /**
     * On API 31 and up the vibrator comes from VibratorManager. It is null when the service is
     * absent, and then every method here does nothing.
     */
    private val vibrator: Vibrator? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager?)?.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        }
    private var vibrating = false

    fun vibrate() {
        vibrator?.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    fun startVibration() {
        if (vibrating) return
        vibrating = true
        // The timings 0, 200 and 800 ms mean: start at once, vibrate for 200 ms, then pause for
        // 800 ms. Repeat index 0 loops the whole pattern, so there is one pulse a second until
        // cancel.
        vibrator?.vibrate(VibrationEffect.createWaveform(longArrayOf(0, 200, 800), 0))
    }

    /**
     * This clears the flag even if nothing was started. cancel also ends a pulse begun by vibrate.
     */
    fun stopVibration() {
        vibrating = false
        vibrator?.cancel()
    }
}
