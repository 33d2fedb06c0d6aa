// Stand-in for the Obsalio push SDK's location features. Geofences come from Obsalio's service, which cannot be
// reached here, so none is registered and transitions are only logged.
package com.obsalio

import android.content.Context
import android.content.Intent

class LocationManager(private val logger: ObsalioLogger) {
    fun performOperations(context: Context) {
        logger.d("No geofence is configured; nothing to register.")
    }

    fun handleGeofenceTransition(intent: Intent) {
        logger.d("Geofence transition received: ${intent.action}")
    }
}
