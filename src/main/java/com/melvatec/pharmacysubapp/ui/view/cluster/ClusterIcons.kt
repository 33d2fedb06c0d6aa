/*
 * Draws a cluster marker icon for Google Maps from a layout, with the count as text and an
 * optional tint.
 */
package com.melvatec.pharmacysubapp.ui.view.cluster

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.melvatec.pharmacysubapp.R

/** A cluster's icon: the layout with the count, its background tinted with color when one is given. */
internal fun clusterIcon(context: Context, layout: Int, size: Int, color: String? = null): BitmapDescriptor {
    // Passing a throwaway FrameLayout as parent gives the root layout params, which params.width
    // below needs; with no parent they would be null.
    val view = LayoutInflater.from(context).inflate(layout, FrameLayout(context), false)
    view.findViewById<TextView>(R.id.cluster_text).text = size.toString()
    // A null or unparsable colour leaves the background untinted. mutate keeps the tint off other
    // drawables that share the same resource state.
    color?.let { hex ->
        runCatching { Color.parseColor(hex) }.getOrNull()?.let { view.background?.mutate()?.setColorFilter(it, PorterDuff.Mode.SRC_IN) }
    }
    val params = view.layoutParams
    // Width and height are used as exact pixel sizes, so the layout's root is expected to declare
    // fixed dimensions.
    view.measure(View.MeasureSpec.makeMeasureSpec(params.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY))
    // Coercing to at least 1 keeps createBitmap from failing on a zero-sized view.
    view.layout(0, 0, view.measuredWidth.coerceAtLeast(1), view.measuredHeight.coerceAtLeast(1))
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}
