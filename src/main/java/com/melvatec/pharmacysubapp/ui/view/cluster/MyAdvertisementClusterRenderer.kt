package com.melvatec.pharmacysubapp.ui.view.cluster

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.melvatec.pharmacysubapp.R
import com.melvatec.pharmacysubapp.utils.helper.MapHelper
import kotlinx.coroutines.launch

/**
 * A company's branches: groups in the company's colour; each branch shows the company pin
 * (poiIcon) once it is loaded, the plain pin until then. Each marker's tag is its item.
 */
class MyAdvertisementClusterRenderer(
    private val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<MyPharmacyClusterItem>,
    private val colorHex: String,
) : DefaultClusterRenderer<MyPharmacyClusterItem>(context, map, clusterManager) {

    override fun onBeforeClusterItemRendered(item: MyPharmacyClusterItem, markerOptions: MarkerOptions) {
        MapHelper.bitmapFromVector(context, R.drawable.e_pin)?.let { markerOptions.icon(it) }
        markerOptions.title(item.pharmacy.name).snippet(item.pharmacy.address)
    }

    override fun onClusterItemRendered(clusterItem: MyPharmacyClusterItem, marker: Marker) {
        marker.tag = clusterItem
        val url = clusterItem.pharmacy.poiIcon ?: return
        // The map's activity scope: loads still pending when the activity is destroyed are dropped.
        (context as LifecycleOwner).lifecycleScope.launch {
            runCatching { MapHelper.bitmapFromUrl(context, url) }.getOrNull()?.let { marker.setIcon(it) }
        }
    }

    override fun onBeforeClusterRendered(cluster: Cluster<MyPharmacyClusterItem>, markerOptions: MarkerOptions) {
        markerOptions.icon(clusterIcon(context, R.layout.cluster_icon_layout_ad, cluster.size, colorHex))
    }
}
