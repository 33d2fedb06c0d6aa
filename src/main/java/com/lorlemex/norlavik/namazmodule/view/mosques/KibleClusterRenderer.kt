/*
 * Map renderer for mosque cluster items, built on the clustering library's default renderer. A
 * single item gets a pin icon from a vector drawable and its title, and once shown its marker is
 * tagged with the item. A cluster gets an icon drawn from a layout holding its size.
 */
package com.lorlemex.norlavik.namazmodule.view.mosques

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.lorlemex.norlavik.namazmodule.R
import com.lorlemex.norlavik.namazmodule.model.KibleClusterItem

/**
 * Draws a mosque as a pin and a group of mosques as a circle with their count. Each mosque marker
 * carries its item as tag, so the screen can find the marker of a selected mosque.
 */
class KibleClusterRenderer(
    private val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<KibleClusterItem>
) : DefaultClusterRenderer<KibleClusterItem>(context, map, clusterManager) {

    override fun onBeforeClusterItemRendered(item: KibleClusterItem, markerOptions: MarkerOptions) {
        markerOptions.icon(KibleMapHelper.bitmapFromVector(context, R.drawable.ic_pin_map)).title(item.title)
    }

    override fun onClusterItemRendered(clusterItem: KibleClusterItem, marker: Marker) {
        // Set here for item markers only; cluster markers are not tagged in this class.
        marker.tag = clusterItem
    }

    override fun onBeforeClusterRendered(cluster: Cluster<KibleClusterItem>, markerOptions: MarkerOptions) {
        markerOptions.icon(clusterIcon(cluster.size))
    }

    private fun clusterIcon(size: Int): BitmapDescriptor {
        // Inflated with no parent as a fresh view on each call, so each cluster icon is built from
        // scratch.
        val view = LayoutInflater.from(context).inflate(R.layout.cluster_icon_layout, null)
        view.findViewById<TextView>(R.id.cluster_text).text = size.toString()
        // An unspecified size lets the view take its natural size; a cluster of 12 is measured
        // with the text "12".
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        // Bitmap.createBitmap rejects a zero width or height, so an empty measure still yields a 1
        // by 1 bitmap.
        val width = view.measuredWidth.coerceAtLeast(1)
        val height = view.measuredHeight.coerceAtLeast(1)
        // Layout must follow measure before drawing, or the view draws with no size.
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
