/*
 * Waits 500 ms, then either loads duty pharmacies around the map's camera target or shows a
 * network error.
 */
package com.melvatec.pharmacysubapp.ui.view

import kotlinx.coroutines.delay

suspend fun MapsActivity.refreshDutyPharmacies() {
    delay(500)
    // A null network value counts as offline.
    if (networkManager.value == true) {
        val latLng = mMap.cameraPosition.target

        getDutyPharmacies(latLng, 13000)
    } else {
        showNetworkErrorBottomSheet()
    }
}
