package com.melvatec.pharmacysubapp.ui.view.cluster

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.melvatec.pharmacysubapp.data.model.Pharmacy

/** A pharmacy (or company branch) on the map; missing coordinates count as 0.0. */
data class MyPharmacyClusterItem(val pharmacy: Pharmacy) : ClusterItem {
    override fun getPosition(): LatLng = LatLng(pharmacy.latitude ?: 0.0, pharmacy.longitude ?: 0.0)

    override fun getTitle(): String? = pharmacy.name

    override fun getSnippet(): String? = pharmacy.address

    override fun getZIndex(): Float? = null
}
