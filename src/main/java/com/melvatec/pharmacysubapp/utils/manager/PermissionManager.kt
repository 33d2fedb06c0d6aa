/*
 * Wraps fine-location permission handling and fused location updates for a screen. Callers check
 * or request permission, then pass the launcher's result map to handlePermissionResult, which
 * picks the granted, denied or permanently denied branch. Once permission is granted,
 * getLastKnownLocation gives one fix, and getLocationEverySeconds keeps a repeating subscription
 * until removeLocationUpdates is called. Both location calls answer null at once when permission
 * is missing. The repeating callback is the only subscription state the class keeps.
 */
package com.melvatec.pharmacysubapp.utils.manager

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

class PermissionManager(
    private val context: Context,
    private val permissionLauncher: ActivityResultLauncher<Array<String>>
) {

    /**
     * Every location call goes through this client. Because it is an internal var, reassigning it
     * after getLocationEverySeconds leaves removeLocationUpdates talking to the new client, not
     * the one holding the callback.
     */
    internal var fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * Holds only the repeating callback from getLocationEverySeconds. The one-shot callback in
     * requestCurrentLocation is a local and removes itself after its first result.
     */
    private var locationCallback: LocationCallback? = null

    fun isSystemLocationEnabled(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Returns true when either provider is on, so network-only positioning counts as enabled
        // even with GPS off.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    fun isLocationPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun requestLocationPermission() {
        // Skips the launch when permission is already granted, so no result arrives and
        // handlePermissionResult is not reached in that case.
        if (!isLocationPermissionGranted()) {
            permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
        }
    }

    fun redirectToAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", context.packageName, null)
        }
        context.startActivity(intent)
    }

    fun redirectToSystemLocationSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        context.startActivity(intent)
    }

    fun handlePermissionResult(
        permissions: Map<String, Boolean>,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
        onPermanentlyDenied: () -> Unit
    ) {
        // A missing key counts as denied, which also covers the empty map a cancelled request
        // returns.
        val fineLocationGranted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] ?: false
        if (fineLocationGranted) {
            onGranted()
        } else {
            // After a denial, the rationale flag is false only when the system will no longer show
            // the dialog, so false is read as permanently denied. The context must be an Activity
            // for this cast.
            val isPermanentlyDenied = !ActivityCompat.shouldShowRequestPermissionRationale(
                context as Activity, Manifest.permission.ACCESS_FINE_LOCATION
            )
            if (isPermanentlyDenied) {
                onPermanentlyDenied()
            } else {
                onDenied()
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun getLastKnownLocation(onLocationAvailable: (Location?) -> Unit) {
        // The cached fix is used first. A null cache falls back to a single fresh update, while a
        // failed task or missing permission reports null at once.
        if (isLocationPermissionGranted()) {
            fusedLocationClient.lastLocation
                .addOnSuccessListener { location: Location? ->
                    if (location != null) {
                        onLocationAvailable(location)
                    } else {
                        requestCurrentLocation(onLocationAvailable)
                    }
                }
                .addOnFailureListener {
                    onLocationAvailable(null)
                }
        } else {
            onLocationAvailable(null)
        }
    }

    private fun requestCurrentLocation(onLocationAvailable: (Location?) -> Unit) {
        // The 10000 ms interval and 5000 ms fastest interval matter little here, since the
        // callback unsubscribes after its first result.
        val locationRequest = LocationRequest.create().apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

       val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                fusedLocationClient.removeLocationUpdates(this)
                onLocationAvailable(locationResult.lastLocation)
            }
        }

        // A null looper delivers the result on the calling thread's looper.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null)
    }

    @SuppressLint("MissingPermission")
    fun getLocationEverySeconds(second: Int, onLocationAvailable: (Location?) -> Unit) {
        if (isLocationPermissionGranted()) {
            val locationRequest = LocationRequest.create().apply {
                // Seconds become milliseconds for both bounds, so updates are asked for at one
                // fixed rate: 5 gives 5000 ms.
                val interval = (second * 1000).toLong()
                this.interval = interval
                fastestInterval = interval
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }

            // Drops the previous subscription first, so calling this twice keeps only one stream
            // of updates.
            removeLocationUpdates()
            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    val location = locationResult.lastLocation
                    if (location != null) {
                        onLocationAvailable(location)
                    } else {
                        onLocationAvailable(null)
                    }
                }
            }

            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback!!, null)
        } else {
            onLocationAvailable(null)
        }
    }

    /**
     * The field stays set afterwards, so a second call asks the client to remove the same callback
     * again.
     */
    fun removeLocationUpdates() {
        locationCallback?.let {
            fusedLocationClient.removeLocationUpdates(it)
        }
    }
}
