/*
 * Turns images into map marker icons and supplies the numeric helpers the mosque list uses. Remote
 * images are downloaded and decoded off the main thread, and vector resources are rasterised at
 * their intrinsic size. Travel minutes become short Turkish labels, and two coordinates become a
 * distance in kilometres. All members sit in the companion object, so they are called on the class
 * without an instance and share no state.
 */
package com.lorlemex.norlavik.namazmodule.view.mosques

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.location.Location

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.net.URL

class KibleMapHelper {

    companion object {

        suspend fun bitmapFromUrl(context: Context, url: String): BitmapDescriptor {
            // The download and decode run on the IO dispatcher, so the caller suspends instead of
            // blocking, and use closes the stream even if decoding throws.
            return withContext(Dispatchers.IO) {
                val bitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) }
                BitmapDescriptorFactory.fromBitmap(bitmap)
            }
        }

        fun bitmapFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
            val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)!!
            // The bounds and the bitmap both take the drawable's intrinsic size, so the vector is
            // drawn once at its natural dimensions into an ARGB_8888 bitmap.
            vectorDrawable.setBounds(
                0,
                0,
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight
            )
            val bitmap = Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            vectorDrawable.draw(canvas)
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }

            fun formatTime(minutes: Double): String {
                // Minutes are truncated, not rounded: 90.7 gives 1 saat 30 dk, and anything under
                // one minute, such as 0.4, is shown as 1 dk rather than 0.
                val minutesInt = minutes.toInt()
                val hours = minutesInt / 60
                val mins = minutesInt % 60
                return if (hours > 0) {
                    String.format("%d saat %d dk", hours, mins)
                } else {
                    String.format("%d dk", if (mins > 0) mins else 1)
                }
            }

        fun calculateDistance(
            lat1: Double, lon1: Double,
            lat2: Double, lon2: Double
        ): Double {
            val startPoint = Location("").apply {
                latitude = lat1
                longitude = lon1
            }
            val endPoint = Location("").apply {
                latitude = lat2
                longitude = lon2
            }
            // distanceTo measures metres on the WGS84 ellipsoid and returns a Float, so 1500 m
            // comes back as 1.5.
            return (startPoint.distanceTo(endPoint) / 1000).toDouble() // km cinsine çevir
        }
    }


}
