/*
 * Adapts a MapMosqueModel to the ClusterItem interface so mosques can be grouped into marker
 * clusters.
 */
package com.lorlemex.norlavik.namazmodule.model

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

data class KibleClusterItem(
    val mosque: MapMosqueModel
) : ClusterItem {
    /**
     * A new LatLng is built on each call from the mosque's coordinates.
     */
    override fun getPosition(): LatLng {
        return LatLng(mosque.latitude, mosque.longitude)
    }

    /**
     * A missing name falls back to "Cami", and a missing address to an empty snippet.
     */
    override fun getTitle(): String?  = mosque.name ?: "Cami"
    override fun getSnippet(): String? = mosque.address ?: ""
    override fun getZIndex(): Float? = 0f
}
