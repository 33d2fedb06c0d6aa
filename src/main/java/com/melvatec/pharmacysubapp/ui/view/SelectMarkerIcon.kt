/*
 * Gives a non-null marker the pharmacy's selected icon, then after 500 ms opens its info window if
 * it is not already shown.
 */
package com.melvatec.pharmacysubapp.ui.view

import com.google.android.gms.maps.model.Marker
import com.melvatec.pharmacysubapp.ui.view.cluster.MyPharmacyClusterItem
import com.melvatec.pharmacysubapp.utils.helper.MapHelper
import kotlinx.coroutines.delay

suspend fun MapsActivity.selectMarkerIcon(marker: Marker?, clusterItem: MyPharmacyClusterItem) {
    if (marker != null) {
        val imageUrl = clusterItem.pharmacy.poiSelectedIcon ?: ""
        val selectedIcon = MapHelper.bitmapFromUrl(applicationContext, imageUrl)
        marker.setIcon(selectedIcon)
    }
    // Suspends the calling coroutine for 500 ms even when marker is null.
    delay(500)
    if (marker != null) {
        if (!marker.isInfoWindowShown) {
            marker.showInfoWindow()
        }
    }

}
