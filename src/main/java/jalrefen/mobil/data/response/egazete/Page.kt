package jalrefen.mobil.data.response.egazete

import android.graphics.Bitmap

/**
 * fullNameUrl, imageBitmap and isDownloaded are mutable, and changing them alters equals and
 * hashCode.
 */
data class Page(
    var fullNameUrl: String?,//it might be null
    val fullThumbNameUrl: String,
    val hotspots: List<Any>,
    val name: String,
    val size: Size,
    val thumbName: String,
    // A downloaded page kept in memory only: never part of the JSON (Room stores pages as JSON).
    @Transient var imageBitmap: Bitmap? = null,
    var isDownloaded: Boolean = false,
)
