/*
 * Re-clusters the pharmacy cluster manager, then each advertisement cluster manager in list order.
 */
package com.melvatec.pharmacysubapp.ui.view

suspend fun MapsActivity.refreshClusters() {
    // refresh clusters
    pharmacyClusterManager.cluster()
    for (advertismentClusterManager in advertisementClusterManagerList) {
        advertismentClusterManager.cluster()
    }
}
