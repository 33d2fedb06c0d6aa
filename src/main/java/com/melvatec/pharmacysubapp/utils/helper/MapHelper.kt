package com.melvatec.pharmacysubapp.utils.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object MapHelper {
    private const val EARTH_RADIUS_KM = 6371.0

    /** Great-circle (haversine) distance in kilometres. */
    fun calculateDistance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2).pow(2) +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
        return 2 * EARTH_RADIUS_KM * asin(sqrt(a))
    }

    /** Draws a drawable at its own size; null when the resource gives no drawable. */
    fun bitmapFromVector(context: Context, vectorResId: Int): BitmapDescriptor? {
        val drawable = ContextCompat.getDrawable(context, vectorResId) ?: return null
        return draw(drawable, drawable.intrinsicWidth, drawable.intrinsicHeight)
    }

    /** Draws a drawable at width x height dp. */
    fun bitmapFromVector(context: Context, vectorResId: Int, width: Double, height: Double): BitmapDescriptor? {
        val drawable = ContextCompat.getDrawable(context, vectorResId) ?: return null
        val density = context.resources.displayMetrics.density
        return draw(drawable, (width * density).toInt(), (height * density).toInt())
    }

    private fun draw(drawable: android.graphics.drawable.Drawable, width: Int, height: Int): BitmapDescriptor {
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /** Loads an image off the main thread. */
    suspend fun bitmapFromUrl(context: Context, url: String): BitmapDescriptor {
        return withContext(Dispatchers.IO) {
            val bitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) }
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }

    fun disableMapGestures(map: GoogleMap) {
        map.uiSettings.setAllGesturesEnabled(false)
    }

    fun enableMapGestures(map: GoogleMap) {
        map.uiSettings.setAllGesturesEnabled(true)
    }
}
