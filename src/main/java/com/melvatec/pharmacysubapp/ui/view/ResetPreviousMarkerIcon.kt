/*
 * Restores a non-null marker's icon from the previously selected pharmacy's poiIcon URL.
 */
package com.melvatec.pharmacysubapp.ui.view

import com.google.android.gms.maps.model.Marker
import com.melvatec.pharmacysubapp.utils.helper.MapHelper

suspend fun MapsActivity.resetPreviousMarkerIcon(marker: Marker?) {
    if (marker != null) {
        // Requires previusSelectedPharmacyClusterItem to be set here, since !! throws otherwise.
        val imageUrl = previusSelectedPharmacyClusterItem!!.pharmacy.poiIcon ?: ""
        val resetIcon =
            MapHelper.bitmapFromUrl(applicationContext, imageUrl)

        marker.setIcon(resetIcon)
    }
}
