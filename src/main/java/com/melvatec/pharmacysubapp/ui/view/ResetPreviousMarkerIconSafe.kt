/*
 * Restores a non-null marker's icon from the previously selected pharmacy's poiIcon URL.
 */
package com.melvatec.pharmacysubapp.ui.view

import com.google.android.gms.maps.model.Marker
import com.melvatec.pharmacysubapp.utils.helper.MapHelper

suspend fun MapsActivity.resetPreviousMarkerIconSafe(marker: Marker?) {
    if (marker != null) {
        // With no previous selection or no poiIcon, an empty URL is passed on instead of throwing.
        val imageUrl = previusSelectedPharmacyClusterItem?.pharmacy?.poiIcon ?: ""
        val resetIcon =
            MapHelper.bitmapFromUrl(applicationContext, imageUrl)

        marker.setIcon(resetIcon)
    }
}
