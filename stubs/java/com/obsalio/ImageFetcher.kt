// Stand-in for the Obsalio push SDK's image fetcher: loads a push's images with Glide and keeps the carousel's
// images until the push is done with.
package com.obsalio

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageFetcher(private val context: Context) {
    private val images = mutableMapOf<String, Bitmap>()

    @Synchronized
    fun image(url: String?): Bitmap? = url?.let { images[it] }

    private fun fetch(url: String?, listener: RequestListener<Bitmap>) {
        Glide.with(context).asBitmap().load(url).listener(listener).submit()
    }

    fun fetchThumbnail(url: String?, listener: RequestListener<Bitmap>) = fetch(url, listener)

    fun fetchLargeIcon(url: String?, listener: RequestListener<Bitmap>) = fetch(url, listener)

    fun fetchBigPicture(url: String?, listener: RequestListener<Bitmap>) = fetch(url, listener)

    /** Loads every item's image (a failed one is left out), then calls done. */
    private fun fetchAll(objects: List<ObsalioCarouselObject>?, done: () -> Unit) {
        val urls = objects.orEmpty().mapNotNull { it.imageUrl }.filter { it.isNotEmpty() }
        if (urls.isEmpty()) return done()
        var left = urls.size
        val finished = {
            val last = synchronized(this) { --left == 0 }
            if (last) done()
        }
        urls.forEach { url ->
            fetch(url, object : RequestListener<Bitmap> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                    finished()
                    return false
                }

                override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    synchronized(this@ImageFetcher) { images[url] = resource }
                    finished()
                    return false
                }
            })
        }
    }

    fun fetchCarouselImages(objects: List<ObsalioCarouselObject>?, done: () -> Unit) = fetchAll(objects, done)

    fun fetchSliderImages(objects: List<ObsalioCarouselObject>?, done: () -> Unit) = fetchAll(objects, done)

    fun fetchProductDiscoveryImages(objects: List<ObsalioCarouselObject>?, done: () -> Unit) = fetchAll(objects, done)

    /** Only one push's carousel is kept at a time, so this drops every kept image. */
    @Synchronized
    fun clearPushImages(pushId: String?) {
        images.clear()
    }
}
