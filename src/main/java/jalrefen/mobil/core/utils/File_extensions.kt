/*
 * Context extensions that store bitmaps as named files in an "extra" app directory: one downloads
 * an image from a URL and saves it as PNG, one reads a file back as a Bitmap, one deletes it. All
 * three resolve the same directory through getDir, so the name given to downloadImage is the one
 * the other two need. Downloading runs off the calling thread and reports through an
 * OnFileDownloadListener.
 */
package jalrefen.mobil.core.utils

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.util.concurrent.Executors

fun Context.downloadImage (
    name: String,
    src: String,
    listener: OnFileDownloadListener) {
    // A new single-thread executor per call; shutdown below still lets the queued task finish, so
    // listener callbacks run on that worker thread.
    val executor = Executors.newSingleThreadExecutor();
    executor.execute {
        try {
            val url = URL(src)
            val conn = url.openConnection()
            val image = conn.getInputStream().use { BitmapFactory.decodeStream(it) }

            val cw = ContextWrapper(this)
            val directory = cw.getDir("extra", Context.MODE_APPEND)
            val f = File(directory.absolutePath)
            val mypath = File(f, name)
            if (!mypath.exists()) {
                mypath.parentFile.mkdir()
            }
            var fos: FileOutputStream? = null
            // An undecodable stream leaves image null, so compress throws here and is reported as
            // onDownloadError.
            try {

                fos = FileOutputStream(mypath)
                // Use the compress method on the BitMap object to write image to the OutputStream
                image.compress(Bitmap.CompressFormat.PNG, 100, fos)
                listener.onDownloadComplete()
            } catch (e: Exception) {
                listener.onDownloadError()
                e.printStackTrace()
            } finally {
                try {
                    fos?.close()
                } catch (e: IOException) {
                    listener.onDownloadError()
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            // Reached for URL, connection or decoding failures before the file stage; reports the
            // error without printing the trace.
            listener.onDownloadError()
        }
    }
    executor.shutdown()
}




fun Context.loadImageFromStorage(name: String): Bitmap? {


    // Only a missing file is caught and yields null; other exceptions propagate, and an
    // undecodable file gives null from decodeStream.
    try {
        val cw = ContextWrapper(this)
        val directory = cw.getDir("extra", Context.MODE_PRIVATE)
        val f = File(directory.absolutePath, name)
        return FileInputStream(f).use { BitmapFactory.decodeStream(it) }
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    }

    return null
}



fun Context.deleteItemFromStorage(name: String) {
    try {
        val cw = ContextWrapper(this)
        val directory = cw.getDir("extra", Context.MODE_PRIVATE)
        val f = File(directory.absolutePath, name)
        if (f.exists()) {
            // The boolean result of delete is not checked.
            f.delete()
        }


    } catch (e: Exception){
        Log.d("TAG", "deleteItemFromStorage: ")
    }
}
