/*
 * Single callback passing a View and a string id for loading a video.
 */
package jalrefen.listeners

import android.view.View

interface OnLoadSpotVideoListener {
    fun onLoadSpotVideo(
        view: View,
        id: String
    )
}
